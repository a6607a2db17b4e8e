/*
 * Search event carrying the id of a search request model. Two events are equal only when their ids
 * match, and the hash and text are derived from that id alone.
 */
package app.search;


public final class ShowSearchForm extends SearchEvent {
    public final long searchRequestModelId;

    public ShowSearchForm(long searchRequestModelId) {
        this.searchRequestModelId = searchRequestModelId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSearchForm)) {
            return false;
        }
        ShowSearchForm showSearchForm = (ShowSearchForm) obj;
        return this.searchRequestModelId == showSearchForm.searchRequestModelId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so id 1 hashes to 1 and id 4294967296 also
        // hashes to 1.
        return Long.hashCode(this.searchRequestModelId);
    }

    @Override
    public final String toString() {
        // Prints as ShowSearchForm(searchRequestModelId=5) for id 5.
        return "ShowSearchForm(searchRequestModelId=" + this.searchRequestModelId + ")";
    }
}
