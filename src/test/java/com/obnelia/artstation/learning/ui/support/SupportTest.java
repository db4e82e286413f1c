/*
 * Checks the help screen's support form: each test signs in through the profile helper, opens the
 * report screen and fills subject and description. The first test attaches an image answered
 * through an activity result, sends, and reads back what the support SDK's providers recorded
 * (requests, uploaded files and MIME types) along with the confirmation toast and the return to
 * the primary screen. The second checks that the send button follows the form's text, staying
 * disabled while the description is blank.
 */
package com.obnelia.artstation.learning.ui.support;

import static com.obnelia.artstation.learning.ui.ProfileTest.openProfile;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obnelia.artstation.learning.AppHost;
import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.ui.PrimaryFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import zendesk.support.CreateRequest;
import zendesk.support.Support;

/** The help screen's support request, sent through the support SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class SupportTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        // No launch here; openHelp signs in and opens the screens each test needs.
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
    }

    @Test
    public void aRequestIsSentWithItsMessageAndAnAttachedImage() throws Exception {
        View screen = openHelp();
        ((EditText) screen.findViewById(R.id.et_subject_title)).setText("Playback stops");
        ((EditText) screen.findViewById(R.id.et_description)).setText("The video stops after a minute.");
        // A real PNG is written to the cache directory so the upload can be compared with it byte
        // for byte.
        File image = new File(host.controller.get().getCacheDir(), "screen.png");
        host.screenshot(image);
        screen.findViewById(R.id.bt_add_images).performClick();
        ShadowActivity activity = shadowOf(host.controller.get());
        // The add button starts an image picker for a result; the test answers it with the file's
        // URI as the picked image.
        ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        assertEquals("image/*", pick.intent.getType());
        activity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        host.settle();
        // Once an image is attached the button's label becomes Edit files.
        assertEquals("Edit files", ((TextView) screen.findViewById(R.id.bt_add_images)).getText().toString());

        screen.findViewById(R.id.tv_send).performClick();
        host.settle();
        List<CreateRequest> sent = Support.INSTANCE.provider().requestProvider().getRequests();
        assertEquals(1, sent.size());
        assertEquals("Playback stops", sent.get(0).getSubject());
        assertEquals("The video stops after a minute.", sent.get(0).getDescription());
        // The request carries upload-1 as its only attachment, tied to the uploaded file checked
        // below.
        assertEquals(List.of("upload-1"), sent.get(0).getAttachments());
        // Custom fields are read by position, so index 1 must be the profile's name and index 3
        // the app version.
        assertEquals("Ana Reyes", sent.get(0).getCustomFields().get(1).getValue());
        assertEquals("1.0", sent.get(0).getCustomFields().get(3).getValue()); // the manifest's versionName
        File uploaded = Support.INSTANCE.provider().uploadProvider().getUploads().values().iterator().next();
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(uploaded.toPath()));
        assertEquals(List.of("image/png"), List.copyOf(Support.INSTANCE.provider().uploadProvider().getMimeTypes().values()));
        assertEquals("Your request has been sent", ShadowToast.getTextOfLatestToast());
        assertEquals(PrimaryFragment.class, host.screen().getClass());
    }

    @Test
    public void anEmptyMessageCannotBeSent() throws Exception {
        View screen = openHelp();
        View send = screen.findViewById(R.id.tv_send);
        ((EditText) screen.findViewById(R.id.et_subject_title)).setText("Playback stops");
        ((EditText) screen.findViewById(R.id.et_description)).setText("   ");
        // A description of only spaces keeps send disabled, and typing text enables it at once,
        // without a settle.
        assertFalse(send.isEnabled());
        ((EditText) screen.findViewById(R.id.et_description)).setText("It stops.");
        assertTrue(send.isEnabled());
    }

    private View openHelp() throws Exception {
        // Signs in and opens the profile with ProfileTest's shared helper before tapping the help
        // entry.
        openProfile(host, "ana@example.com", "brushes-2024");
        host.click("Report a problem");
        return host.screen().getView();
    }
}
