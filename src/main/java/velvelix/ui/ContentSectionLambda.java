package velvelix.ui;

import Qd0.A_2;

public final class ContentSectionLambda implements he0.n_2 {
    public final int $$changed;
    public final long $durationMillis;
    public final boolean $enabled;
    public final he0.a_2 $onClick;
    public final Y0.r_2 $modifier;
    public final boolean $selected;
    public final String $title;

    public ContentSectionLambda(String title, boolean selected, boolean enabled, long durationMillis, he0.a_2 onClick, Y0.r_2 modifier, int changed) {
        this.$title = title;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$durationMillis = durationMillis;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((L0.l) composer, ((Integer) changed).intValue());
        return A_2.a;
    }

    public final void invoke(L0.l composer, int changed) {
        // Replays BundleItemDetails with the captured arguments. The stored flags are ORed with 1
        // to force the call to run rather than be skipped.
        BundleComposables.BundleItemDetails(this.$title, this.$selected, this.$enabled, this.$durationMillis, this.$onClick, this.$modifier, composer, L0.w_2.z(this.$$changed | 1));
    }
}
