/*
 * Static bridges that turn a flags bitmask into concrete arguments before calling
 * SearchRequestBuilder's search, pagination and count methods. Each bridge hardcodes 20 as one
 * argument, whatever the flags. A caller passes its own values along with the flags, and any
 * argument whose bit is set is swapped for null or zero.
 */
package ads.widgets;

import app.search.serial.MapsOption;

import fr.ixvator.core.search.SearchRequest;
import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Default-argument bridges for SearchRequestBuilder; each set bit in flags selects the default for that argument
public interface SearchRepositoryDefaults {

    static Object searchWithDefaults(
            SearchRequestBuilder repo,
            SearchRequestModel requestModel,
            SearchRequest.ListingSource source,
            MapsOption options,
            ContinuationImpl completion,
            int flags) {
        // Only bits 2, 4 and 0x10 are examined here, and bit 1 has no effect. For example, flags 6
        // nulls both source and options and leaves pageSize at 175.
        SearchRequest.ListingSource s = (flags & 2) != 0 ? null : source;
        MapsOption o = (flags & 4) != 0 ? null : options;
        // The 0x10 bit picks 0 and a clear bit picks 175. So flags 0x10 sends 0, and flags 0 sends
        // 175.
        int pageSize = (flags & 0x10) != 0 ? 0 : 175;
        return repo.submitSearchRequest(requestModel, s, o, 20, pageSize, completion);
    }

    static Object pageWithDefaults(
            SearchRepositoryDefaults repo,
            SearchRequestModel requestModel,
            int limit,
            SearchRequest.ListingSource source,
            MapsOption options,
            ContinuationImpl completion,
            int flags) {
        // Bit 2 zeroes limit and bit 8 nulls options. For example, flags 10 sends limit 0 with
        // null options. The source parameter is never forwarded.
        int l = (flags & 2) != 0 ? 0 : limit;
        MapsOption o = (flags & 8) != 0 ? null : options;
        // repo must be a SearchRequestBuilder, or the cast throws ClassCastException.
        return ((SearchRequestBuilder) repo).createPaginationRequest(requestModel, l, o, 20, completion);
    }

    static Object countWithDefaults(
            SearchRequestBuilder repo,
            SearchRequestModel requestModel,
            SearchRequest.ListingSource source,
            MapsOption options,
            ContinuationImpl completion,
            int flags) {
        // As in searchWithDefaults, bit 2 nulls source and bit 4 nulls options, and there is no
        // page-size argument here.
        SearchRequest.ListingSource s = (flags & 2) != 0 ? null : source;
        MapsOption o = (flags & 4) != 0 ? null : options;
        return repo.requestWithRetry(requestModel, s, o, 20, completion);
    }
}
