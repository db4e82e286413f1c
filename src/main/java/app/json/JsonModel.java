/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.json;

public interface JsonModel {

}
