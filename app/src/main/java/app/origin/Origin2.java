package app.origin;

/**
 * Marker interface with no methods, implemented by PrimaryOrigin and SecondaryOrigin.
 */
public interface Origin2 {
}
