/*
 * An empty interface declaring no methods for implementers to provide.
 */
package app.marker7;

public interface MapMarker {
}
