/*
 * Marker type for events that clear a location; it adds nothing to Event2.
 */
package app.dynamicform2;

public interface ClearLocationEvent extends Event2 {
}
