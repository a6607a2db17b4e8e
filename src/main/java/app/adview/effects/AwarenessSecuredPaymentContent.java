/*
 * Compose content for AdViewVehicleAwarenessSecuredPaymentFragment, chosen by variant. Variant 0
 * shows a content dialog whose body is a new instance with variant 1. Any other variant reads a
 * DocumentEvent from the fragment's WarrantyViewModel uiState and, when one is present, draws
 * PaymentStateContent with a remembered click callback. Both branches skip their work and keep the
 * earlier output when the composer reports nothing to redo.
 */
package app.adview.effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.enums.EnumEntriesKt;
import app.warranty2.WarrantyViewModel;
import app.warranty2.DocumentEvent;
import app.ui.compose15.AdDetailComposables;
import app.dispatch10.MessageComposablesKt;
import app.screen.ScreenFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSecuredPaymentFragment;

public final class AwarenessSecuredPaymentContent implements Function2 {

    public final int variant;

    public final AdViewVehicleAwarenessSecuredPaymentFragment fragment;

    public AwarenessSecuredPaymentContent(AdViewVehicleAwarenessSecuredPaymentFragment adViewVehicleAwarenessSecuredPaymentFragment, int variant) {
        this.variant = variant;
        this.fragment = adViewVehicleAwarenessSecuredPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The second argument is the Compose changed-flags int; only its low bits are tested
        // below.
        int flags = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // shouldExecute gets whether the low two bits differ from 2, plus bit 0; flags of
                // 2 give false for the first argument, and a false result sends control to
                // skipToGroupEnd.
                if (((ComposerImpl) composer).shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The dialog body is a fresh instance with variant 1, so rendering falls
                    // through to the default branch inside the dialog.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1583356134, true, new AwarenessSecuredPaymentContent(this.fragment, 1), (ComposerImpl) composer, 54), (ComposerImpl) composer, 384, 3);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if (((ComposerImpl) composer2).shouldExecute((flags & 3) != 2, flags & 1)) {
                    AdViewVehicleAwarenessSecuredPaymentFragment adViewVehicleAwarenessSecuredPaymentFragment2 = this.fragment;
                    // The event comes from the holder that m_2.r returns for the view model's
                    // uiState, read again on each recomposition.
                    DocumentEvent documentEvent = (DocumentEvent) m_2.r(((WarrantyViewModel) adViewVehicleAwarenessSecuredPaymentFragment2.viewModel.getValue()).uiState, (ComposerImpl) composer2, 0).getValue();
                    // A null event opens an empty replace group and draws nothing; the two keys
                    // differ, so Compose keeps the null and non-null layouts apart.
                    if (documentEvent == null) {
                        ((ComposerImpl) composer2).startReplaceGroup(1863316696);
                    } else {
                        ((ComposerImpl) composer2).startReplaceGroup(1863316697);
                        boolean fragmentChanged = ((ComposerImpl) composer2).changedInstance(adViewVehicleAwarenessSecuredPaymentFragment2);
                        Object rememberedClick = ((ComposerImpl) composer2).rememberedValue();
                        // The click callback is rebuilt only when the fragment instance changed or
                        // the slot is still empty on first composition; later passes reuse the
                        // stored ScreenFactory.
                        if (fragmentChanged || rememberedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedClick = new ScreenFactory(1, adViewVehicleAwarenessSecuredPaymentFragment2);
                            ((ComposerImpl) composer2).updateRememberedValue(rememberedClick);
                        }
                        // The remembered ScreenFactory is passed as the Function0 click handler,
                        // and the matching endReplaceGroup below closes whichever group was
                        // opened.
                        AdDetailComposables.PaymentStateContent(documentEvent, (Function0) rememberedClick, null, (ComposerImpl) composer2, 0, 4);
                    }
                    ((ComposerImpl) composer2).endReplaceGroup();
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
