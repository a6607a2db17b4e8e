/*
 * Captures the arguments of TextFieldComposable.Section, including top, bottom and body content
 * functions, and replays that call whenever it is invoked with a Composer and an Integer. The
 * Integer is only checked to be one. The forwarded flags are derived from the three stored change
 * words.
 */
package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.compose.ui.WidgetSpec;
import collections.Colors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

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
    /**
     * bodyContent is stored after flags and is passed to Section in that same position, after
     * flags and before the Composer.
     */
    public final Function2 bodyContent;
    public final int changed;
    public final int changedTwo;
    public final int changedThree;

    public SectionLambda(Object header, String title, Modifier modifier, Function1 shape, Function2 topContent, Function2 bottomContent, WidgetSpec widgetSpec, Colors colors, float elevation, int flags, Function2 bodyContent, int changed, int changedTwo, int changedThree) {
        this.header = header;
        this.title = title;
        this.modifier = modifier;
        this.shape = shape;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.alignment = widgetSpec;
        this.colors = colors;
        this.elevation = elevation;
        this.flags = flags;
        this.bodyContent = bodyContent;
        this.changed = changed;
        this.changedTwo = changedTwo;
        this.changedThree = changedThree;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // As in PanelLambda, only changed has bit 0 forced on. For a stored changed of 2 the first
        // word becomes updateChangedFlags(3), while changedThree is forwarded untouched.
        TextFieldComposable.Section(this.header, this.title, this.modifier, this.shape, this.topContent, this.bottomContent, this.alignment, this.colors, this.elevation, this.flags, this.bodyContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedTwo), this.changedThree);
        return Unit.INSTANCE;
    }
}
