package legalinformation;

import L0.k_2;
import L0.l;
import L0.o_2;
import Qd0.A_2;
import T0.f_2;
import androidx.compose.foundation.layout.e_2;
import fr.ixvator.features.p2plegalinformation.part.P2PLegalInformationBottomSheet;
import he0.n_2;
import app.dispatch10.MessageComposablesKt;
import oe0.g_2;
import app.transaction3.ListingActionFunction;

/**
 * Composable lambda for the legal information sheet; one class serves both the dialog wrapper and
 * the content it hosts.
 */
public final class LegalInformationSheetFunction implements n_2 {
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
                l composer = (l) composerArg;
                int intValue = ((Number) changedArg).intValue();
                o_2 composerImpl = (o_2) composer;
                // Skips the body when the low changed bits say nothing changed and the composer
                // allows skipping; otherwise X() marks the group skipped.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Passes variant 1 as the dialog content so the same class renders the sheet
                    // inside it.
                    MessageComposablesKt.ShowContentDialog(false, false, f_2.e(833539542, new LegalInformationSheetFunction(this.sheet, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
            default: {
                l composer = (l) composerArg;
                int intValue = ((Number) changedArg).intValue();
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    P2PLegalInformationBottomSheet bottomSheet = this.sheet;
                    boolean changed = composerImpl.i(bottomSheet);
                    Object dismiss = composerImpl.P();
                    // Reuses the remembered dismiss reference unless the sheet instance changed or
                    // nothing has been remembered yet.
                    if (changed || dismiss == k_2.a) {
                        dismiss = new ListingActionFunction(0, bottomSheet, P2PLegalInformationBottomSheet.class, "dismiss", "dismiss()V", 0, 16);
                        composerImpl.p0(dismiss);
                    }
                    he0.a_2 onDismiss = (he0.a_2) ((g_2) dismiss);
                    OblaRexFormKt.ShippingFormSheet(48, composerImpl, e_2.c, onDismiss);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
        }
    }
}
