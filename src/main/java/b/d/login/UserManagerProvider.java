/*
 * Interface that exposes a UserManager through getUserManager.
 */
package b.d.login;

public interface UserManagerProvider {

    UserManager getUserManager();
}
