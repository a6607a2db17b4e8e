/*
 * Fragment result listener that passes the request key and the result bundle, together with the
 * stored fragment, to one of three static helpers. Modes 0 and 1 pick the first two helpers, and
 * any other mode picks the third.
 */
package app.search2;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment;

public final class FragmentResultAdapter implements FragmentResultListener {

    public final int mode;
    public final SearchResultsContainerFragment fragment;

    public FragmentResultAdapter(SearchResultsContainerFragment searchResultsContainerFragment, int n) {
        this.mode = n;
        this.fragment = searchResultsContainerFragment;
    }

    @Override
    public final void onFragmentResult(String string, Bundle bundle) {
        int n = this.mode;
        SearchResultsContainerFragment fragment0 = this.fragment;
        // Each branch only forwards and returns nothing, so the default branch can end without an
        // explicit return.
        switch (n) {
            case 0:
                SearchResultsContainerFragment.onViewCreated$lambda$1$lambda$2(fragment0, string, bundle);
                return;
            case 1:
                SearchResultsContainerFragment.onViewCreated$lambda$1$lambda$3(fragment0, string, bundle);
                return;
            default:
                SearchResultsContainerFragment.onViewCreated$lambda$1$lambda$4(fragment0, string, bundle);
        }
    }
}
