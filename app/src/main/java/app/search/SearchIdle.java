/*
 * Stateless search state with one shared INSTANCE and no fields.
 */
package app.search;

public final class SearchIdle extends SearchState {
    public static final SearchIdle INSTANCE = new SearchIdle();
}
