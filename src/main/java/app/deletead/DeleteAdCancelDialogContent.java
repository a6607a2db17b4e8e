/*
 * Builds the cancel dialog of DeleteAdCancelDialogFragment as a chain of Compose lambdas chosen by
 * $r8$classId. Id 0 opens a ShowContentDialog whose content is id 1. Id 1 shows an AlertDialog
 * that dismisses the fragment on its own dismissal and fills two button slots with ids 2 and 3,
 * using the enter and exit animations from DeleteAdStyles. Id 2 draws a text button that calls the
 * fragment's cancelListener, and the default id draws one that dismisses the fragment.
 */
package app.deletead;

import app.compose.lambdas.DialogComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch10.MessageComposablesKt;
import app.ui.lambdas.ButtonsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import fr.ixvator.features.deletead.DeleteAdCancelDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import kotlin.Unit;

public final class DeleteAdCancelDialogContent implements Function2 {

    /**
     * Picks which level of the dialog chain this instance draws; every id above 2 takes the
     * default branch.
     */
    public final int $r8$classId;
    public final DeleteAdCancelDialogFragment fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Four identical branches; each unboxes the flags and leaves the choice to the typed
        // invoke.
        switch (this.$r8$classId) {
            case 0:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public DeleteAdCancelDialogContent(DeleteAdCancelDialogFragment deleteAdCancelDialogFragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = deleteAdCancelDialogFragment;
    }

    public final Unit invoke(Composer composer, int i) {
        switch (this.$r8$classId) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same skip test as the other levels: the body runs unless the flags mark the call
                // unchanged and the composer allows skipping.
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    // The dialog content is a new instance with id 1, so this level only supplies
                    // the dialog frame.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1898273624, true, new DeleteAdCancelDialogContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    DeleteAdCancelDialogFragment deleteAdCancelDialogFragment = this.fragment;
                    // The dismiss handler is remembered per fragment instance; a new fragment
                    // rebuilds it on the next pass.
                    boolean fragmentChanged = composerImpl.changedInstance(deleteAdCancelDialogFragment);
                    Object onDismiss = composerImpl.rememberedValue();
                    if (fragmentChanged || onDismiss == Composer.Companion.getEmpty()) {
                        // Action id 0 dismisses the fragment when the dialog requests dismissal.
                        onDismiss = new DeleteAdCancelAction(deleteAdCancelDialogFragment, 0);
                        composerImpl.updateRememberedValue(onDismiss);
                    }
                    // The two slot lambdas are instances 2 and 3 sharing this fragment; their
                    // fixed integers are group keys and must stay stable across compositions.
                    DialogComponents.AlertDialog((Function0) onDismiss, ComposableLambdaKt.rememberComposableLambda(747874032, true, new DeleteAdCancelDialogContent(deleteAdCancelDialogFragment, 2), composerImpl, 54), null,
                            ComposableLambdaKt.rememberComposableLambda(2130015218, true, new DeleteAdCancelDialogContent(deleteAdCancelDialogFragment, 3), composerImpl, 54), DeleteAdStyles.enterAnimation, DeleteAdStyles.exitAnimation, null, 0L, 0L, 0L, 0L, 0.0F, null,
                            composerImpl, 1772592, 0, 16276);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    // The label is looked up through the composer, so it follows the current
                    // resource configuration.
                    String label = StringResources.stringResource(2132085513, composerImpl);
                    DeleteAdCancelDialogFragment deleteAdCancelDialogFragment2 = this.fragment;
                    boolean fragmentChanged2 = composerImpl.changedInstance(deleteAdCancelDialogFragment2);
                    Object onClick = composerImpl.rememberedValue();
                    if (fragmentChanged2 || onClick == Composer.Companion.getEmpty()) {
                        // Action id 2 reaches the listener branch of DeleteAdCancelAction, so this
                        // button notifies cancelListener and does not dismiss on its own.
                        onClick = new DeleteAdCancelAction(deleteAdCancelDialogFragment2, 2);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    ButtonsKt.TextButtonWithIcon((Function0) onClick, label, null, null, null, null, false, null, null, null, composerImpl, 0, 4092);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    // The second button's label comes from a different string resource than the
                    // one in case 2.
                    String label2 = StringResources.stringResource(2132085511, composerImpl);
                    DeleteAdCancelDialogFragment deleteAdCancelDialogFragment3 = this.fragment;
                    boolean fragmentChanged3 = composerImpl.changedInstance(deleteAdCancelDialogFragment3);
                    Object onClick2 = composerImpl.rememberedValue();
                    if (fragmentChanged3 || onClick2 == Composer.Companion.getEmpty()) {
                        // Action id 1 dismisses the fragment, as the dialog's own dismissal does.
                        onClick2 = new DeleteAdCancelAction(deleteAdCancelDialogFragment3, 1);
                        composerImpl.updateRememberedValue(onClick2);
                    }
                    ButtonsKt.TextButtonWithIcon((Function0) onClick2, label2, null, null, null, null, false, null, null, null, composerImpl, 0, 4092);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
