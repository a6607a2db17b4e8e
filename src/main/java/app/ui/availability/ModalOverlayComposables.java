/*
 * Builds composable lambdas at class load and draws a Surface in the theme's surface colour whose
 * content is the stored composable. After the draw-or-skip step, drawOverlay stores a
 * ComposableContentLambda, carrying the original changed value and the modifier, in the scope it
 * obtains.
 */
package app.ui.availability;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import adview.tortenia.ComposableContentLambda;

import app.welletra.ComposeUtils;

import messaging.ui.ScreenContentLambda;

import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

public abstract class ModalOverlayComposables {
    public static final ComposableLambda composable;

    static {
        ScreenContentLambda contentA = new ScreenContentLambda(4);
        composable = ComposableLambdaKt.composableLambdaInstance(838764168, false, contentA);
        ScreenContentLambda contentB = new ScreenContentLambda(5);
        ComposableLambdaKt.composableLambdaInstance(1666857683, false, contentB);
    }

    public static final void drawOverlay(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        L0.o_2 composerImpl = (L0.o_2) composer;
        composerImpl.g0(254494540);
        // ORing in 6 sets bits 1 and 2, so bit 0 alone shapes the check's inputs: changed 0 gives
        // 6, low bits 2, bit 0 clear; changed 1 gives 7, low bits 3, bit 0 set.
        int changedFlags = changed | 6;
        if (composerImpl.U(changedFlags & 1, (changedFlags & 3) != 2)) {
            long color = ((ThemeColors) composerImpl.k(ThemeColorsLocal.LocalColors)).surfaceColor();
            Y0.o_2 companionModifier = Y0.o_2.b;
            ComposeUtils.Surface(companionModifier, null, color, 0L, 0.0F, null, composable, composerImpl, 1572870, 58);
            // In the drawing branch, modifier now refers to the companion modifier that was drawn
            // with rather than the caller's, and that is what the scope's lambda captures.
            modifier = companionModifier;
        } else {
            composerImpl.X();
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ComposableContentLambda(changed, 11, modifier);
        }
    }
}
