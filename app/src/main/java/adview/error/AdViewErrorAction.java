/*
 * Marker interface with no members, so implementing it adds no behavior.
 */
package adview.error;

public interface AdViewErrorAction {}
