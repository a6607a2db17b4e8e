/*
 * Composable body that derives a text style from the theme, optionally recolors it, and draws
 * TextFieldUtils.Decoration with contentColor, that style and the captured content. When U returns
 * false for the given flags, it skips drawing and calls composer.X instead.
 */
package app.form.fields;

import H1.S_2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class SpacingLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final long contentColor;
    /**
     * Passed straight to h6.h_2.e; no range check is made here.
     */
    public final float fraction;
    public final long tintColor;
    public final boolean useTint;

    public SpacingLambda(final float fraction, final long contentColor, androidx.compose.runtime.internal.ComposableLambda content, final boolean useTint, final long tintColor) {
        this.fraction = fraction;
        this.contentColor = contentColor;
        this.content = content;
        this.useTint = useTint;
        this.tintColor = tintColor;
    }

    @Override
    public Object invoke(final Object composerArg, final Object changedArg) {
        androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean notSkippable = (changed & 3) != 2;
        int forceFlag = changed & 1;
        L0.o_2 composer = (L0.o_2) composerRef;
        if (composer.U(forceFlag, notSkippable)) {
            // The same composition local is read twice, once for each of the style fields g and h.
            StaticProvidableCompositionLocal typographyLocal = mb.m_2.l;
            // Blend between the two theme text styles by the given fraction
            S_2 textStyle = h6.h_2.e(((mb.l) composer.k(typographyLocal)).g, ((mb.l) composer.k(typographyLocal)).h, fraction);
            // With useTint false, the blended style is used as is; with true, S_2.a builds a copy
            // that takes tintColor.
            S_2 finalStyle = useTint ? S_2.a(textStyle, tintColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214) : textStyle;
            TextFieldUtils.Decoration(contentColor, finalStyle, content, composer, 0, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
