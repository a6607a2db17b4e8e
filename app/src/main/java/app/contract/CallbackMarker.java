/*
 * Empty marker interface declaring no members; StateProvider.getState returns values of this type.
 */
package app.contract;

public interface CallbackMarker {
}
