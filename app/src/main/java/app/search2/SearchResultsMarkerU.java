package app.search2;

/**
 * Empty final class with no members, used elsewhere only as a callback argument type.
 */
public final class SearchResultsMarkerU {
}
