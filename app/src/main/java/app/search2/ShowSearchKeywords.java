/*
 * Event carrying the id of the search request whose keywords to show, with value equality on that
 * id.
 */
package app.search2;

public final class ShowSearchKeywords extends SearchKeywordsEvent {
    public final long searchRequestId;

    public ShowSearchKeywords(long searchRequestId) {
        this.searchRequestId = searchRequestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSearchKeywords)) {
            return false;
        }
        ShowSearchKeywords showSearchKeywords = (ShowSearchKeywords) obj;
        if (this.searchRequestId != showSearchKeywords.searchRequestId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because equal ids always give equal hashes.
        return Long.hashCode(this.searchRequestId);
    }

    @Override
    public final String toString() {
        return ("ShowSearchKeywords(searchRequestId=" + this.searchRequestId + ")");
    }
}
