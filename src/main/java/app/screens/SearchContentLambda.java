/*
 * Stores the full argument list of SearchComposables.SearchBar together with two flag masks, and
 * replays that call whenever Compose invokes it with a composer. Both masks are fixed at
 * construction. The flags Compose passes at call time are only checked for null and never read.
 */
package app.screens;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.layout2.DescriptionResponseSerializer;

import fr.ixvator.core.search.SortType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

public final class SearchContentLambda implements Function2 {
    /**
     * Mask that is adjusted and then forwarded as SearchBar's last argument.
     */
    public final int defaultFlags;
    /**
     * Mask forwarded as the second-to-last argument after invoke adjusts it.
     */
    public final int flags;
    public final SortType sortOrder;
    public final boolean expanded;
    public final Modifier layoutModifier;
    public final ImmutableList searchParams;
    public final DescriptionResponseSerializer filters;
    public final long seed;
    public final Function1 onFilterChange;
    public final Function1 onLoadMore;
    public final Function1 onSortChange;
    public final Function0 onClear;
    public final Function0 onItemClick;
    public final Function0 onRetryClick;
    public final Function0 onSearch;
    public final String query;

    /**
     * Every parameter is stored, including both masks, and the parameter order matches the order
     * invoke forwards them in.
     */
    public SearchContentLambda(String query, long seed,
                               SortType sortOrder, boolean expanded,
                               DescriptionResponseSerializer filters, ImmutableList searchParams,
                               Function1 onFilterChange, Function1 onSortChange,
                               Function0 onSearch, Function0 onClear,
                               Function0 onItemClick, Function0 onRetryClick,
                               Function1 onLoadMore, Modifier layoutModifier,
                               int flags, int defaultFlags) {
        this.query = query;
        this.seed = seed;
        this.sortOrder = sortOrder;
        this.expanded = expanded;
        this.filters = filters;
        this.searchParams = searchParams;
        this.onFilterChange = onFilterChange;
        this.onSortChange = onSortChange;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.onItemClick = onItemClick;
        this.onRetryClick = onRetryClick;
        this.onLoadMore = onLoadMore;
        this.layoutModifier = layoutModifier;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // The first argument must be a Composer. The second must be a non-null Integer, though its
        // value is ignored.
        Composer currentComposer = (Composer)composer;
        ((Integer)i).getClass();
        // Bit 1 is always set on top of the stored flags, so for flags 4 the call receives
        // RecomposeScopeImplKt.updateChangedFlags(5).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // No bit is added here, so defaultFlags 0 is passed as the adjusted value of 0 and
        // defaultFlags 4 as the adjusted value of 4.
        int changedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The composer and the two adjusted masks follow the fourteen captured values.
        SearchComposables.SearchBar(query, seed, sortOrder, expanded, filters, searchParams,
                onFilterChange, onSortChange, onSearch, onClear, onItemClick,
                onRetryClick, onLoadMore, layoutModifier, currentComposer, changedFlags, changedDefaults);
        return Unit.INSTANCE;
    }
}
