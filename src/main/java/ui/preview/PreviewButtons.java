package ui.preview;

import L0.l;
import L0.m0_2;
import L0.o_2;

import T0.e_2;

import Y0.r_2;

import app.welletra.ComposeUtils;

import ui.recompose.RecomposeLambda;
import ui.singletons.SurfaceContentLambda;
import ui.theme.AppThemeProvider;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;
import ui.theme.ThemeShapes;

/**
 * Preview surfaces in the primary and secondary theme colours.
 */
public abstract class PreviewButtons {
    public static final e_2 primarySurfaceContent;
    public static final e_2 secondarySurfaceContent;

    static {
        SurfaceContentLambda primaryLambda = new SurfaceContentLambda(15);
        primarySurfaceContent = new e_2(primaryLambda, false, -1969636372);
        SurfaceContentLambda secondaryLambda = new SurfaceContentLambda(16);
        secondarySurfaceContent = new e_2(secondaryLambda, false, 654325138);
    }

    public static final void primarySurfacePreview(r_2 modifier, l composer, int changed) {
        o_2 composerImpl = (o_2) composer;
        // The group key must be unique per function so the composer can match this call across
        // recompositions.
        composerImpl.g0(-990656080);
        int forceBit = changed & 1;
        // Bit 0 of changed forces composition; otherwise the composer may skip the body.
        if (composerImpl.U(forceBit, forceBit != 0)) {
            ComposeUtils.Surface(null, ((ThemeShapes) composerImpl.k(AppThemeProvider.LocalShapes)).surfaceShape, ((ThemeColors) composerImpl.k(ThemeColorsLocal.LocalColors)).surfacePrimary(), 0L, 0.0F, null, primarySurfaceContent, composerImpl, 1572864, 57);
            // After drawing, the modifier is replaced so the restart lambda reuses this value.
            modifier = Y0.o_2.b;
        } else {
            // Skipped: earlier output is kept unchanged.
            composerImpl.X();
        }
        m0_2 scope = composerImpl.u();
        // The scope is null when nothing can restart this call; then no restart lambda is set.
        if (scope != null) {
            // Restart lambda, selector 14, re-invokes this preview with the same changed flags.
            scope.d = new RecomposeLambda(changed, 14, modifier);
        }
    }

    public static final void secondarySurfacePreview(r_2 modifier, l composer, int changed) {
        o_2 composerImpl = (o_2) composer;
        composerImpl.g0(39178582);
        int forceBit = changed & 1;
        if (composerImpl.U(forceBit, forceBit != 0)) {
            ComposeUtils.Surface(null, ((ThemeShapes) composerImpl.k(AppThemeProvider.LocalShapes)).surfaceShape, ((ThemeColors) composerImpl.k(ThemeColorsLocal.LocalColors)).surfaceSecondary(), 0L, 0.0F, null, secondarySurfaceContent, composerImpl, 1572864, 57);
            modifier = Y0.o_2.b;
        } else {
            composerImpl.X();
        }
        m0_2 scope = composerImpl.u();
        if (scope != null) {
            // Selector 15 re-invokes the secondary preview.
            scope.d = new RecomposeLambda(changed, 15, modifier);
        }
    }
}
