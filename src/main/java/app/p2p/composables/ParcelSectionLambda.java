package app.p2p.composables;

/**
 * Defers a showActionCard call with captured arguments; defaultsMask is accepted but not stored.
 */
public final class ParcelSectionLambda implements he0.n_2 {
    public final java.lang.String title;
    public final java.lang.String subtitle;
    public final he0.k_2 start;
    public final he0.k_2 end;
    public final he0.a_2 theme;
    public final float size;
    public final Y0.r_2 modifier;

    public ParcelSectionLambda(java.lang.String title, java.lang.String subtitle, he0.k_2 start, he0.k_2 end, he0.a_2 theme, float size, Y0.r_2 modifier, int defaultsMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.start = start;
        this.end = end;
        this.theme = theme;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObj, java.lang.Object changedObj) {
        L0.l composer = (L0.l) composerObj;
        ((java.lang.Integer) changedObj).getClass();
        // The fixed mask 196609 is 196608 with the low bit set, the same base that
        // ParcelContentLambda passes.
        int updatedFlags = L0.w_2.z(196609);
        app.p2p.composables.LabelessParcelComposables.showActionCard(title, subtitle, this.start, end, theme, size, modifier, composer, updatedFlags);
        return Qd0.A_2.a;
    }
}
