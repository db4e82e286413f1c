/*
 * Declares a member-less interface that any class can implement freely.
 */
package app.network.learning;

public interface ProgressService {
}
