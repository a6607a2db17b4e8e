package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.compose.ui.WidgetSpec;
import collections.Colors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambda for TextFieldComposable.Panel, capturing three content slots, two shape
 * functions, and three changed words.
 */
public final class PanelLambda implements Function2 {
    public final Object header;
    public final String title;
    public final Modifier modifier;
    public final Function1 shape;
    public final Function1 border;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 bodyContent;
    public final WidgetSpec alignment;
    public final Colors colors;
    public final float elevation;
    public final int flags;
    public final int changed;
    public final int changedTwo;
    public final int changedThree;

    public PanelLambda(Object obj, String str, Modifier modifier, Function1 shape2, Function1 shape3, Function2 f, Function2 f2, Function2 f3, WidgetSpec widgetSpec, Colors colors, float f4, int i, int i2, int i3, int i4) {
        this.header = obj;
        this.title = str;
        this.modifier = modifier;
        this.shape = shape2;
        this.border = shape3;
        this.leadingContent = f;
        this.trailingContent = f2;
        this.bodyContent = f3;
        this.alignment = widgetSpec;
        this.colors = colors;
        this.elevation = f4;
        this.flags = i;
        this.changed = i2;
        this.changedTwo = i3;
        this.changedThree = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The force bit goes into changed only; changedTwo is updated without it, and changedThree
        // is forwarded raw.
        TextFieldComposable.Panel(this.header, this.title, this.modifier, this.shape, this.border, this.leadingContent, this.trailingContent, this.bodyContent, this.alignment, this.colors, this.elevation, this.flags, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedTwo), this.changedThree);
        return Unit.INSTANCE;
    }
}
