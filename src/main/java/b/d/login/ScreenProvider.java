/*
 * Exposes a ScreenModel through getScreenManager.
 */
package b.d.login;

public interface ScreenProvider {

    ScreenModel getScreenManager();
}
