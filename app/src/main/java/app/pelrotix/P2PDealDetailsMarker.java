/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package app.pelrotix;

public interface P2PDealDetailsMarker {
}
