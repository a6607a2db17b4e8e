/*
 * Replays one of two sender-form options for a captured shipping-form state. Variant 0 calls
 * ProviderStoreOption and any other variant calls SenderMailboxOption, both with the same state
 * and the same confirm and dismiss callbacks.
 */
package p2p.oblarex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShippingFormLambda implements Function2 {

    /**
     * Chooses the option composable; only 0 selects the provider-store option.
     */
    public final int variant;

    public final Function0 onConfirm;
    public final Function0 onDismiss;


    public final OblaRexShippingFormUiState state;

    public ShippingFormLambda(OblaRexShippingFormUiState state, Function0 onConfirm, Function0 onDismiss, int i, int variant) {
        this.variant = variant;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // No flags were captured, so both branches pass updateChangedFlags applied to just
                // the lowest bit.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SenderFormScreens.ProviderStoreOption(this.state, this.onConfirm, this.onDismiss, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SenderFormScreens.SenderMailboxOption(this.state, this.onConfirm, this.onDismiss, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
