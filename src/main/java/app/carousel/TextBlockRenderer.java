/*
 * A Compose callback for ComposeHelpers.showResourceTextBlock. It keeps the int kind, a Modifier,
 * a TextStyle2, two packed long colors and a nested Function2 content slot, and forwards them
 * unchanged with the Composer it receives. The Int argument is ignored. changed gains bit 0 before
 * updateChangedFlags, and defaultFlags passes through as the final argument.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import text.TextStyle2;
import kotlin.Unit;

public final class TextBlockRenderer implements Function2 {
    public final int changed;
    public final long color;
    public final int defaultFlags;
    public final Function2 content;
    public final int kind;
    public final Modifier modifier;
    public final TextStyle2 textStyle;
    public final long backgroundColor;

    public TextBlockRenderer(int kind, Modifier modifier, TextStyle2 textStyle, long color, long backgroundColor, Function2 content, int changed, int defaultFlags) {
        this.kind = kind;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeHelpers.showResourceTextBlock(this.kind, this.modifier, this.textStyle, this.color, this.backgroundColor, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
