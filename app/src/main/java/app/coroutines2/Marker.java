/*
 * Empty tag interface with no methods, for types to implement.
 */
package app.coroutines2;

public interface Marker {
}
