/*
 * Builds a scaffold-based section for a CyreNexViewModel from two nested composable lambdas chosen
 * by classId. Any classId other than 0 lays out a Scaffold around placeholder content and passes
 * it, as a remembered slot, instance 0 of this class; instance 0 hosts an icon button whose action
 * is an ActionRunner bound to the view model. Each body runs only when the composer's skip check
 * requires it.
 */
package cyrenex.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.dispatch5.ScaffoldHelper;
import app.postconfirmation.ActionRunner;
import app.iconbutton.IconButtonHost;
import cyrenex.viewmodel.CyreNexViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final CyreNexViewModel $viewState;

    /**
     * 0 selects the icon button host; every other value selects the outer scaffold.
     */
    public final int classId;

    public SectionLambda(CyreNexViewModel cyreNexViewModel, int classId) {
        this.classId = classId;
        this.$viewState = cyreNexViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                boolean zShouldExecute = (iIntValue & 3) != 2;
                int i2 = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(zShouldExecute, i2)) {
                    CyreNexViewModel cyreNexViewModel = this.$viewState;
                    // The action is rebuilt only when a different view model instance arrives or
                    // the slot is empty, so the button keeps the same callback object across
                    // recompositions.
                    boolean zChanged = composerImpl.changedInstance(cyreNexViewModel);
                    Object nextSlot = composerImpl.rememberedValue();
                    if (zChanged || nextSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        nextSlot = new ActionRunner(17, cyreNexViewModel);
                        composerImpl.updateRememberedValue(nextSlot);
                    }
                    // The remembered action is the only callback given; the nulls and the 0 and 3
                    // are passed as given.
                    IconButtonHost.Host(0, 3, composerImpl, null, (Function0) nextSlot, null);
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
                    // The inner lambda is remembered under a fixed key, so the scaffold's slot
                    // content keeps its identity between passes, and it shares this instance's
                    // view model.
                    ScaffoldHelper.Scaffold(AccountFormComposables2.placeholderContent, null, ComposableLambdaKt.rememberComposableLambda(-710354307, true, new SectionLambda(this.$viewState, 0), composerImpl2, 54), null, null, null, composerImpl2, 390, 58);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
