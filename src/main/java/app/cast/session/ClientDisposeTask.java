/*
 * Wraps ChromecastClient.release in a Runnable, so removal of the client's listeners can be posted
 * to the main thread, which release requires.
 */
package app.cast.session;

// Releases the listeners of the client.
public class ClientDisposeTask implements Runnable {

    public final ChromecastClient chromecastClient;

    public ClientDisposeTask(ChromecastClient chromecastClient) {
        this.chromecastClient = chromecastClient;
    }

    @Override
    public void run() {
        ChromecastClient.release(chromecastClient);
    }
}
