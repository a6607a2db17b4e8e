/*
 * Renders the vehicle CGU fragment's content in two layers, chosen by kind. Kind 0 wraps a kind-1
 * instance in a remembered composable lambda and shows it in a content dialog. Kind 1 collects the
 * warranty view model's warrantyState as Compose state. It passes that value, with a cached
 * WarrantyCguHandler, to PriceAndCalendarUi.PriceState. Either kind skips its body when the
 * composer reports it may.
 */
package app.ui.actions;

import app.jalnodor.EnumEntriesFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui4.PriceAndCalendarUi;

import kotlin.Unit;

import dialogs.ContentDialogs;

import fr.ixvator.features.adview.verticals.vehicle.awareness.cgu.AdViewVehicleCGUFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
public final class CguContent implements Function2 {
    public final AdViewVehicleCGUFragment fragment;
    public final int kind;

    public CguContent(AdViewVehicleCGUFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Kind 0 is the dialog wrapper; every other value renders the price state inside it.
        switch (kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                // The first argument is false only when the low two bits of changed equal 2, and
                // bit 0 goes with it, so the composer decides whether the body runs.
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // The kind-1 lambda is remembered under a fixed key, so later recompositions
                    // reuse one lambda rather than wrapping a new instance each time.
                    ContentDialogs.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1645127113, true, new CguContent(this.fragment, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    AdViewVehicleCGUFragment adViewVehicleCGUFragment = this.fragment;
                    // The collected state is read at once, which ties recomposition of this body
                    // to new warrantyState values. The value is cast to UiState2 before it is
                    // passed on.
                    UiState2 value = (UiState2) EnumEntriesFactory.flowExt_collectAsState(((WarrantyViewModel) adViewVehicleCGUFragment.viewModel.getValue()).warrantyState, FindLabelContinuation.INSTANCE, composer, 48).getValue();
                    boolean fragmentChanged = composer.changed(adViewVehicleCGUFragment);
                    Object onAction = composer.rememberedValue();
                    // The handler holds the fragment, so it is rebuilt only when a different
                    // fragment instance is seen or the slot is empty on first composition.
                    if (fragmentChanged || onAction == Composer.Companion.getEmpty()) {
                        onAction = new WarrantyCguHandler(adViewVehicleCGUFragment, 2);
                        composer.updateRememberedValue(onAction);
                    }
                    // null and the trailing 0 and 4 fill the remaining PriceState parameters after
                    // the state and the handler.
                    PriceAndCalendarUi.PriceState(value, (Function1) onAction, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
