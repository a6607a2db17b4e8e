package app.searchlocation;

/**
 * Empty abstract base class; subclasses share only this type and no state.
 */
public abstract class SearchLocationAction {
}
