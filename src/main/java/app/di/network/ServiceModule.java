package app.di.network;

/**
 * Holds no state, like ServicesModule; the user-side service providers only check it for null.
 */
public class ServiceModule {}
