/*
 * Static helpers for a login screen. clearScreen takes the screen, and updateScreenState also
 * takes a Resolution.
 */
package b.d.login;

import app.net.model.Resolution;

public final class ScreenStateHelper {

    public static void clearScreen(LoginScreen loginScreen) {

    }

    public static void updateScreenState(final LoginScreen loginScreen, Resolution resolution) {

    }
}
