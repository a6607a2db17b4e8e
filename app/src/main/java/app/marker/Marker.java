package app.marker;

/**
 * Simple marker interface.
 */
public interface Marker {

}
