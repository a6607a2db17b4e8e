/*
 * Builds three composable content lambdas once, when the class loads, from ScreenContentLambda
 * variants 11, 12 and 13. renderPlaceholder uses thirdContent by passing it with the modifier to
 * FeedbackBreakdownComposables.renderBreakdownLayout. It runs inside a restart group and registers
 * a block so recomposition can rerun it with the same modifier and caller flags.
 */
package app.ui.placeholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import app.carousel.ScreenContentLambda;
import app.feedback.ui2.FeedbackBreakdownComposables;
import uiactions.ComposeScreenLambda;

public abstract class PlaceholderStyles {
    public static final ComposableLambdaImpl firstContent;
    public static final ComposableLambdaImpl secondContent;
    public static final ComposableLambdaImpl thirdContent;

    static {
        Object obj = new ScreenContentLambda(11, (byte) 0);
        firstContent = new ComposableLambdaImpl(obj, false, 287706676);
        Object obj2 = new ScreenContentLambda(12, (byte) 0);
        secondContent = new ComposableLambdaImpl(obj2, false, -1843958411);
        Object obj3 = new ScreenContentLambda(13, (byte) 0);
        thirdContent = new ComposableLambdaImpl(obj3, false, -577199130);
    }

    public static final void renderPlaceholder(Modifier modifier, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1457146510);
        // Flag 4 marks the modifier as changed and 2 as unchanged, and this is ORed with the
        // caller's flags. For example, i = 0 with an unchanged modifier gives 2, and the low bits
        // equal to 2 let shouldExecute allow a skip.
        if (composerImpl.changed(modifier)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        int changed = i2 | i;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // changed & 14 forwards only the modifier's flag bits from this call.
            FeedbackBreakdownComposables.renderBreakdownLayout(modifier, thirdContent, null, null, null, composerImpl, changed & 14 | 48, 28);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the scope gets a
        // ComposeScreenLambda carrying the caller's original flags i, not the computed ones, and
        // the modifier.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeScreenLambda(i, 3, modifier);
        }
    }
}
