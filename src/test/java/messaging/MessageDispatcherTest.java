/*
 * Checks MessageDispatcher delivery. A message reaches only the listeners added for its type and
 * stops reaching a listener once it is removed. A listener may also remove itself while handling a
 * message. Delivery is checked only after the main looper has been idled.
 */
package messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valsafen.android.api.message.MessageListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageDispatcherTest {

    @Test
    public void messagesFromThePageReachTheListenersOfTheirType() {
        MessageDispatcher dispatcher = new MessageDispatcher();
        List<String> received = new ArrayList<>();
        MessageListener listener = received::add;
        dispatcher.addListener("progress", listener);

        dispatcher.sendMessage("progress", "42");
        // No listener exists for this type, so the message is dropped.
        dispatcher.sendMessage("other", "ignored");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("42"), received);

        // After removal, a new message of the same type is not delivered.
        dispatcher.removeListener("progress", listener);
        dispatcher.sendMessage("progress", "43");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("42"), received);
    }

    @Test
    public void aListenerCanRemoveItselfWhileHandlingAMessage() {
        MessageDispatcher dispatcher = new MessageDispatcher();
        List<String> received = new ArrayList<>();
        dispatcher.addListener("progress", new MessageListener() {
            @Override
            public void handleMessage(String message) {
                received.add(message);
                // Both messages are sent before the looper runs, yet only the first is received,
                // because the listener removed itself while handling it.
                dispatcher.removeListener("progress", this);
            }
        });

        dispatcher.sendMessage("progress", "42");
        dispatcher.sendMessage("progress", "43");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("42"), received);
    }
}
