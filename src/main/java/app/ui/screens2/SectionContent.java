/*
 * Captures every argument of a ComposeHelpersKt.showSection call and replays it on invoke with a
 * given composer. The three longs carry the container, content and border colors. The two masks
 * from the original call are translated before the call.
 */
package app.ui.screens2;

import kotlin.Unit;

import typography.TextStyle2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import layout.AlignmentHolder;
import layout.Arrangement2;
import layout.ContentPadding;

public final class SectionContent implements Function2 {
    public final float height;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    /**
     * Typed as a plain Function2, unlike the leading and trailing slots, and passed to showSection
     * unchanged.
     */
    public final Function2 icon;
    public final TextStyle2 textStyle;
    public final float spacing;
    public final ContentPadding contentPadding;
    /**
     * Passed through as given; no bounds are checked here.
     */
    public final int maxLines;
    public final boolean enabled;
    public final ComposableLambda leadingContent;
    public final ComposableLambda trailingContent;
    public final Modifier modifier;
    /**
     * Mask from the original call; invoke sets its low bit before translating it.
     */
    public final int changed;
    public final int defaults;

    public SectionContent(float height, long containerColor, long contentColor, long borderColor, Function2 icon, TextStyle2 textStyle, float spacing, ContentPadding contentPadding, int maxLines, boolean enabled, ComposableLambda leadingContent, ComposableLambda trailingContent, Modifier modifier, int changed, int defaults) {
        AlignmentHolder arrangement = Arrangement2.horizontal;
        this.height = height;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.icon = icon;
        this.textStyle = textStyle;
        this.spacing = spacing;
        this.contentPadding = contentPadding;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlignmentHolder arrangement = Arrangement2.horizontal;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A stored mask of 0 becomes 1 here, so the low bit is set whatever the caller recorded.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Defaults are translated without the extra bit.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        // The argument order must match showSection's parameters exactly. Several of them share a
        // type, such as the three color longs, so swapping two of them would still compile but
        // pass the wrong values.
        ComposeHelpersKt.showSection(this.height, this.containerColor, this.contentColor, this.borderColor, this.icon, this.textStyle, this.spacing, this.contentPadding, this.maxLines, this.enabled, this.leadingContent, this.trailingContent, this.modifier, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
