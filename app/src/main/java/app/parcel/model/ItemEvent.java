/*
 * Marker interface with no methods, used to type item events.
 */
package app.parcel.model;

public interface ItemEvent {
}
