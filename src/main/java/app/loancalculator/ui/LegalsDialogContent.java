/*
 * Draws the legal-information dialog of the real-estate loan calculator as a Compose content
 * function that takes a Composer and changed flags. The kind field picks the layer. Kind 0 wraps
 * the content in ThemedContent and nests a remembered instance of this same class with kind 1.
 * That inner layer reads the partner name from the dialog's arguments and shows a Dialog whose
 * dismiss callback calls the dialog's dismiss. Both layers share one dialog reference.
 */
package app.loancalculator.ui;

import app.transaction3.ListingActionFunction;

import kotlin.Unit;

import dashboard.obrarex.ui.ComposeLambdaFunction;

import fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator.AdViewRealEstateLoanCalculatorLegalsDialog;
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.lambdas.DialogComponents;

import reflect.ComposeFunction0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.dispatch10.MessageComposablesKt;

public final class LegalsDialogContent implements Function2 {
    /**
     * Only 0 is handled on its own; any other value, including the 1 given to the nested instance,
     * takes the dialog branch.
     */
    public final int kind;
    public final AdViewRealEstateLoanCalculatorLegalsDialog dialog;

    public LegalsDialogContent(AdViewRealEstateLoanCalculatorLegalsDialog adViewRealEstateLoanCalculatorLegalsDialog, int kind) {
        this.kind = kind;
        this.dialog = adViewRealEstateLoanCalculatorLegalsDialog;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // When the low two flag bits equal 2, the caller reports no changed input and
                // allows skipping, so z is false only then; shouldExecute then chooses between
                // drawing and skipToGroupEnd.
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    MessageComposablesKt.ThemedContent(false, false, ComposableLambdaKt.rememberComposableLambda(-1175316382, true, new LegalsDialogContent(this.dialog, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                boolean z2 = (iIntValue2 & 3) != 2;
                int i2 = iIntValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z2, i2)) {
                    // The partner name is read again from the dialog's arguments, under this key,
                    // each time this branch runs.
                    PartnerName partnerName = (PartnerName) this.dialog.requireArguments().getParcelable("argument:partner_name");
                    AdViewRealEstateLoanCalculatorLegalsDialog adViewRealEstateLoanCalculatorLegalsDialog = this.dialog;
                    boolean dialogChanged = composerImpl2.changed(adViewRealEstateLoanCalculatorLegalsDialog);
                    Object rememberedDismiss = composerImpl2.rememberedValue();
                    // The dismiss reference is built once and reused across passes; it is rebuilt
                    // only when the dialog instance changes or the slot is still empty, so Dialog
                    // keeps getting the same callback object.
                    if (dialogChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                        rememberedDismiss = new ListingActionFunction(0, adViewRealEstateLoanCalculatorLegalsDialog, AdViewRealEstateLoanCalculatorLegalsDialog.class, "dismiss", "dismiss()V", 0, 12);
                        composerImpl2.updateRememberedValue(rememberedDismiss);
                    }
                    // The partner name reaches the dialog body through ComposeLambdaFunction; the
                    // other optional Dialog parameters are passed as null and false.
                    DialogComponents.Dialog((Function0) ((ComposeFunction0) rememberedDismiss), null, null, null, null, null, null, null, null, false, ComposableLambdaKt.rememberComposableLambda(-288456570, true, new ComposeLambdaFunction(28, partnerName), composerImpl2, 54), composerImpl2, 0, 1022);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
