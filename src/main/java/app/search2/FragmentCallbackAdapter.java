/*
 * One-argument callback that casts its argument to the type the chosen fragment helper expects. It
 * forwards that argument with the stored fragment and returns the helper's result. The mode set at
 * construction picks one of six helpers. Modes 0 to 2 take a listing configuration, a listing UI
 * event and a keywords event. Modes 3 and 4 handle the pending ad deletion, and any other value
 * goes to the view-created step.
 */
package app.search2;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment;
import kotlin.jvm.functions.Function1;
import app.category3.SearchListingConfiguration;
import listingui.ListingUiEvent;
import searchresultsui.SearchResultsUiEvent;

public final class FragmentCallbackAdapter implements Function1 {

    public final int mode;
    public final SearchResultsContainerFragment fragment;

    public FragmentCallbackAdapter(SearchResultsContainerFragment searchResultsContainerFragment, int n) {
        this.mode = n;
        this.fragment = searchResultsContainerFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        SearchResultsContainerFragment fragment0 = this.fragment;
        // The cast depends on the mode. For example, a callback built with mode 1 must receive a
        // ListingUiEvent, or the cast throws ClassCastException.
        switch (n) {
            case 0:
                return SearchResultsContainerFragment.observeViewEvent$lambda$15$lambda$6(fragment0, (SearchListingConfiguration) object);
            case 1:
                return SearchResultsContainerFragment.observeViewEvent$lambda$15$lambda$7(fragment0, (ListingUiEvent) object);
            case 2:
                return SearchResultsContainerFragment.observeViewEvent$lambda$15$lambda$8(fragment0, (SearchKeywordsEvent) object);
            case 3:
                return SearchResultsContainerFragment.handleDeleteAdPending$lambda$21(fragment0, (ContainerEvent) object);
            case 4:
                return SearchResultsContainerFragment.handleDeleteAdPending$lambda$22(fragment0, (SearchResultsUiEvent) object);
            default:
                return SearchResultsContainerFragment.onViewCreated$lambda$1$lambda$0(fragment0, (SearchResultsMarkerU) object);
        }
    }
}
