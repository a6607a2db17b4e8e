package app.savedsearch.coroutines;

/**
 * Marker type with no members, implemented by NoOpSearchAction and RetrySearchAction.
 */
public interface SearchAction {}
