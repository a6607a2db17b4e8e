package app.ui.availability;

import L0.m0_2;

import T0.e_2;

import Y0.r_2;

import adview.tortenia.ComposableContentLambda;

import app.welletra.ComposeUtils;

import messaging.ui.ScreenContentLambda;

import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

/**
 * The second composable built in the static block is never stored.
 */
public abstract class ModalOverlayComposables {
    public static final e_2 composable;

    static {
        ScreenContentLambda contentA = new ScreenContentLambda(4);
        composable = new e_2(contentA, false, 838764168);
        ScreenContentLambda contentB = new ScreenContentLambda(5);
        new e_2(contentB, false, 1666857683);
    }

    /**
     * The modifier is replaced by the companion modifier when content is drawn, so a caller's
     * modifier is not forwarded to the Surface.
     */
    public static final void drawOverlay(r_2 modifier, L0.l composer, int changed) {
        L0.o_2 composerImpl = (L0.o_2) composer;
        composerImpl.g0(254494540);
        // Forcing bits 1 and 2 marks the modifier parameter as already settled, so the skip check
        // depends only on bit 0.
        int changedFlags = changed | 6;
        if (composerImpl.U(changedFlags & 1, (changedFlags & 3) != 2)) {
            long color = ((ThemeColors) composerImpl.k(ThemeColorsLocal.LocalColors)).surfaceColor();
            Y0.o_2 companionModifier = Y0.o_2.b;
            ComposeUtils.Surface(companionModifier, null, color, 0L, 0.0F, null, composable, composerImpl, 1572870, 58);
            modifier = companionModifier;
        } else {
            // Skipped composition still reports that the group was skipped.
            composerImpl.X();
        }
        // The restart scope is null when nothing was read that could trigger recomposition, so no
        // restart lambda is set.
        m0_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart lambda captures the original changed flags and the modifier actually
            // used.
            scope.d = new ComposableContentLambda(changed, 11, modifier);
        }
    }
}
