package app.ads.ui2

/**
 * Common supertype of the search filters screen's one-off events (e.g. [ShowFiltersSelectorEvent]).
 */
sealed class SearchFiltersEvent
