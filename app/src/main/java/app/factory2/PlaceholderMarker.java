/*
 * Memberless marker interface that carries nothing but its type.
 */
package app.factory2;

public interface PlaceholderMarker {
}
