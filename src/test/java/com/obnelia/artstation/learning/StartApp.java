/*
 * Launches the app once under Robolectric with native graphics. It can first store a session taken
 * from the start.user and start.password system properties. It then prints the opening screen's
 * class and visible texts and writes a screenshot. The AppHost sits in try-with-resources, so it
 * is closed even when launch or the screenshot throws.
 */
package com.obnelia.artstation.learning;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see the README): runs the app under Robolectric against the stand-in server,
 * prints the texts of the screen it opens on and saves a picture of it as target/start.png. With
 * -Dstart.user and -Dstart.password it signs in first, so the app starts with a stored session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        try (AppHost host = new AppHost()) {
            String user = System.getProperty("start.user");
            // Without start.user no session is stored and the app opens as a fresh install; a
            // missing start.password is passed on as null.
            if (user != null) {
                host.storeSession(user, System.getProperty("start.password"));
            }
            host.launch();
            System.out.println("Screen: " + host.screen().getClass().getSimpleName());
            host.visibleTexts().forEach(text -> System.out.println("  " + text));
            // The path is relative to the working directory the test runs in.
            File picture = new File("target/start.png");
            host.screenshot(picture);
            System.out.println("Picture: " + picture.getAbsolutePath());
        }
    }
}
