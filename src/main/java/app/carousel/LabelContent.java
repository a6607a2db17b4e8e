/*
 * A Compose callback that hands its eight captured values to ComposeHelpers.showLabel along with
 * the Composer it receives. The title, the BookingAttendeesModel tag, the modifier, the text, the
 * long style and the TextStyle2 pass through in constructor order. The Int argument is discarded;
 * changed is forwarded with bit 0 set through updateChangedFlags, and flags is forwarded
 * unchanged. Each call returns Unit.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import booking.BookingAttendeesModel;
import kotlin.jvm.functions.Function2;
import text.TextStyle2;
import kotlin.Unit;

public final class LabelContent implements Function2 {
    public final int changed;
    public final int flags;
    public final Modifier modifier;
    public final long style;
    public final BookingAttendeesModel tag;
    public final TextStyle2 textStyle;
    public final String title;
    public final String text;

    public LabelContent(String title, BookingAttendeesModel bookingAttendeesModel, Modifier modifier2, String text, long style, TextStyle2 textStyle2, int changed, int flags) {
        this.title = title;
        this.tag = bookingAttendeesModel;
        this.modifier = modifier2;
        this.text = text;
        this.style = style;
        this.textStyle = textStyle2;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeHelpers.showLabel(this.title, this.tag, this.modifier, this.text, this.style, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
