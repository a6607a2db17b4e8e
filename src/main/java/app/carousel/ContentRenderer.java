/*
 * A Compose callback for two composables, chosen by which constructor built it. The constructor
 * taking a Function0 sets mode 1 and later calls ChatScreenKt.showIconTextRow; the one taking a
 * GenericErrorButton sets mode 0 and later calls ComposeHelpers.showIconMessage. Both share the
 * same fields, so what first through fourth and flags mean depends on the mode.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.media2.ChatScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentRenderer implements Function2 {
    public final int mode;
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final Modifier modifier;
    public final Object content;
    public final int flags;

    public ContentRenderer(int first, int second, int third, int fourth, Modifier modifier2, Function0 content, int flags) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier2;
        this.content = content;
        this.flags = flags;
    }

    /**
     * In this mode fourth holds the changed flags passed after the button, and flags passes
     * through as the last argument.
     */
    public ContentRenderer(Modifier modifier2, int first, int second, int third, GenericErrorButton genericErrorButton, int fourth, int flags) {
        this.mode = 0;
        this.modifier = modifier2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = genericErrorButton;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    GenericErrorButton genericErrorButton = (GenericErrorButton) this.content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 is set on fourth before updateChangedFlags, and flags is forwarded as
                    // it is.
                    ComposeHelpers.showIconMessage(this.modifier, this.first, this.second, this.third, genericErrorButton, composer, RecomposeScopeImplKt.updateChangedFlags(this.fourth | 1), this.flags);
                    break;
                }
            default:
                {
                    Function0 content = (Function0) this.content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Here all four ints are plain arguments, and flags, with bit 0 set, becomes
                    // the single changed value, since this call takes no separate flags argument.
                    ChatScreenKt.showIconTextRow(this.first, this.second, this.third, this.fourth, this.modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
