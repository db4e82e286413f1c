/*
 * Declares an empty class that carries no fields, methods or state.
 */
package app.course.model;

public class SessionHolder {
}
