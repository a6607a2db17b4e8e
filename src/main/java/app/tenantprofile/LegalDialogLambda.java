/*
 * Provides the Compose content for the legal dialog from a DralaTraLegalDialog. Variant 0 passes a
 * remembered variant-1 instance to ShowContentDialog. Any other variant calls appendOld. appendOld
 * remembers a NavigationAction bound to the dialog and shows DialogHost with that action and the
 * shared tenantStep5Lambda as content.
 */
package app.tenantprofile;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;


import kotlin.Unit;

import fr.ixvator.features.dralatra.ui.create.coordinates.DralaTraLegalDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import app.compose.lambdas.DialogComponents;

import T0.f_2;

// Content of the legal dialog: variant 0 wraps variant 1 in the dialog container.
public final class LegalDialogLambda implements Function2 {
    /**
     * 0 selects the wrapper; every other value runs appendOld.
     */
    public final int variant;
    public final DralaTraLegalDialog dialog;

    public LegalDialogLambda(DralaTraLegalDialog dralaTraLegalDialog, int variant) {
        this.variant = variant;
        this.dialog = dralaTraLegalDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The fixed key keeps the same remembered lambda across recompositions; it
                    // must differ from other keys in the same group.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-435698254, true, new LegalDialogLambda(this.dialog, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2= ((Number)obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // Same skip test as the wrapper: the body runs unless the low two flag bits equal
                // 2 and the composer can skip.
                if(composerImpl2.shouldExecute((intValue2 & 3)!=2, intValue2 & 1)){
                    appendOld(this.dialog, composerImpl2);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The local copy only renames the parameter.
     */
    private final void appendOld(DralaTraLegalDialog legalDialog, ComposerImpl composerImpl) {
        DralaTraLegalDialog dialog = legalDialog;

        boolean changedInstance = composerImpl.changedInstance(dialog);
        Object rememberedValue = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The action is rebuilt only on the first composition or when the dialog instance changes,
        // so DialogHost keeps getting the same callback object.
        if (changedInstance || rememberedValue == empty) {
            rememberedValue = new NavigationAction(5, dialog);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        // Only the action and tenantStep5Lambda are supplied. The mask 1022 is 0x3FE: it sets bits
        // 1 through 9, covering the nulls and false, and leaves bits 0 and 10 clear for the two
        // supplied arguments.
        DialogComponents.DialogHost((Function0) rememberedValue,
        null, null, null,
        null, null,
        null, null, null,
        false, TenantProfileLambdas.tenantStep5Lambda,
        composerImpl, 0, 1022);
    }
}
