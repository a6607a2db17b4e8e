package app.savedsearch.coroutines;

/**
 * Marker type with no members for saved-search events.
 */
public interface SavedSearchEvent {}
