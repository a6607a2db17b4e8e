/*
 * Empty base for the padding, size and card-height measurement events.
 */
package app.mapsearch;

public abstract class MapLayoutEvent {
}
