/*
 * Holds the StandInServer and the running MainActivity, and lets tests wait for, read and tap what
 * is on screen. The constructor points the app at the server, so create the host before launching.
 * storeSession needs the app instance, and launch builds the activity. settle is the waiting step:
 * launch and click call it, and tests call it again when a request takes longer. Screen reading
 * walks the decor view tree depth first, so texts come in view hierarchy order.
 */
package com.obnelia.artstation.learning;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.Environment;
import app.bootstrap.SessionStore;
import app.bootstrap.UserStore;
import app.core.network.ApiClient;
import app.model.artwork.AuthSession;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run, shared by the start command and the tests: the stand-in server, the
 * app pointed at it, a stored session when asked for, and the launcher activity run until its
 * screen settles.
 */
public class AppHost implements AutoCloseable {
    public final StandInServer server;
    public ActivityController<MainActivity> controller;

    public AppHost() throws Exception {
        // Port 0 leaves the choice of port to the system, so the address is read back from
        // baseUrl.
        server = new StandInServer(0);
        Environment.setServer(server.baseUrl());
    }

    /** Signs in on the stand-in as the app would and keeps the session where the app keeps it. */
    public void storeSession(String user, String password) {
        LearningApp app = LearningApp.getInstance();
        // Login needs the server's auth timestamp, fetched first through the app's own component.
        long timestamp = app.getAppComponent().getTagProvider().getAuthTimestamp().blockingGet().timestamp;
        HashMap<String, Object> body = new HashMap<>();
        body.put("username", user);
        body.put("password", password);
        AuthSession session = new ApiClient(app, timestamp, new UserStore(app).getAccount()).authService
                .login(body).blockingGet();
        new SessionStore(app).saveSession(session);
    }

    /** Starts the launcher activity and lets the main looper run until the screen stops changing. */
    public MainActivity launch() throws InterruptedException {
        // setup drives the activity through create, start and resume before the looper runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /** Runs the main looper, giving the app's background requests time to answer. */
    public void settle() throws InterruptedException {
        String last = null;
        int steady = 0;
        // Stops once the text has stayed the same for ten rounds in a row, or after 200 rounds.
        // The first round never counts because last starts null, so at least eleven rounds of
        // about 20 ms pass.
        for (int i = 0; i < 200 && steady < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives background threads time to answer between idles.
            Thread.sleep(20);
            String now = String.join("\n", visibleTexts());
            steady = now.equals(last) ? steady + 1 : 0;
            last = now;
        }
    }

    /** The screen in the activity's base_content container. */
    public Fragment screen() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.base_content);
    }

    /** The texts on show, top to bottom. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(controller.get().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped with its whole subtree, and empty TextViews add nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The first text on show under the view that reads exactly this, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares the characters of any CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the nearest clickable view around the text under the view, then lets the app settle. */
    public void click(View root, String text) throws InterruptedException {
        View view = find(root, text);
        // Climbs from the text to the first ancestor with a click listener; the text must be on
        // show and some ancestor must have a listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Taps the nearest clickable view around the text on the screen. */
    public void click(String text) throws InterruptedException {
        click(controller.get().getWindow().getDecorView(), text);
    }

    /** Draws the screen into a PNG file. */
    public void screenshot(File file) throws Exception {
        View decor = controller.get().getWindow().getDecorView();
        // The decor view must already have a size; its width and height set the bitmap's.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates missing folders so the PNG can be written under a new path.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public void close() {
        // Clears the app's server address before the server stops.
        Environment.setServer(null);
        server.close();
    }
}
