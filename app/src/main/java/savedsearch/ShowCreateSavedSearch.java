/*
 * Search action that asks to show saved-search creation for one search request id; equality, hash
 * and text depend only on that id.
 */
package savedsearch;

public final class ShowCreateSavedSearch extends SearchAction {
    public final long searchRequestId;

    public ShowCreateSavedSearch(long searchRequestId) {
        this.searchRequestId = searchRequestId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return (object instanceof ShowCreateSavedSearch) && this.searchRequestId == ((ShowCreateSavedSearch) object).searchRequestId;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so 1 and 4294967296 hash alike, yet
        // equals still tells them apart.
        return Long.hashCode(this.searchRequestId);
    }

    @Override
    public final String toString() {
        return ("ShowCreateSavedSearch(searchRequestId=" + this.searchRequestId + ")");
    }
}
