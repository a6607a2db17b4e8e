/*
 * Provides composable content in three variants chosen by which constructor is used. Each
 * constructor takes the same confirm callback, selection callback and title in a different order,
 * and the extra int only tells the overloads apart. Variant 0 shows a clickable row wired to a
 * remembered CarrierSelectionAction when z_2.H returns false for the title. Variants 1 and 2
 * forward all three values to LanneFen or showHtmlWebView.
 */
package search.compose;

import Df0.z_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.design.ClickableRow;
import app.compose.payplug.WebViewContentKt;
import app.pickup.map2.LanneFenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShipmentCarrierContent implements Function2 {
    public final int variant;
    public final Function0 onConfirm;
    public final String title;
    public final Function1 onCarrierSelected;

    public ShipmentCarrierContent(Function0 onConfirm, Function1 onCarrierSelected, String title) {
        this.variant = 0;
        this.onConfirm = onConfirm;
        this.title = title;
        this.onCarrierSelected = onCarrierSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                int intValue = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Each branch opens its own replace group with a distinct key, so Compose
                    // keeps the row's slots apart from the empty branch when the title check
                    // flips.
                    if (!z_2.H(this.title)) {
                        composerImpl.startReplaceGroup(1542508280);
                        Function1 onCarrierSelected = this.onCarrierSelected;
                        boolean g = composerImpl.changed(onCarrierSelected);
                        Function0 onConfirm = this.onConfirm;
                        // The non-short-circuit | runs both changed checks on every pass, keeping
                        // the composer's slot reads in the same order each time.
                        boolean g2 = g | composerImpl.changed(onConfirm);
                        Object P = composerImpl.rememberedValue();
                        if (g2 || P == L0.Function1.a) {
                            // Rebuilt only when either callback changes or nothing is remembered
                            // yet; variant 0 passes its fixed selection value and then confirms.
                            P = new CarrierSelectionAction(onCarrierSelected, onConfirm, 0);
                            composerImpl.updateRememberedValue(P);
                        }
                        final Function0 function0 = (Function0) P;
                        Y0.ComposerImpl paddingModifiers = Y0.ComposerImpl.b;
                        ClickableRow.show(function0, androidx.compose.foundation.layout.d_2.g(paddingModifiers, 4), false, null, null, SearchBarComponents.leadingIconLambda, composerImpl, 196656, 28);
                        composerImpl.endReplaceGroup();
                        break;
                    } else {
                        composerImpl.startReplaceGroup(1537705667);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            case 1:
                ((Integer) changedArg).intValue();
                // The incoming changed int is read and discarded, and updateChangedFlags(1) is
                // passed in its place, as it is for variant 2.
                LanneFenKt.LanneFen(this.onConfirm, this.title, this.onCarrierSelected, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Integer) changedArg).intValue();
                WebViewContentKt.showHtmlWebView(RecomposeScopeImplKt.updateChangedFlags(1), $composer, Y0.ComposerImpl.b, this.onConfirm, this.onCarrierSelected, this.title);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The int argument is unused; only this parameter order selects variant 1.
     */
    public ShipmentCarrierContent(Function0 onConfirm, String title, Function1 onCarrierSelected, int i) {
        this.variant = 1;
        this.onConfirm = onConfirm;
        this.title = title;
        this.onCarrierSelected = onCarrierSelected;
    }

    /**
     * Again the int is unused; this order, with the selection callback first, selects variant 2.
     */
    public ShipmentCarrierContent(Function1 onCarrierSelected, Function0 onConfirm, String title, int i) {
        this.variant = 2;
        this.onCarrierSelected = onCarrierSelected;
        this.onConfirm = onConfirm;
        this.title = title;
    }
}
