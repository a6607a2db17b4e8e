/*
 * Marker interface declaring no methods; implementing it only adds a type.
 */
package app.lanrebex;

public interface LandingMarker {
}
