/*
 * Captures the full argument list of TextFieldComposable.Panel and replays the call whenever it is
 * invoked with a Composer. That list includes three composable content slots, two Function1 values
 * and a flags word. It carries three change-flag words: the first two pass through
 * updateChangedFlags and the third is forwarded unchanged.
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
    /**
     * flags is handed to Panel as an argument separate from the three change-flag words and is
     * never altered here.
     */
    public final int flags;
    public final int changed;
    public final int changedTwo;
    public final int changedThree;

    public PanelLambda(Object header, String title, Modifier modifier, Function1 shape, Function1 border, Function2 leadingContent, Function2 trailingContent, Function2 bodyContent, WidgetSpec widgetSpec, Colors colors, float elevation, int flags, int changed, int changedTwo, int changedThree) {
        this.header = header;
        this.title = title;
        this.modifier = modifier;
        this.shape = shape;
        this.border = border;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bodyContent = bodyContent;
        this.alignment = widgetSpec;
        this.colors = colors;
        this.elevation = elevation;
        this.flags = flags;
        this.changed = changed;
        this.changedTwo = changedTwo;
        this.changedThree = changedThree;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only changed gets its lowest bit set, while changedTwo goes through updateChangedFlags
        // without it. Stored values 0, 0, 3 become updateChangedFlags(1), updateChangedFlags(0)
        // and 3.
        TextFieldComposable.Panel(this.header, this.title, this.modifier, this.shape, this.border, this.leadingContent, this.trailingContent, this.bodyContent, this.alignment, this.colors, this.elevation, this.flags, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedTwo), this.changedThree);
        return Unit.INSTANCE;
    }
}
