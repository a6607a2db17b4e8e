package app.adview.effects;

import L0.l;
import L0.o_2;
import Ot.m_2;
import app.warranty2.WarrantyViewModel;
import app.warranty2.DocumentEvent;
import app.ui.compose15.AdDetailComposables;
import app.dispatch10.MessageComposablesKt;
import app.screen.ScreenFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSecuredPaymentFragment;

/**
 * Variant 0 shows the dialog shell and nests a variant-1 instance as its content, which renders
 * the payment state.
 */
public final class AwarenessSecuredPaymentContent implements Function2 {

    public final int variant;

    public final AdViewVehicleAwarenessSecuredPaymentFragment fragment;

    public AwarenessSecuredPaymentContent(AdViewVehicleAwarenessSecuredPaymentFragment adViewVehicleAwarenessSecuredPaymentFragment, int i) {
        this.variant = i;
        this.fragment = adViewVehicleAwarenessSecuredPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A_2 unit = Unit.INSTANCE;
        int flags = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                l composer = (l) obj;
                // Skips the body when the flags show no change and skipping is allowed, which is
                // what (flags & 3) == 2 means here.
                if (((o_2) composer).U(flags & 1, (flags & 3) != 2)) {
                    AdViewVehicleAwarenessSecuredPaymentFragment adViewVehicleAwarenessSecuredPaymentFragment = this.fragment;
                    // The integer key must stay stable across recompositions so the composable
                    // lambda keeps its identity.
                    MessageComposablesKt.ShowContentDialog(false, false, T0.f_2.e(-1583356134, new AwarenessSecuredPaymentContent(adViewVehicleAwarenessSecuredPaymentFragment, 1), (o_2) composer), (o_2) composer, 384, 3);
                } else {
                    ((o_2) composer).X();
                }
                break;
            default:
                l composer2 = (l) obj;
                if (((o_2) composer2).U(flags & 1, (flags & 3) != 2)) {
                    AdViewVehicleAwarenessSecuredPaymentFragment adViewVehicleAwarenessSecuredPaymentFragment2 = this.fragment;
                    DocumentEvent documentEvent = (DocumentEvent) m_2.r(((WarrantyViewModel) adViewVehicleAwarenessSecuredPaymentFragment2.viewModel.getValue()).uiState, (o_2) composer2, 0).getValue();
                    // The group keys differ by one to separate the null and non-null branches;
                    // both groups are closed by q(false) below.
                    if (documentEvent == null) {
                        ((o_2) composer2).e0(1863316696);
                    } else {
                        ((o_2) composer2).e0(1863316697);
                        boolean fragmentChanged = ((o_2) composer2).i(adViewVehicleAwarenessSecuredPaymentFragment2);
                        Object rememberedClick = ((o_2) composer2).P();
                        // Reuses the remembered click handler unless the fragment changed or
                        // nothing is stored in this slot yet.
                        if (fragmentChanged || rememberedClick == L0.k_2.a) {
                            rememberedClick = new ScreenFactory(1, adViewVehicleAwarenessSecuredPaymentFragment2);
                            ((o_2) composer2).p0(rememberedClick);
                        }
                        AdDetailComposables.PaymentStateContent(documentEvent, (Function0) rememberedClick, null, (o_2) composer2, 0, 4);
                    }
                    ((o_2) composer2).q(false);
                } else {
                    ((o_2) composer2).X();
                }
                break;
        }
        return unit;
    }
}
