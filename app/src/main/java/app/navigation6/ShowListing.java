/*
 * Immutable action carrying a search request id and a saved-search flag; equals compares both by
 * value, so equal instances also hash equally.
 */
package app.navigation6;

public final class ShowListing extends ShowAction {
    public final long searchRequestId;
    public final boolean showCreateSavedSearch;

    public ShowListing(long searchRequestId, boolean showCreateSavedSearch) {
        this.searchRequestId = searchRequestId;
        this.showCreateSavedSearch = showCreateSavedSearch;
    }

    public final long getSearchRequestId() {
        return this.searchRequestId;
    }

    public final boolean getShowCreateSavedSearch() {
        return this.showCreateSavedSearch;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowListing)) return false;
        ShowListing o = (ShowListing) other;
        if (this.searchRequestId != o.searchRequestId) return false;
        if (this.showCreateSavedSearch != o.showCreateSavedSearch) return false;
        return true;
    }

    public int hashCode() {
        // Long.hashCode xors the upper 32 bits into the lower 32, so id 5 with the flag true gives
        // 1231 + 5 * 31 = 1386.
        return Boolean.hashCode(this.showCreateSavedSearch)
            + Long.hashCode(this.searchRequestId) * 31;
    }

    public String toString() {
        return "ShowListing(searchRequestId=" + this.searchRequestId + ", showCreateSavedSearch=" + this.showCreateSavedSearch + ")";
    }
}
