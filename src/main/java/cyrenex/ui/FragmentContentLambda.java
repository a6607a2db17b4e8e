/*
 * Supplies Compose content for CyreNexProFragment as two nested composable lambdas chosen by
 * classId. Instance 0 shows a content dialog whose body is a remembered instance 1 of this same
 * class; instance 1 reads the fragment's current form view model and renders the personal
 * information screen with a callback remembered per fragment. Each body runs only when the
 * composer's skip check requires it and otherwise skips to the group end.
 */
package cyrenex.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.dispatch10.MessageComposablesKt;
import cyrenex.viewmodel.PersonalInformationFormViewModel;
import fr.ixvator.features.cyrenex.ui.CyreNexProFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FragmentContentLambda implements Function2 {
    /**
     * 0 selects the dialog wrapper; any other value, including the 1 used internally, selects the
     * screen body.
     */
    public final int classId;
    public final CyreNexProFragment fragment;

    public FragmentContentLambda(CyreNexProFragment cyreNexProFragment, int classId) {
        this.classId = classId;
        this.fragment = cyreNexProFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The body may be skipped only when the low two bits of the flags equal 2 and the
                // composer allows skipping; for example flags 3 give true here, so the body always
                // runs.
                boolean zShouldExecute = (iIntValue & 3) != 2;
                int i2 = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(zShouldExecute, i2)) {
                    // rememberComposableLambda keeps the inner lambda across recompositions under
                    // the given key, so the dialog's content object is not rebuilt on each pass.
                    MessageComposablesKt.ShowContentDialog(false, true, ComposableLambdaKt.rememberComposableLambda(529810503, true, new FragmentContentLambda(this.fragment, 1), composerImpl, 54), composerImpl, 432, 1);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                boolean zShouldExecute2 = (iIntValue & 3) != 2;
                int i3 = iIntValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(zShouldExecute2, i3)) {
                    CyreNexProFragment cyreNexProFragment = this.fragment;
                    // The view model is read each time this body runs, not remembered, so a newer
                    // value from formViewModelFlow is picked up on the next execution.
                    PersonalInformationFormViewModel personalInformationFormViewModel = (PersonalInformationFormViewModel) cyreNexProFragment.formViewModelFlow.getValue();
                    boolean zChanged = composerImpl2.changedInstance(cyreNexProFragment);
                    Object nextSlot = composerImpl2.rememberedValue();
                    // Rebuilds the callback only when the fragment instance changed or nothing is
                    // stored yet, keeping its identity stable so the screen does not see a new
                    // callback on every pass.
                    if (zChanged || nextSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        nextSlot = new CyreNexProFragmentAction(cyreNexProFragment, 1);
                        composerImpl2.updateRememberedValue(nextSlot);
                    }
                    PersonalInformationScreenKt2.PersonalInformationScreen((Function0) nextSlot, personalInformationFormViewModel, composerImpl2, 0);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
