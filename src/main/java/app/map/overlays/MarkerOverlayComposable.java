/*
 * Restarts one of four composables from stored values, chosen by $kind. Kind 0 draws a map point
 * from a LatLng, kind 1 renders inline, kind 2 shows ReportIntroContent with padding values, and
 * any other kind shows ProContractCheck with a Function1. $marker holds whichever object the kind
 * needs, and the boolean $modifier reaches every target. Two constructors fix kind 3 or 1; the
 * first one takes the kind as its second int.
 */
package app.map.overlays;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.compose15.ReportScreens;
import app.ui.contract.ProContractCheckScreen;
import app.ui4.OblaRexComposables;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOverlayComposable implements Function2 {
    /**
     * For kinds 0, 2 and 3 this is the changed flags, and invoke adds the low bit to them. Kind 1
     * instead compares it with zero to choose what to show.
     */
    public final int $$dirty;
    public final Object $marker;
    public final boolean $modifier;
    // Selects which composable this lambda restarts.
    public final int $kind;

    public MarkerOverlayComposable(int i2, int i3, Object options, boolean z) {
        $kind = i3;
        $marker = options;
        $modifier = z;
        $$dirty = i2;
    }

    /**
     * Builds kind 3, which the default branch sends to ProContractCheck with this Function1.
     */
    public MarkerOverlayComposable(int i2, Function1 function1, boolean z) {
        $kind = 3;
        $modifier = z;
        $marker = function1;
        $$dirty = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = RecomposeScopeImplKt.updateChangedFlags($$dirty | 1);
                GeoJsonMapRendererKt.RenderPoint((LatLng) $marker, $modifier, composer, changed);
                break;
            }
            case 1: {
                ComposableLambda content = (ComposableLambda) $marker;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // parametersChanged is false only when the low two bits of changed are binary 10.
                // For example, 2 or 6 gives false, while 0, 1 or 3 gives true.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // A positive count shows the given content, otherwise the status message.
                    if ($$dirty > 0) {
                        // Each branch uses its own replace group key, so when the count crosses
                        // zero Compose replaces one content with the other instead of reusing its
                        // slots.
                        composerImpl.startReplaceGroup(445200324);
                        content.invoke(composerImpl, Integer.valueOf(0));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(445264680);
                        OblaRexComposables.StatusMessage(0, composerImpl, null, $modifier);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                int changed = RecomposeScopeImplKt.updateChangedFlags($$dirty | 1);
                ReportScreens.ReportIntroContent((PaddingValues) $marker, $modifier, composer, changed);
                break;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = RecomposeScopeImplKt.updateChangedFlags($$dirty | 1);
                ProContractCheckScreen.ProContractCheck($modifier, (Function1) $marker, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 1, whose inline body needs both the ComposableLambda and the int it branches on.
     */
    public MarkerOverlayComposable(int i2, ComposableLambda composableLambda, boolean z) {
        $kind = 1;
        $$dirty = i2;
        $marker = composableLambda;
        $modifier = z;
    }
}
