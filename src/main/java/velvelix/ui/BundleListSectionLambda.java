package velvelix.ui;

import Qd0.A_2;
import fr.ixvator.features.velvelix.model.BundleListState;
import l0.v0_2;

/**
 * Captures the arguments of VelveLixContent together with the caller's changed flags so that
 * call can be replayed on recomposition.
 */
public final class BundleListSectionLambda implements he0.n_2 {
    public final int $$changed;
    public final he0.a_2 $onBackClick;
    public final he0.a_2 $onConfirmClick;
    public final he0.a_2 $onCreateClick;
    public final he0.a_2 $onDismissClick;
    public final he0.k_2 $onFilterChange;
    public final he0.n_2 $onItemClick;
    public final he0.n_2 $onItemLongClick;
    public final he0.a_2 $onLeaveClick;
    public final he0.a_2 $onSearchClick;
    public final he0.k_2 $onSectionToggle;
    public final v0_2 $paddings;
    public final Hf0.d_2 $sections;
    public final BundleListState $state;
    public final String $title;

    public BundleListSectionLambda(v0_2 paddings, BundleListState state, he0.a_2 onBackClick, Hf0.d_2 sections, he0.k_2 onFilterChange, he0.n_2 onItemClick, he0.n_2 onItemLongClick, he0.a_2 onCreateClick, he0.a_2 onSearchClick, he0.a_2 onDismissClick, he0.k_2 onSectionToggle, he0.a_2 onLeaveClick, he0.a_2 onConfirmClick, String title, int changed) {
        this.$paddings = paddings;
        this.$state = state;
        this.$onBackClick = onBackClick;
        this.$sections = sections;
        this.$onFilterChange = onFilterChange;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$onCreateClick = onCreateClick;
        this.$onSearchClick = onSearchClick;
        this.$onDismissClick = onDismissClick;
        this.$onSectionToggle = onSectionToggle;
        this.$onLeaveClick = onLeaveClick;
        this.$onConfirmClick = onConfirmClick;
        this.$title = title;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((L0.l) composer, ((Integer) changed).intValue());
        return A_2.a;
    }

    public final void invoke(L0.l composer, int changed) {
        // ORs bit 1 into the stored changed flags so the content is forced to recompose, instead
        // of being skipped, when this scope restarts.
        VelveLixScreen.VelveLixContent(this.$paddings, this.$state, this.$onBackClick, this.$sections, this.$onFilterChange, this.$onItemClick, this.$onItemLongClick, this.$onCreateClick, this.$onSearchClick, this.$onDismissClick, this.$onSectionToggle, this.$onLeaveClick, this.$onConfirmClick, this.$title, composer, L0.w_2.z(this.$$changed | 1));
    }
}
