/*
 * Empty marker type supplied as the login presenter's screen manager.
 */
package b.d.login;

public interface ScreenModel {}
