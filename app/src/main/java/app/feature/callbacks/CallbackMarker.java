/*
 * Declares an empty interface; implementing it adds no methods or state.
 */
package app.feature.callbacks;

public interface CallbackMarker {
}
