/*
 * Renders the parts of a deposit alert dialog as composable content, picking the part by the kind
 * given to the constructor. Kind 0 shows the state's title string. Kind 1 calls Logger2.show with
 * a remembered lambda, which is a new instance of this class with kind 2 that shows the state's
 * message string. Every branch reads the same state object and runs the same skip check before it
 * emits anything.
 */
package app.ui.screens2;

import kotlin.Unit;

import resources.StringResources;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.welletra.Logger2;
import app.notificationpreferences.ui.TextComponent;

import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState;

import kotlin.jvm.functions.Function2;

public final class AlertDialogContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 gives the title and 1 gives the wrapper. Any other value,
     * including the 2 used by the wrapper, falls to the message branch.
     */
    public final int kind;
    public final DepositAlertDialogState state;

    public AlertDialogContent(DepositAlertDialogState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // When the low two bits equal 2, the caller reports that nothing changed; for
                // example, a mask of 2 gives false and a mask of 3 gives true.
                boolean changed = (iIntValue & 3) != 2;
                int skipFlag = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    TextComponent.text(StringResources.stringResource(this.state.title, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 0, 0, 131070);
                } else {
                    // A skipped body must still close its group, so the composer stays in step
                    // with the structure it recorded.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                boolean changed = (iIntValue & 3) != 2;
                int skipFlag = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    // rememberComposableLambda keeps one lambda across recompositions under this
                    // fixed key. The inner instance shares this.state, so the title and the
                    // message come from one object.
                    Logger2.show(ComposableLambdaKt.rememberComposableLambda(-1714485589, true, new AlertDialogContent(this.state, 2), composerImpl, 54), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                boolean changed = (iIntValue & 3) != 2;
                int skipFlag = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    TextComponent.text(StringResources.stringResource(this.state.message, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
