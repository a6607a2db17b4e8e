package app.searchlocation;

/**
 * Empty abstract base; LocationsResult extends it to carry a location list.
 */
public abstract class SearchLocationResult {
}
