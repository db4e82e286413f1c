// Stand-in for the Agama analytics client, an outside service's SDK that cannot be had: nothing is
// sent anywhere. Written from this app's callers.
package tv.agama.emp.client.exception;

/** The client could not be set up. */
public class AgamaException extends Exception {
    public AgamaException(String message) {
        super(message);
    }
}
