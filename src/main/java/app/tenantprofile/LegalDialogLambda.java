package app.tenantprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import L0.k_2;

import kotlin.Unit;

import fr.ixvator.features.dralatra.ui.create.coordinates.DralaTraLegalDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import app.compose.lambdas.DialogComponents;

import T0.f_2;

// Content of the legal dialog: variant 0 wraps variant 1 in the dialog container.
public final class LegalDialogLambda implements Function2 {
    public final int variant;
    public final DralaTraLegalDialog dialog;

    public LegalDialogLambda(DralaTraLegalDialog dralaTraLegalDialog, int i) {
        this.variant = i;
        this.dialog = dralaTraLegalDialog;
    }

    /**
     * Variant 0 builds a new variant 1 lambda on each non-skipped composition, but f_2.e keys it
     * under a fixed id.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // 384 and 3 are the changed and default masks passed to the dialog container,
                    // matching the coordinates screen wrapper.
                    MessageComposablesKt.ShowContentDialog(false, false, f_2.e(-435698254, new LegalDialogLambda(this.dialog, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2= ((Number)obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if(composerImpl2.U(intValue2 & 1, (intValue2 & 3)!=2)){
                    appendOld(this.dialog, composerImpl2);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The dismiss callback is remembered and rebuilt only when the dialog instance changes.
     */
    private final void appendOld(DralaTraLegalDialog legalDialog, ComposerImpl composerImpl) {
        DralaTraLegalDialog dialog = legalDialog;

        boolean changedInstance = composerImpl.i(dialog);
        Object rememberedValue = composerImpl.P();
        Object empty = k_2.a;
        if (changedInstance || rememberedValue == empty) {
            rememberedValue = new NavigationAction(0, dialog, DralaTraLegalDialog.class, "dismiss", "dismiss()V", 0, 5);
            composerImpl.p0(rememberedValue);
        }
        // Only the dismiss callback and the body lambda are supplied; the mask 1022 leaves every
        // other parameter at its default.
        DialogComponents.DialogHost((Function0) rememberedValue,
        null, null, null,
        null, null,
        null, null, null,
        false, TenantProfileLambdas.tenantStep5Lambda,
        composerImpl, 0, 1022);
    }
}
