/*
 * Empty marker interface for saved search effects, declaring no methods.
 */
package savedsearch;

public interface SavedSearchEffect {
}
