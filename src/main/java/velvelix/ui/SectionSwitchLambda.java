/*
 * Renders one of three BundleComposables functions with the same six captured arguments, chosen by
 * $variant: 0 gives BundleFooterContent, 1 gives BundleListingHeader and any other value gives
 * BundleListingBody. Both invoke overloads switch on the variant. The generic one sends every case
 * to the typed one after casting, so the real choice is made only there.
 */
package velvelix.ui;

import kotlin.Unit;

public final class SectionSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function2 $onConfirm;
    public final kotlin.jvm.functions.Function2 $onDismiss;
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlinx.collections.immutable.ImmutableList $resources;
    public final n0.u_2 $state;

    /**
     * The variant is fixed here, so a given instance always renders the same one of the three
     * functions.
     */
    public SectionSwitchLambda(n0.u_2 state, kotlinx.collections.immutable.ImmutableList resources, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function2 onConfirm, kotlin.jvm.functions.Function2 onDismiss, androidx.compose.ui.Modifier modifier, int changed, int variant) {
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
        switch (this.$variant) {
            case 0:
            case 1:
                invoke((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                invoke((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        switch (this.$variant) {
            case 0:
                // The three branches pass identical arguments and flags and differ only in the
                // target function. For example, variant 2 or -1 falls to default and reaches
                // BundleListingBody.
                BundleComposables.BundleFooterContent(this.$state, this.$resources, this.$onClick, this.$onConfirm, this.$onDismiss, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                BundleComposables.BundleListingHeader(this.$state, this.$resources, this.$onClick, this.$onConfirm, this.$onDismiss, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                BundleComposables.BundleListingBody(this.$state, this.$resources, this.$onClick, this.$onConfirm, this.$onDismiss, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
    }
}
