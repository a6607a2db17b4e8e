package velvelix.ui;

import Qd0.A_2;

public final class SectionSwitchLambda implements he0.n_2 {
    public final int $variant;
    public final he0.k_2 $onClick;
    public final he0.n_2 $onConfirm;
    public final he0.n_2 $onDismiss;
    public final Y0.r_2 $modifier;
    public final Hf0.d_2 $resources;
    public final n0.u_2 $state;

    public SectionSwitchLambda(n0.u_2 state, Hf0.d_2 resources, he0.k_2 onClick, he0.n_2 onConfirm, he0.n_2 onDismiss, Y0.r_2 modifier, int changed, int variant) {
        this.$variant = variant;
        this.$state = state;
        this.$resources = resources;
        this.$onClick = onClick;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The variant does not change how this unboxing is done; every value takes the same path.
        switch (this.$variant) {
            case 0:
            case 1:
                invoke((L0.l) composer, ((Integer) changed).intValue());
                return A_2.a;
            default:
                invoke((L0.l) composer, ((Integer) changed).intValue());
                return A_2.a;
        }
    }

    public final void invoke(L0.l composer, int changed) {
        // Variant 0 draws the footer, 1 the header, and any other value the body. All three
        // receive the same arguments.
        switch (this.$variant) {
            case 0:
                // The changed argument from the constructor is not stored. Each call passes the
                // fixed value 1 through L0.w_2.z, which forces execution.
                BundleComposables.BundleFooterContent(this.$state, this.$resources, this.$onClick, this.$onConfirm, this.$onDismiss, this.$modifier, composer, L0.w_2.z(1));
                break;
            case 1:
                BundleComposables.BundleListingHeader(this.$state, this.$resources, this.$onClick, this.$onConfirm, this.$onDismiss, this.$modifier, composer, L0.w_2.z(1));
                break;
            default:
                BundleComposables.BundleListingBody(this.$state, this.$resources, this.$onClick, this.$onConfirm, this.$onDismiss, this.$modifier, composer, L0.w_2.z(1));
                break;
        }
    }
}
