/*
 * Works like TextBlockRenderer, but the text is a CharSequenceText rather than an int, and the
 * call goes to ComposeHelpers.showAnnotatedTextBlock. The captured Modifier, TextStyle2, color,
 * backgroundColor and nested Function2 content are forwarded in constructor order. The Composer
 * comes from the first argument, and the Int second argument is ignored.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import text.CharSequenceText;
import text.TextStyle2;
import kotlin.Unit;

public final class TextBlockRendererWithHandle implements Function2 {
    public final CharSequenceText annotatedText;
    public final int changed;
    public final long color;
    public final int defaultFlags;
    public final Function2 content;
    public final Modifier modifier;
    public final TextStyle2 textStyle;
    public final long backgroundColor;

    public TextBlockRendererWithHandle(CharSequenceText charSequenceText, Modifier modifier, TextStyle2 textStyle, long color, long backgroundColor, Function2 content, int changed, int defaultFlags) {
        this.annotatedText = charSequenceText;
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
        // changed is sent with bit 0 set through updateChangedFlags, and defaultFlags is passed on
        // as it is.
        ComposeHelpers.showAnnotatedTextBlock(this.annotatedText, this.modifier, this.textStyle, this.color, this.backgroundColor, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
