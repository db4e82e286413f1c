// Stand-in for the Google Cast SDK (play-services-cast-framework), which the registry does not serve.
// A cast device is hardware this machine does not have: no device or session ever appears unless a
// caller hands one to SessionManager.startSession. Written from this app's callers.
package com.google.android.gms.cast.framework;

import java.util.LinkedHashMap;
import java.util.Map;

public class SessionManager {
    private final CastContext context;
    private final Map<SessionManagerListener<?>, Class<?>> listeners = new LinkedHashMap<>();
    private CastSession current;

    SessionManager(CastContext context) {
        this.context = context;
    }

    public CastSession getCurrentCastSession() { return current; }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        listeners.put(listener, type);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        listeners.remove(listener);
    }

    /** Connects to the given session's device: the only way a session appears. */
    public void startSession(CastSession session) {
        // The start always succeeds here, whereas in the SDK a start can instead end with
        // onSessionStartFailed.
        context.setCastState(CastState.CONNECTING);
        for (SessionManagerListener<CastSession> l : listenersFor(session)) l.onSessionStarting(session);
        current = session;
        context.setCastState(CastState.CONNECTED);
        for (SessionManagerListener<CastSession> l : listenersFor(session)) l.onSessionStarted(session, session.getSessionId());
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = current;
        if (session == null) return;
        for (SessionManagerListener<CastSession> l : listenersFor(session)) l.onSessionEnding(session);
        current = null;
        context.setCastState(CastState.NOT_CONNECTED);
        // Always passes 0 as the error, and stopCasting is ignored, whereas the SDK uses it to
        // decide whether to stop the receiver application.
        for (SessionManagerListener<CastSession> l : listenersFor(session)) l.onSessionEnded(session, 0);
    }

    @SuppressWarnings("unchecked")
    private Iterable<SessionManagerListener<CastSession>> listenersFor(Session session) {
        java.util.List<SessionManagerListener<CastSession>> found = new java.util.ArrayList<>();
        for (Map.Entry<SessionManagerListener<?>, Class<?>> e : listeners.entrySet()) {
            if (e.getValue().isInstance(session)) found.add((SessionManagerListener<CastSession>) e.getKey());
        }
        return found;
    }
}
