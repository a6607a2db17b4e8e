/*
 * Marker interface with no members, declaring nothing for implementers to provide.
 */
package app.navstate;

public interface NavMarker {
}
