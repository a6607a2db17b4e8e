/*
 * One shared instance of the clear search event, with no state.
 */
package app.search4;

public final class SearchEventClear extends SearchEvent {
    public static final SearchEventClear instance = new SearchEventClear();
}
