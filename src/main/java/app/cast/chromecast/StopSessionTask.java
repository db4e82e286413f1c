package app.cast.chromecast;

public class StopSessionTask implements Runnable {

  public final GlobalChromecastImpl globalChromecast;
  public final boolean leaveSession;

  public StopSessionTask(GlobalChromecastImpl globalChromecast, boolean leaveSession) {
    this.globalChromecast = globalChromecast;
    this.leaveSession = leaveSession;
  }

  @Override
  public void run() {
    // Needs the cast context set by StartSessionTask. leaveSession is passed straight to endCurrentSession().
    GlobalChromecastImpl.getCastContext(globalChromecast).getSessionManager().endCurrentSession(leaveSession);
  }
}
