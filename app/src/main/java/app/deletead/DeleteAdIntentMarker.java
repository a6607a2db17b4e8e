/*
 * Marker interface without members; implementing it adds no behaviour.
 */
package app.deletead;

public interface DeleteAdIntentMarker {
}
