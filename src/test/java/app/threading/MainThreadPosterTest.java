/*
 * Checks two things about MainThreadPoster. Work posted on its looper's thread runs at once, and
 * work posted from another thread waits in the queue. assertMainThread throws off the main thread.
 */
package app.threading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadPosterTest {

    @Test
    public void runsInlineOnItsLooperAndQueuesFromOtherThreads() throws Exception {
        List<String> seen = new ArrayList<>();
        MainThreadPoster poster = MainThreadPoster.ofMainLooper();
        poster.post(() -> seen.add("inline"));
        assertEquals(List.of("inline"), seen);

        Thread worker = new Thread(() -> poster.post(() -> seen.add("queued")));
        worker.start();
        worker.join();
        // The worker has finished, yet the queued task has not run; only idling the main looper
        // runs it.
        assertEquals(List.of("inline"), seen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inline", "queued"), seen);
    }

    @Test(expected = IllegalStateException.class)
    public void assertMainThreadFailsOffTheMainLooper() throws Throwable {
        Throwable[] thrown = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                MainThreadPoster.assertMainThread();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        worker.start();
        worker.join();
        MainThreadPoster.assertMainThread();
        // Rethrows the worker's exception to meet the expected IllegalStateException; had the
        // worker not thrown, throwing null raises NullPointerException and the test fails.
        throw thrown[0];
    }
}
