/*
 * Declares an empty public interface that has no members and extends nothing.
 */
package app.savedsearch6;

public interface SavedSearchCreationCallbacks {
}
