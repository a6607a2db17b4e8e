/*
 * Captures every argument of one ProfileComposables.AdsSection call so the call can be repeated
 * later with a given composer. invoke does not read its changedArg; it uses the two stored masks,
 * each passed through updateChangedFlags.
 */
package app.feature.search;

import app.listing.content.ListingState;
import app.search.SortOption;

import fr.ixvator.features.search.SearchActivityResultContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileSearchBarLambda implements Function2 {
    public final q0.A_2 state;
    public final SearchActivityResultContract searchContract;
    public final boolean isLoading;
    public final f0.z0_2 listState;
    public final SortOption sortOption;
    public final ListingState listing;
    public final Function1 onSortChange;
    public final Function1 onAdClick;
    public final Function1 onFavoriteToggle;
    public final Function0 onLoadMore;
    public final Function0 onRetry;
    public final Function1 onAction;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda headerContent;
    /**
     * Changed mask of the captured call; invoke ORs in 1 before updating it, so 4 becomes 5.
     */
    public final int changedFlags;
    /**
     * Second mask of the captured call, updated as stored without the extra bit that changedFlags
     * gets.
     */
    public final int defaultFlags;

    public ProfileSearchBarLambda(q0.A_2 state, SearchActivityResultContract searchContract, boolean isLoading,
            f0.z0_2 listState, SortOption sortOption, ListingState listing, Function1 onSortChange,
            Function1 onAdClick, Function1 onFavoriteToggle, Function0 onLoadMore, Function0 onRetry,
            Function1 onAction, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda headerContent, int changedFlags, int defaultFlags) {
        this.state = state;
        this.searchContract = searchContract;
        this.isLoading = isLoading;
        this.listState = listState;
        this.sortOption = sortOption;
        this.listing = listing;
        this.onSortChange = onSortChange;
        this.onAdClick = onAdClick;
        this.onFavoriteToggle = onFavoriteToggle;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.modifier = modifier;
        this.headerContent = headerContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The low bit is set to force the restarted call to run instead of skipping; the second
        // changed mask goes through updateChangedFlags too.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedDefaults = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // The arguments follow the constructor's parameter order, with the composer and the two
        // updated masks added at the end. Reordering either list would send a value into the wrong
        // parameter.
        ProfileComposables.AdsSection(state, searchContract, isLoading, listState, sortOption, listing, onSortChange,
                onAdClick, onFavoriteToggle, onLoadMore, onRetry, onAction, modifier, headerContent, composer,
                updatedFlags, updatedDefaults);
        // Returns Unit because Function2 needs an Object result, and all drawing happens inside
        // AdsSection.
        return Unit.INSTANCE;
    }
}
