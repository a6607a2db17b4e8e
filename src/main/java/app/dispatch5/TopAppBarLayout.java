/*
 * Captures every argument of one ScaffoldHelper.topAppBarLayout call so the call can be repeated
 * later with only a Composer supplied. invoke rebuilds the two flag words and forwards the stored
 * values unchanged, returning Unit.
 */
package app.dispatch5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.functions.Lambda2;

import kotlin.Unit;

import app.text.style.TextStyle2;

import app.ui.layout.HorizontalArrangement;

import app.ui.layout.VerticalArrangement;

public final class TopAppBarLayout implements Lambda2 {
    public final float height;
    public final long navigationIconColor;
    public final long titleColor;
    public final long actionIconColor;
    public final Lambda2 title;
    public final TextStyle2 titleStyle;
    public final float titleAlpha;
    public final VerticalArrangement verticalArrangement;
    public final HorizontalArrangement horizontalArrangement;
    public final int titleBottomPadding;
    public final boolean hideTitleSemantics;
    public final Lambda2 navigationIcon;
    public final ComposableLambda actions;
    public final Modifier modifier;
    /**
     * changed and changed1 are the caller's two flag words; invoke passes each through
     * RecomposeScopeImplKt.updateChangedFlags before reuse.
     */
    public final int changed;
    public final int changed1;

    public TopAppBarLayout(float height, long navigationIconColor, long titleColor, long actionIconColor, Lambda2 title, TextStyle2 titleStyle, float titleAlpha, VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement, int titleBottomPadding, boolean hideTitleSemantics,
            Lambda2 navigationIcon, ComposableLambda actions, Modifier modifier, int changed, int changed1) {
        this.height = height;
        this.navigationIconColor = navigationIconColor;
        this.titleColor = titleColor;
        this.actionIconColor = actionIconColor;
        this.title = title;
        this.titleStyle = titleStyle;
        this.titleAlpha = titleAlpha;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.titleBottomPadding = titleBottomPadding;
        this.hideTitleSemantics = hideTitleSemantics;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is checked only by the Integer cast on the next line, which throws
        // for null or non-Integer input; its value does not reach the forwarded call.
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // OR-ing 1 sets bit 0 of the first word, the same bit TopAppBarContent reads as force, so
        // the repeated call carries it whatever the caller passed; changed1 goes through without
        // it. Example: changed 4 becomes 5 before the update.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // Arguments keep the constructor's order, with the composer inserted before the two flag
        // words.
        ScaffoldHelper.topAppBarLayout(height, navigationIconColor, this.titleColor, actionIconColor, title, titleStyle, titleAlpha, verticalArrangement, horizontalArrangement, titleBottomPadding, hideTitleSemantics, navigationIcon, actions, modifier, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
