/*
 * Replays ButtonContent or PainterContent from Icon2, picked by kind, with the same label,
 * modifier, WidgetSpec, colors, elevation, text style and flag words. The content field is stored
 * as an Object and cast only at invoke time, so the kind given to the constructor must match the
 * content's type. The Integer argument is only type-checked.
 */
package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.compose.ui.WidgetSpec;
import collections.Colors;
import graphics.TextStyle;
import kotlin.jvm.functions.Function2;
import models.ButtonState;
import app.painter.Painter;
import kotlin.Unit;

public final class SwitchableContentLambda implements Function2 {
    public final int kind;
    /**
     * content is cast to ButtonState when kind is 0 and to Painter otherwise. A mismatch throws
     * ClassCastException in invoke, not in the constructor.
     */
    public final Object content;
    public final String label;
    public final Modifier modifier;
    public final WidgetSpec alignment;
    public final Colors colors;
    public final float elevation;
    public final TextStyle textStyle;
    public final int changed;
    public final int changedTwo;

    public SwitchableContentLambda(Object content, String label, Modifier modifier, WidgetSpec widgetSpec, Colors colors, float elevation, TextStyle textStyle, int changed, int changedTwo, int kind) {
        this.kind = kind;
        this.content = content;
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
        // kind 0 holds a ButtonState, any other kind a Painter
        switch (this.kind) {
            case 0 -> {
                ((Integer) obj2).getClass();
                // Both branches set the lowest bit of changed before updateChangedFlags and
                // forward changedTwo unchanged, so a changed of 6 becomes 7.
                Icon2.ButtonContent((ButtonState) this.content, this.label, this.modifier, this.alignment, this.colors, this.elevation, this.textStyle, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTwo);
            }
            default -> {
                ((Integer) obj2).getClass();
                Icon2.PainterContent((Painter) this.content, this.label, this.modifier, this.alignment, this.colors, this.elevation, this.textStyle, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTwo);
            }
        }
        return Unit.INSTANCE;
    }
}
