package app.learning.di;

/**
 * Holds no state; LearningComponent takes it with its modules and reads nothing from it.
 */
public class ComponentBuilder {}
