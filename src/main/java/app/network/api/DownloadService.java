/*
 * An empty interface: it declares no methods, so it serves only as a type.
 */
package app.network.api;

public interface DownloadService {
}
