/*
 * Declares a single accessor that hands back the current state as a CallbackMarker.
 */
package app.contract;

public interface StateProvider {
    CallbackMarker getState();
}
