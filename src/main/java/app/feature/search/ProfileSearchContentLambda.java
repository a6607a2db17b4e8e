/*
 * Stores the arguments of a ProfileComposables.AdsContent call and repeats that call with all
 * seventeen captured values whenever invoke runs with a composer.
 */
package app.feature.search;

import app.listing.content.ListingState;
import app.search.SortOption;

import fr.ixvator.features.search.SearchActivityResultContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileSearchContentLambda implements Function2 {
    public final q0.A_2 state;
    public final SearchActivityResultContract searchContract;
    /**
     * The two counts are passed unchanged to AdsContent in third and fourth position.
     */
    public final int itemCount;
    public final int totalCount;
    public final ListingState listing;
    public final boolean isLoading;
    public final boolean hasMore;
    public final f0.z0_2 listState;
    public final SortOption sortOption;
    public final Function1 onSortChange;
    public final Function1 onAdClick;
    public final Function1 onFavoriteToggle;
    public final Function0 onLoadMore;
    public final Function0 onRetry;
    public final Function1 onAction;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda headerContent;

    public ProfileSearchContentLambda(q0.A_2 state, SearchActivityResultContract searchContract, int itemCount,
            int totalCount, ListingState listing, boolean isLoading, boolean hasMore, f0.z0_2 listState,
            SortOption sortOption, Function1 onSortChange, Function1 onAdClick, Function1 onFavoriteToggle,
            Function0 onLoadMore, Function0 onRetry, Function1 onAction, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda headerContent,
            int flags) {
        this.state = state;
        this.searchContract = searchContract;
        this.itemCount = itemCount;
        this.totalCount = totalCount;
        this.listing = listing;
        this.isLoading = isLoading;
        this.hasMore = hasMore;
        this.listState = listState;
        this.sortOption = sortOption;
        this.onSortChange = onSortChange;
        this.onAdClick = onAdClick;
        this.onFavoriteToggle = onFavoriteToggle;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.modifier = modifier;
        this.headerContent = headerContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The mask given to updateChangedFlags is the fixed constant 805306369 on every call, so
        // the incoming changedArg never affects this call.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(805306369);
        // The order matches the constructor, with the composer and one updated mask added at the
        // end; there is no second mask, unlike the AdsSection call in ProfileSearchBarLambda.
        ProfileComposables.AdsContent(state, searchContract, itemCount, totalCount, listing, isLoading, hasMore,
                listState, sortOption, onSortChange, onAdClick, onFavoriteToggle, onLoadMore, onRetry, onAction,
                modifier, headerContent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
