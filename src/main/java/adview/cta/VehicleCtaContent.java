/*
 * Compose content lambda for a vehicle ad call-to-action, built around an AdViewCtaFragment. The
 * kind field picks the branch. Kind 0 shows a content dialog whose body is another
 * VehicleCtaContent with kind 1, and any other kind draws AdViewCtaScreen from the fragment's view
 * model. Both branches ask the composer whether to run and otherwise skip to the end of the group.
 */
package adview.cta;

import androidx.compose.runtime.ComposerImpl;

import app.dispatch10.MessageComposablesKt;
import app.ui.compose15.AdViewCtaScreenKt;

import fr.ixvator.features.adview.verticals.vehicle.cta.AdViewCtaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VehicleCtaContent implements Function2 {
    public final int kind;
    public final AdViewCtaFragment fragment;

    public VehicleCtaContent(AdViewCtaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        int intValue = (Integer) changedParam;
        switch (kind) {
            case 0: {
                // The two low bits of the changed mask equal 2 only when the caller reports
                // nothing changed; for example, 2 gives false and 3 gives true. Bit 0 is passed on
                // so shouldExecute can still force the body.
                boolean notSkipping = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipping, flags)) {
                    // The nested lambda has kind 1, so it lands in the default branch and draws
                    // AdViewCtaScreen inside the dialog.
                    MessageComposablesKt.ShowContentDialog(
                            false,
                            false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1405395477, true, new VehicleCtaContent(fragment, 1), composerImpl, 54),
                            composerImpl,
                            384,
                            3
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean notSkipping = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipping, flags)) {
                    AdViewCtaScreenKt.AdViewCtaScreen(fragment.getViewModel(), null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
