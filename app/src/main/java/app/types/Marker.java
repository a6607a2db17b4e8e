package app.types;

/**
 * Marker interface with no members.
 */
public interface Marker {
}
