package app.adview.effects;

import L0.S_2;
import L0.l;
import L0.o_2;
import Ot.m_2;
import app.warranty2.WarrantyViewModel;
import app.warranty2.DocumentEvent;
import app.ui.compose15.EscrowScreens;
import app.dispatch10.MessageComposablesKt;
import app.screen.ScreenFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSerenityPackFragment;

/**
 * Variant 0 shows the dialog shell and nests a variant-1 instance that renders the escrow state.
 */
public final class AwarenessSerenityPackContent implements Function2 {

    public final int variant;

    public final AdViewVehicleAwarenessSerenityPackFragment fragment;

    public AwarenessSerenityPackContent(AdViewVehicleAwarenessSerenityPackFragment adViewVehicleAwarenessSerenityPackFragment, int i) {
        this.variant = i;
        this.fragment = adViewVehicleAwarenessSerenityPackFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A_2 unit = Unit.INSTANCE;
        int flags = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                l composer = (l) obj;
                // Skips the body when nothing changed and skipping is allowed.
                if (((o_2) composer).U(flags & 1, (flags & 3) != 2)) {
                    AdViewVehicleAwarenessSerenityPackFragment adViewVehicleAwarenessSerenityPackFragment = this.fragment;
                    MessageComposablesKt.ShowContentDialog(false, false, T0.f_2.e(-98589062, new AwarenessSerenityPackContent(adViewVehicleAwarenessSerenityPackFragment, 1), (o_2) composer), (o_2) composer, 384, 3);
                } else {
                    ((o_2) composer).X();
                }
                break;
            default:
                l composer2 = (l) obj;
                if (((o_2) composer2).U(flags & 1, (flags & 3) != 2)) {
                    AdViewVehicleAwarenessSerenityPackFragment adViewVehicleAwarenessSerenityPackFragment2 = this.fragment;
                    DocumentEvent documentEvent = (DocumentEvent) m_2.r(((WarrantyViewModel) adViewVehicleAwarenessSerenityPackFragment2.viewModel.getValue()).uiState, (o_2) composer2, 0).getValue();
                    // Different group keys for the null and non-null branches; the group opened
                    // here is closed by q(false) below.
                    if (documentEvent == null) {
                        ((o_2) composer2).e0(690978911);
                    } else {
                        ((o_2) composer2).e0(690978912);
                        boolean fragmentChanged = ((o_2) composer2).i(adViewVehicleAwarenessSerenityPackFragment2);
                        Object rememberedClick = ((o_2) composer2).P();
                        S_2 emptyMarker = L0.k_2.a;
                        // Rebuilt only when the fragment changed or the slot is empty, so the
                        // handler keeps its identity across recompositions.
                        if (fragmentChanged || rememberedClick == emptyMarker) {
                            rememberedClick = new ScreenFactory(2, adViewVehicleAwarenessSerenityPackFragment2);
                            ((o_2) composer2).p0(rememberedClick);
                        }
                        Function0 function0 = (Function0) rememberedClick;
                        // Each remembered value takes its own slot, so these two remember blocks
                        // must stay in this order.
                        boolean fragmentChanged2 = ((o_2) composer2).i(adViewVehicleAwarenessSerenityPackFragment2);
                        Object rememberedCallback = ((o_2) composer2).P();
                        if (fragmentChanged2 || rememberedCallback == emptyMarker) {
                            rememberedCallback = new SerenityPackCallback(adViewVehicleAwarenessSerenityPackFragment2, 2);
                            ((o_2) composer2).p0(rememberedCallback);
                        }
                        EscrowScreens.showEscrowState(documentEvent, function0, (kotlin.jvm.functions.Function1) rememberedCallback, null, (o_2) composer2, 0, 8);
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
