/*
 * Two preview composables that draw a themed Surface, one in the primary surface color and one in
 * the secondary. Each is filled by a ComposableLambda built once in the static initializer. Both
 * read shape and color from composition locals and run inside a restart group. Each then attaches
 * a RecomposeLambda to the returned scope, so the composer can rerun it with the same changed
 * flags.
 */
package ui.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import app.welletra.ComposeUtils;

import ui.recompose.RecomposeLambda;
import ui.singletons.SurfaceContentLambda;
import ui.theme.AppThemeProvider;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;
import ui.theme.ThemeShapes;

public abstract class PreviewButtons {
    public static final ComposableLambda primarySurfaceContent;
    public static final ComposableLambda secondarySurfaceContent;

    static {
        SurfaceContentLambda primaryLambda = new SurfaceContentLambda(15);
        primarySurfaceContent = ComposableLambdaKt.composableLambdaInstance(-1969636372, false, primaryLambda);
        SurfaceContentLambda secondaryLambda = new SurfaceContentLambda(16);
        secondarySurfaceContent = ComposableLambdaKt.composableLambdaInstance(654325138, false, secondaryLambda);
    }

    public static final void primarySurfacePreview(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-990656080);
        int forceBit = changed & 1;
        // Only bit 0 is consulted: changed = 1 forces the body to run, while changed = 0 lets the
        // composer skip when it allows.
        if (composerImpl.shouldExecute(forceBit != 0, forceBit)) {
            ComposeUtils.Surface(null, ((ThemeShapes) composerImpl.consume(AppThemeProvider.LocalShapes)).surfaceShape, ((ThemeColors) composerImpl.consume(ThemeColorsLocal.LocalColors)).surfacePrimary(), 0L, 0.0F, null, primarySurfaceContent, composerImpl, 1572864, 57);
            // The modifier is replaced by Y0.ComposerImpl.b after drawing, so the restart lambda
            // below captures that value rather than the caller's.
            modifier = Y0.ComposerImpl.b;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When endRestartGroup returns null there is nothing to attach, and no restart lambda is
        // set.
        if (scope != null) {
            scope.d = new RecomposeLambda(changed, 14, modifier);
        }
    }

    public static final void secondarySurfacePreview(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Same flow as the primary preview, differing only in group key, surface color, content
        // lambda and restart index 15.
        composerImpl.startRestartGroup(39178582);
        int forceBit = changed & 1;
        if (composerImpl.shouldExecute(forceBit != 0, forceBit)) {
            ComposeUtils.Surface(null, ((ThemeShapes) composerImpl.consume(AppThemeProvider.LocalShapes)).surfaceShape, ((ThemeColors) composerImpl.consume(ThemeColorsLocal.LocalColors)).surfaceSecondary(), 0L, 0.0F, null, secondarySurfaceContent, composerImpl, 1572864, 57);
            modifier = Y0.ComposerImpl.b;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new RecomposeLambda(changed, 15, modifier);
        }
    }
}
