package velvelix.ui;

import Qd0.A_2;
import fr.ixvator.features.velvelix.model.BundleListState;

/**
 * Holds every argument of VelveLixScaffold so that call can be replayed with the same values
 * when the composer restarts this scope.
 */
public final class BundleListScreenContentLambda implements he0.n_2 {
    public final int $$default;
    public final ab.j_2 $listState;
    public final he0.a_2 $onDismissClick;
    public final he0.a_2 $onLoadMore;
    public final he0.a_2 $onNavigateBack;
    public final he0.a_2 $onPurchaseClick;
    public final he0.k_2 $onRefresh;
    public final String $onSectionSelect;
    public final he0.a_2 $onSelectItem;
    public final he0.a_2 $onShowLeave;
    public final BundleListState $state;
    public final Hf0.d_2 $title;
    public final he0.a_2 $onSaveClick;
    public final he0.k_2 $onFilterChange;
    public final he0.n_2 $onItemAction;
    public final he0.n_2 $onLikeToggle;
    public final he0.a_2 $onConfirmLeave;
    public final he0.a_2 $onDeletePromotedBundle;

    public BundleListScreenContentLambda(BundleListState state, Hf0.d_2 title, ab.j_2 listState, he0.a_2 onNavigateBack, he0.a_2 onSaveClick, he0.a_2 onDismissClick, he0.a_2 onShowLeave, he0.k_2 onFilterChange, he0.n_2 onItemAction, he0.n_2 onLikeToggle, he0.a_2 onLoadMore, he0.a_2 onSelectItem, he0.a_2 onConfirmLeave, he0.a_2 onPurchaseClick, he0.a_2 onDeletePromotedBundle, he0.k_2 onRefresh, String onSectionSelect, int changed, int defaults) {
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
        // Only the defaults mask is kept; the constructor's changed argument is dropped and
        // replaced by the fixed value 385 when the scaffold is invoked.
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((L0.l) composer, ((Integer) changed).intValue());
        return A_2.a;
    }

    public final void invoke(L0.l composer, int changed) {
        // Both flag ints go through L0.w_2.z. The second carries the stored defaults mask so that
        // parameters the caller left at their defaults stay defaulted on recomposition.
        VelveLixScreen.VelveLixScaffold(this.$state, this.$title, this.$listState, this.$onNavigateBack, this.$onSaveClick, this.$onDismissClick, this.$onShowLeave, this.$onFilterChange, this.$onItemAction, this.$onLikeToggle, this.$onLoadMore, this.$onSelectItem, this.$onConfirmLeave, this.$onPurchaseClick, this.$onDeletePromotedBundle, this.$onRefresh, this.$onSectionSelect, composer, L0.w_2.z(385), L0.w_2.z(this.$$default));
    }
}
