/*
 * Holds the inputs for one of two composables and calls it when Compose invokes it with a composer
 * and a changed mask, returning Unit. Kind 0, set by the constructor taking a Success state, shows
 * an action card from that state's shipping-instructions link and label URL, three callbacks and a
 * size; kind 1, set by the String constructor, shows PriceSummary. Both kinds share the four
 * Object fields, so invoke casts them back to what the matching constructor stored.
 */
package app.p2p.composables;

public final class ParcelContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final java.lang.Object state;
    public final java.lang.Object label;
    public final java.lang.Object secondary;
    public final java.lang.Object theme;
    public final float size;

    public ParcelContentLambda(fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Success state, kotlin.jvm.functions.Function1 label, kotlin.jvm.functions.Function1 secondary, kotlin.jvm.functions.Function0 theme, float size) {
        this.kind = 0;
        this.state = state;
        this.label = label;
        this.secondary = secondary;
        this.theme = theme;
        this.size = size;
    }

    /**
     * Kind 1: the Modifier is kept in the field named theme and read back as a Modifier in the
     * default branch.
     */
    public ParcelContentLambda(java.lang.String state, java.lang.String label, java.lang.String secondary, float size, androidx.compose.ui.Modifier theme, int defaultsMask) {
        this.kind = 1;
        this.state = state;
        this.label = label;
        this.secondary = secondary;
        this.size = size;
        this.theme = theme;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObj, java.lang.Object changedObj) {
        switch (kind) {
            case 0: {
                fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Success state = (fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Success) this.state;
                kotlin.jvm.functions.Function1 label = (kotlin.jvm.functions.Function1) this.label;
                kotlin.jvm.functions.Function1 secondary = (kotlin.jvm.functions.Function1) this.secondary;
                kotlin.jvm.functions.Function0 theme = (kotlin.jvm.functions.Function0) this.theme;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = (java.lang.Integer) changedObj;
                // Only bits 0 and 1 are read: changed 2 gives valid false and bit 0, changed 3
                // gives valid true and bit 1, changed 0 gives valid true and bit 0.
                boolean valid = (intValue & 3) != 2;
                int bit = intValue & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                // The card is composed only when U returns true for these two values; otherwise X
                // is called instead.
                if (composerImpl.U(bit, valid)) {
                    // No modifier is given (null) and the mask is the fixed 196608, not derived
                    // from the incoming changed value.
                    app.p2p.composables.LabelessParcelComposables.showActionCard(state.shippingInstructionsLink, state.labelUrl, label, secondary, theme, size, null, composerImpl, 196608);
                } else {
                    composerImpl.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                java.lang.String state = (java.lang.String) this.state;
                java.lang.String label = (java.lang.String) this.label;
                java.lang.String secondary = (java.lang.String) this.secondary;
                androidx.compose.ui.Modifier theme = (androidx.compose.ui.Modifier) this.theme;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // Here the mask is fixed at 1 and the incoming changed value is ignored.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                adview.financing2.FinancingComposablesKt.PriceSummary(state, label, secondary, size, theme, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
