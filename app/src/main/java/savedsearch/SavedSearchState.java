/*
 * Empty marker interface for saved search states, declaring no methods.
 */
package savedsearch;

public interface SavedSearchState {
}
