/*
 * Captures every argument of one ComposeHelpersKt.showField call so the same call can run again
 * later against a given composer. invoke uses its int argument only for a cast check. It rebuilds
 * both masks from the stored ones before the call.
 */
package app.ui.screens2;

import kotlin.Unit;

import typography.TextStyle2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.chat.FieldAppearance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import layout.Insets;

public final class FieldContent implements Function2 {
    /**
     * A boxed Float, so it may be null; it is passed through unchanged.
     */
    public final Float fraction;
    public final ComposableLambda label;
    public final TextStyle2 labelStyle;
    public final float labelSize;
    public final ComposableLambda placeholder;
    public final TextStyle2 textStyle;
    public final ComposableLambda leadingContent;
    public final ComposableLambda trailingContent;
    public final Insets insets;
    public final FieldOptions options;
    public final float minHeight;
    public final float spacing;
    public final FieldAppearance appearance;
    public final Modifier modifier;
    /**
     * Changed mask of the captured call; invoke sets bit 1 before using it.
     */
    public final int changed;
    /**
     * Defaults mask, passed through updateChangedFlags without the extra bit.
     */
    public final int defaults;

    public FieldContent(Float fraction, ComposableLambda label, TextStyle2 labelStyle, float labelSize, ComposableLambda placeholder, TextStyle2 textStyle, ComposableLambda leadingContent, ComposableLambda trailingContent, Insets insets, FieldOptions options, float minHeight, float spacing, FieldAppearance appearance, Modifier modifier, int changed, int defaults) {
        this.fraction = fraction;
        this.label = label;
        this.labelStyle = labelStyle;
        this.labelSize = labelSize;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.insets = insets;
        this.options = options;
        this.minHeight = minHeight;
        this.spacing = spacing;
        this.appearance = appearance;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing 1 sets the low bit, the same bit that the skip checks in this package read as
        // skipFlag. For example, a stored mask of 4 reaches updateChangedFlags as 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The defaults mask is translated separately and keeps its low bit as stored; a stored 0
        // goes in as 0.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        ComposeHelpersKt.showField(this.fraction, this.label, this.labelStyle, this.labelSize, this.placeholder, this.textStyle, this.leadingContent, this.trailingContent, this.insets, this.options, this.minHeight, this.spacing, this.appearance, this.modifier, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
