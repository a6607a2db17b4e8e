/*
 * A composable that shows DialogComponents.DialogHost with a content lambda built once at class
 * load, forwarding a UiActionRunner and a Modifier to it. It registers a restart lambda so it can
 * be recomposed on its own.
 */
package legals;

import app.navigation.handlers.UiActionRunner;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import app.compose.lambdas.DialogComponents;

import app.legals.lambdas.LegalsLinkLambda;

import app.ui.screens2.ScreenContentLambda;

public abstract class LegalsLinkComposables {
    public static final ComposableLambda linkComposable;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(11);
        // Created once and shared by every call, so the content lambda's identity never changes
        // between recompositions.
        linkComposable = ComposableLambdaKt.composableLambdaInstance(-1116188620, false, screenContentLambda);
    }

    public static final void LegalsLinkContent(UiActionRunner actionRunner, Modifier modifier, Composer composer, int changed) {
        Modifier modifier2;
        UiActionRunner linkActionRunner = actionRunner;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1019339560);
        // Sets bit 2 (value 4) if actionRunner changed since the last composition, otherwise bit 1
        // (value 2). For example, changed 0 with a new runner gives 4.
        int b = changed | (composerImpl.changedInstance(linkActionRunner) ? 4 : 2);
        // Masking with 19 keeps bits 0, 1 and 4. The body is skipped only when these equal 18,
        // meaning bits 1 and 4 are set and bit 0 is clear.
        if (composerImpl.shouldExecute((b & 19) != 18, b & 1)) {
            ComposableLambda composableLambda = linkComposable;
            modifier2 = modifier;
            // b & 126 forwards only bits 1 through 6 as DialogHost's changed flags.
            DialogComponents.DialogHost(linkActionRunner, modifier2, null, null, null, null, null, null, null, false, composableLambda, composerImpl, b & 126, 1020);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A restart lambda is registered with the original changed flags, so a recomposition calls this
        // again with the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new LegalsLinkLambda(linkActionRunner, modifier2, changed, 7);
        }
    }
}
