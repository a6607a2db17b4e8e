/*
 * Replays VelveLixScreen.VelveLixScaffold with the composer it is handed. The generic invoke casts
 * its two arguments and forwards them to the typed invoke. That invoke passes the seventeen
 * captured fields positionally, followed by updateChangedFlags(385) and
 * updateChangedFlags($$default) as the two flag arguments.
 */
package velvelix.ui;

import kotlin.Unit;
import fr.ixvator.features.velvelix.model.BundleListState;

/**
 * Holds every argument of VelveLixScaffold so that call can be replayed with the same values
 * when the composer restarts this scope.
 */
public final class BundleListScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the constructor's defaults value unchanged. Every replay forwards it through
     * updateChangedFlags as the final argument.
     */
    public final int $$default;
    public final ab.j_2 $listState;
    public final kotlin.jvm.functions.Function0 $onDismissClick;
    public final kotlin.jvm.functions.Function0 $onLoadMore;
    public final kotlin.jvm.functions.Function0 $onNavigateBack;
    public final kotlin.jvm.functions.Function0 $onPurchaseClick;
    public final kotlin.jvm.functions.Function1 $onRefresh;
    /**
     * Holds a String, which is passed as the seventeenth argument, directly before the composer.
     */
    public final String $onSectionSelect;
    public final kotlin.jvm.functions.Function0 $onSelectItem;
    public final kotlin.jvm.functions.Function0 $onShowLeave;
    public final BundleListState $state;
    /**
     * Holds the ImmutableList given as the constructor's second argument, and is passed back in
     * that same second position.
     */
    public final kotlinx.collections.immutable.ImmutableList $title;
    public final kotlin.jvm.functions.Function0 $onSaveClick;
    public final kotlin.jvm.functions.Function1 $onFilterChange;
    public final kotlin.jvm.functions.Function2 $onItemAction;
    public final kotlin.jvm.functions.Function2 $onLikeToggle;
    public final kotlin.jvm.functions.Function0 $onConfirmLeave;
    public final kotlin.jvm.functions.Function0 $onDeletePromotedBundle;

    /**
     * Nine callback parameters share the type Function0, and two share Function1. Swapping two of
     * them here or in the call below still compiles but hands each value to the other's parameter.
     * Keep both orders matching VelveLixScaffold's parameter list.
     */
    public BundleListScreenContentLambda(BundleListState state, kotlinx.collections.immutable.ImmutableList title, ab.j_2 listState, kotlin.jvm.functions.Function0 onNavigateBack, kotlin.jvm.functions.Function0 onSaveClick, kotlin.jvm.functions.Function0 onDismissClick, kotlin.jvm.functions.Function0 onShowLeave, kotlin.jvm.functions.Function1 onFilterChange, kotlin.jvm.functions.Function2 onItemAction, kotlin.jvm.functions.Function2 onLikeToggle, kotlin.jvm.functions.Function0 onLoadMore, kotlin.jvm.functions.Function0 onSelectItem, kotlin.jvm.functions.Function0 onConfirmLeave, kotlin.jvm.functions.Function0 onPurchaseClick, kotlin.jvm.functions.Function0 onDeletePromotedBundle, kotlin.jvm.functions.Function1 onRefresh, String onSectionSelect, int changed, int defaults) {
        this.$state = state;
        this.$title = title;
        this.$listState = listState;
        this.$onNavigateBack = onNavigateBack;
        this.$onSaveClick = onSaveClick;
        this.$onDismissClick = onDismissClick;
        this.$onShowLeave = onShowLeave;
        this.$onFilterChange = onFilterChange;
        this.$onItemAction = onItemAction;
        this.$onLikeToggle = onLikeToggle;
        this.$onLoadMore = onLoadMore;
        this.$onSelectItem = onSelectItem;
        this.$onConfirmLeave = onConfirmLeave;
        this.$onPurchaseClick = onPurchaseClick;
        this.$onDeletePromotedBundle = onDeletePromotedBundle;
        this.$onRefresh = onRefresh;
        this.$onSectionSelect = onSectionSelect;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not a Composer, or a changed that is not an Integer, fails with
        // ClassCastException. A null changed fails on unboxing with NullPointerException.
        invoke((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // The arguments follow the constructor's parameter order, not the order in which the
        // fields are declared above.
        VelveLixScreen.VelveLixScaffold(this.$state, this.$title, this.$listState, this.$onNavigateBack, this.$onSaveClick, this.$onDismissClick, this.$onShowLeave, this.$onFilterChange, this.$onItemAction, this.$onLikeToggle, this.$onLoadMore, this.$onSelectItem, this.$onConfirmLeave, this.$onPurchaseClick, this.$onDeletePromotedBundle, this.$onRefresh, this.$onSectionSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default));
    }
}
