/*
 * Adapts a snackbar's visuals to a two-argument composable function. The Composer and an int of
 * changed flags come in, and the stored message is either drawn with TextComponent.render or its
 * group is skipped. The variant is fixed at construction and never reassigned, so one instance
 * always takes the same branch.
 */
package app.tenantprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.notificationpreferences.ui.TextComponent;

import app.snackbar.SnackbarVisualsImpl;

import kotlin.jvm.functions.Function2;

// Renders the snackbar message as text; every variant draws the same content.
public final class ContentLambda implements Function2 {
    /**
     * Any value other than 0, 1 or 2 reaches the default branch, which behaves the same as the
     * numbered cases.
     */
    public final int variant;
    public final SnackbarVisualsImpl content;

    public ContentLambda(SnackbarVisualsImpl snackbarVisualsImpl, int variant) {
        this.variant = variant;
        this.content = snackbarVisualsImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is false only when the low two bits of the flags are exactly
                // 2. For example, flags 2 gives false and flags 3 gives true. Bit 0 is passed
                // separately, and when shouldExecute returns false the group is skipped instead of
                // drawn.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Only the message and the composer are supplied. 131070 is 0x1FFFE, which
                    // leaves bit 0 clear and sets bits 1 through 16, one bit per argument after
                    // the message.
                    TextComponent.render(this.content.message, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                } else {
                    // Skipping leaves the previously emitted text in place and keeps the
                    // composer's group structure intact without calling render again.
                    composerImpl.skipToGroupEnd();
                }
                // Every branch returns Unit, since invoke has no other value to produce.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    TextComponent.render(this.content.message, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 131070);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    TextComponent.render(this.content.message, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 131070);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    TextComponent.render(this.content.message, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl4, 0, 0, 131070);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
