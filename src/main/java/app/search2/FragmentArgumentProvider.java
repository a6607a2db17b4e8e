/*
 * Zero-argument callback that forwards to one of three static helpers on
 * SearchResultsContainerFragment and always passes the stored fragment. The mode fixed at
 * construction picks the helper, and invoke returns whatever that helper returns.
 */
package app.search2;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment;
import kotlin.jvm.functions.Function0;

public final class FragmentArgumentProvider implements Function0 {

    public final int mode;
    public final SearchResultsContainerFragment fragment;

    public FragmentArgumentProvider(SearchResultsContainerFragment searchResultsContainerFragment, int n) {
        this.mode = n;
        this.fragment = searchResultsContainerFragment;
    }

    @Override
    public final Object invoke() {
        int n = this.mode;
        SearchResultsContainerFragment fragment0 = this.fragment;
        // Mode 0 and mode 1 each pick their own helper. Any other value falls to the default
        // branch, so mode 2 or mode 7 both run the onStart helper.
        switch (n) {
            case 0:
                return SearchResultsContainerFragment.getListingSource$lambda$8(fragment0);
            case 1:
                return SearchResultsContainerFragment.searchViewModelFactory$lambda$9(fragment0);
            default:
                return SearchResultsContainerFragment.onStart$lambda$11$lambda$10(fragment0);
        }
    }
}
