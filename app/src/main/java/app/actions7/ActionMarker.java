package app.actions7;

/**
 * Marker interface.
 */
public interface ActionMarker {}
