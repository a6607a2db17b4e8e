/*
 * Empty marker interface for saved search intents, declaring no methods.
 */
package savedsearch;

public interface SavedSearchIntent {
}
