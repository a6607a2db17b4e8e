/*
 * Abstract base of search events such as ShowSearchForm and ClearSearchForm.
 */
package app.search;

public abstract class SearchEvent {
}
