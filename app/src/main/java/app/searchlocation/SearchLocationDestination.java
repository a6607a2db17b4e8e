package app.searchlocation;

/**
 * Empty abstract base; SearchLocationHome extends it without adding any members.
 */
public abstract class SearchLocationDestination {
}
