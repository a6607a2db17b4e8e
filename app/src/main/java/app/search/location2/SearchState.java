/*
 * Member-less type for search states; LoadingState2 implements it here.
 */
package app.search.location2;

public interface SearchState {
}
