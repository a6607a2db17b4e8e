package map.location;

/**
 * Precision of a location.
 */
public enum LocationPrecision {
    /** Approximate location. */
    Approximate,
    /** Precise location. */
    Precise,
    /** Unknown location. */
    Unknown
}
