package app.search;


/**
 * Event carrying the id of the search request whose form should be shown; equality is by id only.
 */
public final class ShowSearchForm extends SearchEvent {
    public final long searchRequestModelId;

    public ShowSearchForm(long j) {
        this.searchRequestModelId = j;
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
        long j = this.searchRequestModelId;
        // Matches equals: two events with the same id give the same hash.
        return Long.hashCode(j);
    }

    @Override
    public final String toString() {
        long j = this.searchRequestModelId;
        return "ShowSearchForm(searchRequestModelId=" + j + ")";
    }
}
