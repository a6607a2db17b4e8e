/*
 * A Compose callback that draws its stored text as body text in mode 0 or as a headline in any
 * other mode. Each time, it passes changed flags from updateChangedFlags(1) along with the stored
 * flags. The output depends only on the mode, the text and the flags.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SimpleTextRenderer implements Function2 {
    public final int flags;
    public final int mode;
    public final CharSequence text;

    public SimpleTextRenderer(int i, int flags, int mode, CharSequence text) {
        this.mode = mode;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                ComposeHelpers.showBodyText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            default:
                ComposeHelpers.showHeadline(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
