/*
 * Captures an icon object, label, modifier, WidgetSpec, colors, elevation, text style and a flags
 * word, and on each invocation with a Composer replays Icon2.ThemedIcon with them. All fields are
 * final, so every invocation passes the same references.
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

public final class ThemedIconLambda implements Function2 {
    public final Object icon;
    public final String label;
    public final Modifier modifier;
    public final WidgetSpec alignment;
    public final Colors colors;
    public final float elevation;
    public final TextStyle textStyle;
    public final int flags;
    public final int changed;
    public final int changedTwo;

    public ThemedIconLambda(Object icon, String label, Modifier modifier, WidgetSpec widgetSpec, Colors colors, float elevation, TextStyle textStyle, int flags, int changed, int changedTwo) {
        this.icon = icon;
        this.label = label;
        this.modifier = modifier;
        this.alignment = widgetSpec;
        this.colors = colors;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.flags = flags;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // flags is forwarded as its own argument. Only changed gets bit 0 set, so a stored 0 is
        // passed as updateChangedFlags(1), and changedTwo is passed as stored.
        Icon2.ThemedIcon(this.icon, this.label, this.modifier, this.alignment, this.colors, this.elevation, this.textStyle, this.flags, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTwo);
        return Unit.INSTANCE;
    }
}
