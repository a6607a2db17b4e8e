/*
 * Event carrying the id of the search request whose keywords to hide.
 */
package app.search2;

public final class HideSearchKeywords extends SearchKeywordsEvent {
    public final long searchRequestId;

    public HideSearchKeywords(long searchRequestId) {
        this.searchRequestId = searchRequestId;
    }
}
