/*
 * Declares an empty interface that implementers carry purely as a type tag.
 */
package app.refresh;

public interface RefreshMarker {}
