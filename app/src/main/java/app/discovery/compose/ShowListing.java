/*
 * Holds one request to open a listing: a search request model id, whether creating a saved search
 * is offered, and the listing source. All three fields are final and set once by the constructor,
 * and the getters return them unchanged, so two intents built from the same values behave as equal
 * map or set keys.
 */
package app.discovery.compose;

import fr.ixvator.core.search.SearchRequest;

/**
 * An intent to open a listing. Equality covers all three fields.
 */
public final class ShowListing extends DiscoveryIntent {

    public final long searchRequestModelId;

    public final boolean showCreateSavedSearch;

    public final SearchRequest.ListingSource listingSource;

    public ShowListing(
        long searchRequestModelId,
        boolean showCreateSavedSearch,
        SearchRequest.ListingSource listingSource
    ) {
        this.searchRequestModelId = searchRequestModelId;
        this.showCreateSavedSearch = showCreateSavedSearch;
        this.listingSource = listingSource;
    }

    public final SearchRequest.ListingSource getListingSource() {
        return this.listingSource;
    }

    public final long getSearchRequestModelId() {
        return this.searchRequestModelId;
    }

    public final boolean getShowCreateSavedSearch() {
        return this.showCreateSavedSearch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowListing)) {
            return false;
        }
        ShowListing showListing = (ShowListing) obj;
        // Fields are checked in declaration order and the first mismatch returns false, which
        // keeps equals in step with hashCode because hashCode mixes the same three fields.
        if (this.searchRequestModelId != showListing.searchRequestModelId) {
            return false;
        }
        if (this.showCreateSavedSearch != showListing.showCreateSavedSearch) {
            return false;
        }
        // ListingSource is compared by reference, which matches equality for enum constants.
        return this.listingSource == showListing.listingSource;
    }

    /**
     * Combines the fields in declaration order. A null listingSource contributes 0.
     */
    @Override
    public int hashCode() {
        // For id 5 and flag true: 5 * 31 + 1231 = 1386, and 1386 * 31 = 42966, to which the
        // source's hash is then added.
        int c = (Long.hashCode(this.searchRequestModelId) * 31 + Boolean.hashCode(this.showCreateSavedSearch)) * 31;
        SearchRequest.ListingSource source = this.listingSource;
        return c + (source == null ? 0 : source.hashCode());
    }

    @Override
    public String toString() {
        // A null listingSource prints as the text null instead of throwing.
        return "ShowListing(searchRequestModelId=" + this.searchRequestModelId + ", showCreateSavedSearch=" + this.showCreateSavedSearch + ", listingSource=" + this.listingSource + ")";
    }
}
