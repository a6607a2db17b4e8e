/*
 * One shared instance of the load search event, with no state.
 */
package app.search4;

public final class SearchEventLoad extends SearchEvent {
    public static final SearchEventLoad instance = new SearchEventLoad();
}
