package app.searchlocation;

/**
 * Stateless destination subclass with no members; equals is not overridden, so instances compare
 * by identity.
 */
public final class SearchLocationHome extends SearchLocationDestination {
}
