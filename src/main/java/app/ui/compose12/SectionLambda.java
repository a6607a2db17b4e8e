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
 * Restart lambda for TextFieldComposable.Section, which takes three changed words because of its
 * many parameters.
 */
public final class SectionLambda implements Function2 {
    public final Object header;
    public final String title;
    public final Modifier modifier;
    public final Function1 shape;
    public final Function2 topContent;
    public final Function2 bottomContent;
    public final WidgetSpec alignment;
    public final Colors colors;
    public final float elevation;
    public final int flags;
    public final Function2 bodyContent;
    public final int changed;
    public final int changedTwo;
    public final int changedThree;

    public SectionLambda(Object obj, String str, Modifier modifier, Function1 shape2, Function2 f, Function2 f2, WidgetSpec widgetSpec, Colors colors, float f3, int i, Function2 f4, int i2, int i3, int i4) {
        this.header = obj;
        this.title = str;
        this.modifier = modifier;
        this.shape = shape2;
        this.topContent = f;
        this.bottomContent = f2;
        this.alignment = widgetSpec;
        this.colors = colors;
        this.elevation = f3;
        this.flags = i;
        this.bodyContent = f4;
        this.changed = i2;
        this.changedTwo = i3;
        this.changedThree = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the first word gets the force bit; the second is still run through
        // updateChangedFlags, and the third goes through unaltered.
        TextFieldComposable.Section(this.header, this.title, this.modifier, this.shape, this.topContent, this.bottomContent, this.alignment, this.colors, this.elevation, this.flags, this.bodyContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedTwo), this.changedThree);
        return Unit.INSTANCE;
    }
}
