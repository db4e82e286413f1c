/*
 * Checked exception that the PlayerHolder accessors throw once destroy has cleared its view.
 */
package app.valsafen.view;

public class DestroyedException extends Exception {}
