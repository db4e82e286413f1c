package app.reflect;

/**
 * Exception throw by the Reflect utility.
 */
public class ReflectionException extends Exception {

    /**
     * Thrown by Reflect for lookup, access or invocation failures.
     */
    public ReflectionException(String message) {
        super(message);
    }

    public ReflectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
