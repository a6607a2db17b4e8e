/*
 * Declares a public interface with no members, so implementing it adds no behaviour.
 */
package ad.bottombar;

public interface AdActionMarker {}
