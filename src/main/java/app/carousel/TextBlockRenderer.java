package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import text.TextStyle2;
import kotlin.Unit;

/**
 * Deferred call that re-invokes showResourceTextBlock with the captured arguments when the
 * composer asks for it.
 */
public final class TextBlockRenderer implements Function2 {
    public final int changed;
    public final long color;
    public final int defaultFlags;
    public final Function2 content;
    public final int kind;
    public final Modifier modifier;
    public final TextStyle2 textStyle;
    public final long backgroundColor;

    public TextBlockRenderer(int i, Modifier modifier, TextStyle2 textStyle, long j, long j2, Function2 function2, int i2, int i3) {
        this.kind = i;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = j;
        this.backgroundColor = j2;
        this.content = function2;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the changed flags before updating them forces the call to run again
        // rather than skip on recomposition.
        ComposeHelpers.showResourceTextBlock(this.kind, this.modifier, this.textStyle, this.color, this.backgroundColor, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
