/*
 * Abstract base for search actions such as ShowMessage and ShowCreateSavedSearch.
 */
package savedsearch;

public abstract class SearchAction {
}
