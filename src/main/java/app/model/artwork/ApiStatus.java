package app.model.artwork;

/**
 * A class to hold a status result from an API call.
 */
public class ApiStatus {
    /**
     * Holds a status code and message from an API call.
     */
    public int statusCode;
    public String message;

    public ApiStatus(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
