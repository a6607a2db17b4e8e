/*
 * Declares an empty interface with no methods for types to implement.
 */
package app.coroutines15;

public interface EmptyMarker {}
