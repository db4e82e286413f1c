package app.di.component;

/**
 * Holds no state; AppComponent takes it with its modules and reads nothing from it.
 */
public class ComponentBuilder {}
