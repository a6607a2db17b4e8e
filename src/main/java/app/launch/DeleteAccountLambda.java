/*
 * Builds the delete-account screen in two nested steps: selector 0 wraps a title slot and a
 * content lambda in ScaffoldHelper.wrapContent, and that content lambda is a new instance of this
 * class with selector 1. Selector 1, or any non-zero value, draws a clickable row wired to
 * onConfirm only when the delete state is interactive. Both branches skip their work when
 * shouldExecute returns false.
 */
package app.launch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch5.ScaffoldHelper;
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import rows.ClickableRow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountLambda implements Function2 {
    public final int selector;
    public final DeleteAccountState deleteState;
    public final Function0 onConfirm;

    public DeleteAccountLambda(DeleteAccountState deleteAccountState, Function0 onConfirm, int selector) {
        this.selector = selector;
        this.deleteState = deleteAccountState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        switch (this.selector) {
            case 0:
                // Example: a changed value of 2 makes this false, while 0 or 3 make it true; with
                // bit 0 it decides whether the group runs or is skipped.
                boolean changed = (intValue & 3) != 2;
                int defaultBits = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                if (composerImpl.shouldExecute(changed, defaultBits)) {
                    // The nested lambda is remembered under a fixed key, so recomposition reuses
                    // it instead of building a new instance each time.
                    ScaffoldHelper.wrapContent(PlaceholderScreens.titleSlot, null, ComposableLambdaKt.rememberComposableLambda(1280193326, true, new DeleteAccountLambda(this.deleteState, this.onConfirm, 1), composerImpl, 54), null, null, null, composerImpl, 390, 58);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                boolean changed2 = (intValue & 3) != 2;
                int defaultBits2 = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) ((Composer) obj);
                if (composerImpl2.shouldExecute(changed2, defaultBits2)) {
                    if (this.deleteState.isInteractive) {
                        // Each branch opens a replaceable group under its own key, and the single
                        // endGroup below must close whichever one opened, or the groups would be
                        // unbalanced.
                        composerImpl2.startReplaceableGroup(-1070146931);
                        ComposableLambda composableLambda = PlaceholderScreens.labelSlot;
                        ClickableRow.draw(this.onConfirm, null, false, null, null, composableLambda, composerImpl2, 196608, 30);
                    } else {
                        composerImpl2.startReplaceableGroup(-1075149804);
                    }
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
