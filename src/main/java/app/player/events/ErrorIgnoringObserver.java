package app.player.events;

import g.a.p.c_2;

public final class ErrorIgnoringObserver implements c_2 {
    public static final ErrorIgnoringObserver INSTANCE = new ErrorIgnoringObserver();

    @Override // g.a.p.c_2
    public final void accept(Object obj) {
        // Errors are swallowed so the stream does not crash; nothing is logged.
        Throwable error = (Throwable) obj;
    }
}
