/*
 * Compose content for AdViewVehicleAwarenessSerenityPackFragment, chosen by variant. Variant 0
 * shows a content dialog whose body is a new instance with variant 1. Any other variant reads a
 * DocumentEvent from the fragment's WarrantyViewModel uiState and, when one is present, draws
 * showEscrowState with two remembered handlers: a ScreenFactory as a Function0 and a
 * SerenityPackCallback as a Function1. When the composer reports nothing to redo, both branches
 * skip to the group end and keep the earlier output.
 */
package app.adview.effects;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.enums.EnumEntriesKt;
import app.warranty2.WarrantyViewModel;
import app.warranty2.DocumentEvent;
import app.ui.compose15.EscrowScreens;
import app.dispatch10.MessageComposablesKt;
import app.screen.ScreenFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSerenityPackFragment;

public final class AwarenessSerenityPackContent implements Function2 {

    public final int variant;

    public final AdViewVehicleAwarenessSerenityPackFragment fragment;

    public AwarenessSerenityPackContent(AdViewVehicleAwarenessSerenityPackFragment adViewVehicleAwarenessSerenityPackFragment, int variant) {
        this.variant = variant;
        this.fragment = adViewVehicleAwarenessSerenityPackFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The second argument is the Compose changed-flags int; the branches below test only its
        // low bits.
        int flags = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // shouldExecute gets whether the low two bits differ from 2, plus bit 0; a false
                // result skips the dialog and keeps what was drawn before.
                if (((ComposerImpl) composer).shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The dialog body is a fresh instance with variant 1, so the actual content
                    // comes from the default branch.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-98589062, true, new AwarenessSerenityPackContent(this.fragment, 1), (ComposerImpl) composer, 54), (ComposerImpl) composer, 384, 3);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if (((ComposerImpl) composer2).shouldExecute((flags & 3) != 2, flags & 1)) {
                    AdViewVehicleAwarenessSerenityPackFragment adViewVehicleAwarenessSerenityPackFragment2 = this.fragment;
                    // The event is the value of the holder that m_2.r returns for the view model's
                    // uiState.
                    DocumentEvent documentEvent = (DocumentEvent) m_2.r(((WarrantyViewModel) adViewVehicleAwarenessSerenityPackFragment2.viewModel.getValue()).uiState, (ComposerImpl) composer2, 0).getValue();
                    // A null event opens an empty group with its own key and draws nothing, so the
                    // null and non-null layouts stay distinct groups.
                    if (documentEvent == null) {
                        ((ComposerImpl) composer2).startReplaceGroup(690978911);
                    } else {
                        ((ComposerImpl) composer2).startReplaceGroup(690978912);
                        boolean fragmentChanged = ((ComposerImpl) composer2).changedInstance(adViewVehicleAwarenessSerenityPackFragment2);
                        Object rememberedClick = ((ComposerImpl) composer2).rememberedValue();
                        // Composer.Empty is read once and compared against both remembered slots
                        // below.
                        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The click handler is rebuilt only on a new fragment instance or an empty
                        // slot on first composition, then stored for reuse.
                        if (fragmentChanged || rememberedClick == emptyMarker) {
                            rememberedClick = new ScreenFactory(2, adViewVehicleAwarenessSerenityPackFragment2);
                            ((ComposerImpl) composer2).updateRememberedValue(rememberedClick);
                        }
                        Function0 function0 = (Function0) rememberedClick;
                        // The callback uses its own slot after the click handler's; the two
                        // remember blocks must keep this order, since each rememberedValue call
                        // reads the next slot.
                        boolean fragmentChanged2 = ((ComposerImpl) composer2).changedInstance(adViewVehicleAwarenessSerenityPackFragment2);
                        Object rememberedCallback = ((ComposerImpl) composer2).rememberedValue();
                        if (fragmentChanged2 || rememberedCallback == emptyMarker) {
                            // As with the click handler, the Function1 callback is recreated only
                            // when the fragment changed or its slot is empty.
                            rememberedCallback = new SerenityPackCallback(adViewVehicleAwarenessSerenityPackFragment2, 2);
                            ((ComposerImpl) composer2).updateRememberedValue(rememberedCallback);
                        }
                        // Both remembered handlers go to showEscrowState together with the event;
                        // endReplaceGroup below closes whichever group was opened.
                        EscrowScreens.showEscrowState(documentEvent, function0, (kotlin.jvm.functions.Function1) rememberedCallback, null, (ComposerImpl) composer2, 0, 8);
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
