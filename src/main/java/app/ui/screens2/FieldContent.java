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

/**
 * Restart lambda for showField; it holds every argument so the field can be recomposed alone.
 */
public final class FieldContent implements Function2 {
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
    public final int changed;
    public final int defaults;

    public FieldContent(Float f, ComposableLambda composableLambda, TextStyle2 textStyle2, float f2, ComposableLambda composableLambda2, TextStyle2 textStyle22, ComposableLambda composableLambda3, ComposableLambda composableLambda4, Insets insets, FieldOptions fieldOptions, float f3, float f4, FieldAppearance fieldAppearance, Modifier modifier2, int i, int i2) {
        this.fraction = f;
        this.label = composableLambda;
        this.labelStyle = textStyle2;
        this.labelSize = f2;
        this.placeholder = composableLambda2;
        this.textStyle = textStyle22;
        this.leadingContent = composableLambda3;
        this.trailingContent = composableLambda4;
        this.insets = insets;
        this.options = fieldOptions;
        this.minHeight = f3;
        this.spacing = f4;
        this.appearance = fieldAppearance;
        this.modifier = modifier2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR with 1 forces the restarted call to recompose; the defaults mask passes through
        // unchanged so omitted parameters still get their defaults.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        ComposeHelpersKt.showField(this.fraction, this.label, this.labelStyle, this.labelSize, this.placeholder, this.textStyle, this.leadingContent, this.trailingContent, this.insets, this.options, this.minHeight, this.spacing, this.appearance, this.modifier, composer, i, i2);
        return Unit.INSTANCE;
    }
}
