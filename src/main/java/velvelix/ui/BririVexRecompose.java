package velvelix.ui;

import Qd0.A_2;

public final class BririVexRecompose implements he0.n_2 {
    public final boolean $enabled;
    public final boolean $loading;
    public final he0.a_2 $onClick;
    public final he0.a_2 $onLongClick;
    public final Y0.r_2 $modifier;
    public final boolean $selected;
    public final String $title;

    public BririVexRecompose(String title, boolean enabled, boolean selected, he0.a_2 onClick, he0.a_2 onLongClick, boolean loading, Y0.r_2 modifier, int changed) {
        this.$title = title;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$loading = loading;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxes the generic two-argument call into the typed overload and returns the shared
        // unit value A_2.a.
        invoke((L0.l) composer, ((Integer) changed).intValue());
        return A_2.a;
    }

    public final void invoke(L0.l composer, int changed) {
        // The changed-flags argument passed to the constructor is ignored; the call always passes
        // the fixed value 1572865 through L0.w_2.z, so recomposition here never reuses the
        // caller's flags.
        BundleBottomBar.BottomBarBuyCta(this.$title, this.$enabled, this.$selected, this.$onClick, this.$onLongClick, this.$loading, this.$modifier, composer, L0.w_2.z(1572865));
    }
}
