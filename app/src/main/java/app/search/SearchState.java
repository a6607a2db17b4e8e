/*
 * Abstract base of search states; SearchIdle and SearchLoading extend it.
 */
package app.search;

public abstract class SearchState {
}
