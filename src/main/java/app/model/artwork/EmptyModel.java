/*
 * An empty class with no fields, methods or explicit constructors.
 */
package app.model.artwork;

public class EmptyModel {
}
