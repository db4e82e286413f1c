package errors;

/**
 * General codes for different types of errors.
 *
 */
public enum ErrorCode
{
    /**
     * reportError sends name() to JavaScript, so renaming a constant changes what scripts receive.
     */
    SESSION_ERROR,
    /**
     * One of the arguments of the operation was not serialized correctly.
     */
    SERIALIZE_ERROR,
    /**
     * For all other cases, none of the above.
     */
    UNKNOWN;
}
