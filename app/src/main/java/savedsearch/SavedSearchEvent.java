/*
 * Empty marker interface for saved search events, declaring no methods.
 */
package savedsearch;

public interface SavedSearchEvent {
}
