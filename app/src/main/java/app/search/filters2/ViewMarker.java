/*
 * Empty marker interface with no methods for implementing types.
 */
package app.search.filters2;

public interface ViewMarker {
}
