/*
 * Captures a LayoutSource with its modifier, WidgetSpec, colors, elevation and text style, and on
 * each invocation with a Composer replays Icon2.LayoutContent with them. The Integer passed to
 * invoke is only type-checked. The forwarded flags come from the stored changed and changedTwo
 * words.
 */
package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.compose.ui.WidgetSpec;
import collections.Colors;
import graphics.TextStyle;
import kotlin.jvm.functions.Function2;
import layout.LayoutSource;
import kotlin.Unit;

public final class LayoutLambda implements Function2 {
    public final LayoutSource source;
    public final Modifier modifier;
    public final WidgetSpec alignment;
    public final Colors colors;
    public final float elevation;
    public final TextStyle textStyle;
    public final int changed;
    public final int changedTwo;

    public LayoutLambda(LayoutSource layoutSource, Modifier modifier, WidgetSpec widgetSpec, Colors colors, float elevation, TextStyle textStyle, int changed, int changedTwo) {
        this.source = layoutSource;
        this.modifier = modifier;
        this.alignment = widgetSpec;
        this.colors = colors;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Setting the lowest bit turns a stored changed of 8 into 9 before updateChangedFlags, and
        // changedTwo is forwarded as is.
        Icon2.LayoutContent(this.source, this.modifier, this.alignment, this.colors, this.elevation, this.textStyle, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTwo);
        return Unit.INSTANCE;
    }
}
