/*
 * Composable content for the personal-data-treatment dialog, with its role fixed by classId. Id 0
 * puts the themed wrapper around a copy with id 1. Id 1 lays out an AdOptionsScaffold that hosts a
 * copy with id 2. Any other id shows the error state with a dismiss callback. All copies share
 * only the dialog fragment, so every nested body acts on the same dialog. Each branch skips its
 * group when the composer reports nothing to redraw.
 */
package compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import fr.ixvator.features.accountpartpersonaldatatreatment.RenriRaPersonalDataTreatmentDialogFragment;

import dashboard.obrarex.ui.ComposeLambdaFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import reflect.ComposeFunction0;

import scaffold.AdOptionsScaffold;

import p2p.elronix.DradeRixActionDispatcher;

public final class PersonalDataTreatmentContent implements Function2 {
    public final int $r8$classId;
    public final RenriRaPersonalDataTreatmentDialogFragment f$0;

    public PersonalDataTreatmentContent(RenriRaPersonalDataTreatmentDialogFragment renriRaPersonalDataTreatmentDialogFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = renriRaPersonalDataTreatmentDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Runs the content only when the composer cannot skip this group.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Nesting a copy with id 1 here places the scaffold layout inside the themed
                    // wrapper.
                    MessageComposablesKt.themed(false, false, ComposableLambdaKt.rememberComposableLambda(1546566728, true, new PersonalDataTreatmentContent(this.f$0, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    RenriRaPersonalDataTreatmentDialogFragment renriRaPersonalDataTreatmentDialogFragment = this.f$0;
                    // Only the second and tenth arguments get composable bodies: the id 2 error
                    // content and a ComposeLambdaFunction holding the same fragment. The remaining
                    // arguments are null or zero.
                    AdOptionsScaffold.show(null, ComposableLambdaKt.rememberComposableLambda(2001082884, true, new PersonalDataTreatmentContent(renriRaPersonalDataTreatmentDialogFragment, 2), composerImpl2, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1868491751, true, new ComposeLambdaFunction(11, renriRaPersonalDataTreatmentDialogFragment), composerImpl2, 54), composerImpl2, 805306416, 509);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if (composerImpl3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    RenriRaPersonalDataTreatmentDialogFragment renriRaPersonalDataTreatmentDialogFragment = this.f$0;
                    boolean changed = composerImpl3.changedInstance(renriRaPersonalDataTreatmentDialogFragment);
                    // Holds the Empty sentinel on first composition, which forces the callback
                    // below to be built.
                    Object f0 = composerImpl3.rememberedValue();
                    // Remembers the dismiss callback until the fragment instance changes.
                    if (changed || f0 == Composer.Companion.getEmpty()) {
                        // Binds the fragment's dismiss(), so calling the callback closes this
                        // dialog.
                        DradeRixActionDispatcher dismissAction = new DradeRixActionDispatcher(0, renriRaPersonalDataTreatmentDialogFragment, RenriRaPersonalDataTreatmentDialogFragment.class, "dismiss", "dismiss()V", 0, 6);
                        composerImpl3.updateRememberedValue(dismissAction);
                        // Using the new object here keeps the first composition from passing the
                        // Empty sentinel on.
                        f0 = dismissAction;
                    }
                    // The remembered value must be a ComposeFunction0, or this cast throws
                    // ClassCastException.
                    PayinScreens.showErrorState((Function0) (ComposeFunction0) f0, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
