/*
 * Captures an int flags word, a label, modifier, WidgetSpec, colors, elevation and text style, and
 * replays Icon2.ThemedText with them each time it is invoked with a Composer. Unlike
 * ThemedIconLambda it has no icon object, and flags comes first in both the constructor and the
 * call.
 */
package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.compose.ui.WidgetSpec;
import collections.Colors;
import graphics.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemedTextLambda implements Function2 {
    public final int flags;
    public final String label;
    public final Modifier modifier;
    public final WidgetSpec alignment;
    public final Colors colors;
    public final float elevation;
    public final TextStyle textStyle;
    public final int changed;
    public final int changedTwo;

    public ThemedTextLambda(int flags, String label, Modifier modifier, WidgetSpec widgetSpec, Colors colors, float elevation, TextStyle textStyle, int changed, int changedTwo) {
        this.flags = flags;
        this.label = label;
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
        // The Integer passed to invoke only has to be an Integer. changed is forwarded with its
        // lowest bit set, so 4 is passed as updateChangedFlags(5), and changedTwo is forwarded
        // unchanged.
        Icon2.ThemedText(this.flags, this.label, this.modifier, this.alignment, this.colors, this.elevation, this.textStyle, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTwo);
        return Unit.INSTANCE;
    }
}
