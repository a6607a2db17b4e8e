/*
 * Supplies the composable content of a report dialog owned by a ReportDialogFragment. Instance 0
 * wraps the content in ShowContentDialog and passes it a remembered lambda that is instance 1 of
 * this same class for the same fragment. Instance 1 remembers a dismiss action bound to the
 * fragment's dismiss() and an ActionDispatcher, then draws reportScreen with them. Each instance
 * skips its body and calls skipToGroupEnd when the composer reports no work to do.
 */
package app.profilereport.ui;

import app.ad.model.ViewActionFunction;
import adview2.ActionDispatcher;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.dispatch10.MessageComposablesKt;
import app.reflection.ComposeFunction0;
import com.fenlelia.profilereport.ui.ReportDialogFragment;

public final class ReportDialogContentLambda implements Function2 {
    public final int $r8$classId;
    public final ReportDialogFragment this$0;

    public ReportDialogContentLambda(ReportDialogFragment fragment, int classId) {
        this.$r8$classId = classId;
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // shouldRun is false only when the low two bits of changed are exactly 2, and
                // force is bit 0. Example: changed 2 gives false and 0, while changed 3 gives true
                // and 1.
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // The inner lambda is remembered under a fixed key, so recomposing this
                    // instance reuses the same content lambda instead of building a new one each
                    // time.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1483293474, true, new ReportDialogContentLambda(this.this$0, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                boolean shouldRun2 = (changed2 & 3) != 2;
                int force2 = changed2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRun2, force2)) {
                    ReportDialogFragment reportDialogFragment = this.this$0;
                    // The dismiss action is rebuilt only when the fragment differs from the last
                    // composition or the slot holds the empty marker of a first composition.
                    boolean fragmentChanged = composerImpl2.changed(reportDialogFragment);
                    Object rememberedDismiss = composerImpl2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (fragmentChanged || rememberedDismiss == empty) {
                        ViewActionFunction dismissAction = new ViewActionFunction(0, reportDialogFragment, ReportDialogFragment.class, "dismiss", "dismiss()V", 0, 10);
                        composerImpl2.updateRememberedValue(dismissAction);
                        rememberedDismiss = dismissAction;
                    }
                    ComposeFunction0 dismissFunction = (ComposeFunction0) rememberedDismiss;
                    boolean fragmentChanged2 = composerImpl2.changed(reportDialogFragment);
                    // rememberedValue reads slots in call order, so this second read pairs with
                    // the second updateRememberedValue and must stay after the dismiss read.
                    Object rememberedDispatcher = composerImpl2.rememberedValue();
                    if (fragmentChanged2 || rememberedDispatcher == empty) {
                        rememberedDispatcher = new ActionDispatcher(4, reportDialogFragment);
                        composerImpl2.updateRememberedValue(rememberedDispatcher);
                    }
                    // The dispatcher goes in the third argument and the dismiss function in the
                    // fourth.
                    ReportScreenKt.reportScreen(null, null, (Function0) rememberedDispatcher, (Function0) dismissFunction, composerImpl2, 0, 3);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
