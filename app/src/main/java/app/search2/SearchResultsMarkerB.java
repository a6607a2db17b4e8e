package app.search2;

/**
 * Empty interface with no members, so only its type can be referenced.
 */
public interface SearchResultsMarkerB {
}
