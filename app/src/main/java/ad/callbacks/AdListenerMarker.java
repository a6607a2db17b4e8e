package ad.callbacks;

/**
 * Marker interface.
 */
public interface AdListenerMarker {}
