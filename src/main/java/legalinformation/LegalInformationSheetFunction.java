/*
 * Shows the content of P2PLegalInformationBottomSheet as a Compose function of the composer and
 * the changed flags, chosen by variant. Variant 0 shows ShowContentDialog around a remembered
 * composable lambda that wraps a new instance of this class with variant 1. The default branch
 * remembers a reference to the sheet's dismiss and passes it to OblaRexFormKt.ShippingFormSheet as
 * its dismiss callback.
 */
package legalinformation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.e_2;
import fr.ixvator.features.p2plegalinformation.part.P2PLegalInformationBottomSheet;
import kotlin.jvm.functions.Function2;
import app.dispatch10.MessageComposablesKt;
import oe0.g_2;
import app.transaction3.ListingActionFunction;

public final class LegalInformationSheetFunction implements Function2 {
    // 0 wraps the sheet content in the dialog, any other value renders the content itself
    public final int variant;
    public final P2PLegalInformationBottomSheet sheet;

    public LegalInformationSheetFunction(P2PLegalInformationBottomSheet sheet, int variant) {
        this.variant = variant;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the low two bits of the changed flags equal 2, the composer may skip the
                // group, and skipToGroupEnd keeps what it emitted before.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested instance keeps the same sheet, so the dialog content dismisses
                    // this sheet.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(833539542, true, new LegalInformationSheetFunction(this.sheet, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    P2PLegalInformationBottomSheet bottomSheet = this.sheet;
                    // The dismiss reference is rebuilt only when the sheet instance changed or no
                    // value is remembered yet, so a new sheet never gets a callback bound to an
                    // old one.
                    boolean changed = composerImpl.changedInstance(bottomSheet);
                    Object dismiss = composerImpl.rememberedValue();
                    if (changed || dismiss == Composer.Companion.getEmpty()) {
                        dismiss = new ListingActionFunction(0, bottomSheet, P2PLegalInformationBottomSheet.class, "dismiss", "dismiss()V", 0, 16);
                        composerImpl.updateRememberedValue(dismiss);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) ((g_2) dismiss);
                    // onDismiss calls sheet.dismiss(), so the form closes the bottom sheet it
                    // lives in.
                    OblaRexFormKt.ShippingFormSheet(48, composerImpl, e_2.c, onDismiss);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
