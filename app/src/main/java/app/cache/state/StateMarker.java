/*
 * Empty marker interface that declares no members or constants.
 */
package app.cache.state;

public interface StateMarker {
}
