package velvelix.ui;

import Qd0.A_2;

/**
 * Every constructor argument is kept unchanged so the recomposition produces the same listing
 * content call.
 */
public final class FieldsSectionLambda implements he0.n_2 {
    public final int $$changed;
    public final he0.a_2 $footer;
    public final he0.a_2 $header;
    public final boolean $loading;
    public final he0.k_2 $onClick;
    public final he0.n_2 $onLongClick;
    public final he0.n_2 $onSelect;
    public final Y0.r_2 $modifier;
    public final boolean $selected;
    public final boolean $visible;
    public final Hf0.d_2 $resources;

    public FieldsSectionLambda(Hf0.d_2 resources, boolean selected, boolean visible, boolean loading, he0.k_2 onClick, he0.n_2 onSelect, he0.n_2 onLongClick, he0.a_2 header, he0.a_2 footer, Y0.r_2 modifier, int changed) {
        this.$resources = resources;
        this.$selected = selected;
        this.$visible = visible;
        this.$loading = loading;
        this.$onClick = onClick;
        this.$onSelect = onSelect;
        this.$onLongClick = onLongClick;
        this.$header = header;
        this.$footer = footer;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((L0.l) composer, ((Integer) changed).intValue());
        return A_2.a;
    }

    public final void invoke(L0.l composer, int changed) {
        // Replays BundleListingContent with the captured arguments; ORing 1 into the stored flags
        // forces it to execute on restart.
        BundleComposables.BundleListingContent(this.$resources, this.$selected, this.$visible, this.$loading, this.$onClick, this.$onSelect, this.$onLongClick, this.$header, this.$footer, this.$modifier, composer, L0.w_2.z(this.$$changed | 1));
    }
}
