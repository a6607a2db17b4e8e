package soldario;

/**
 * Marker interface.
 */
public interface SoldaRioMarker {}
