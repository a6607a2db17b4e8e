package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import booking.BookingAttendeesModel;
import kotlin.jvm.functions.Function2;
import text.TextStyle2;
import kotlin.Unit;

/**
 * Deferred call that shows a label with the captured title, tag, modifier, text, style and text
 * style.
 */
public final class LabelContent implements Function2 {
    public final int changed;
    public final int flags;
    public final Modifier modifier;
    public final long style;
    public final BookingAttendeesModel tag;
    public final TextStyle2 textStyle;
    public final String title;
    public final String text;

    public LabelContent(String str, BookingAttendeesModel bookingAttendeesModel, Modifier modifier2, String str2, long j, TextStyle2 textStyle2, int i, int i2) {
        this.title = str;
        this.tag = bookingAttendeesModel;
        this.modifier = modifier2;
        this.text = str2;
        this.style = j;
        this.textStyle = textStyle2;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        TextStyle2 textStyle2 = this.textStyle;
        int i = this.flags;
        String str = this.text;
        // Bit 0 is set on the changed flags so the label is redrawn, and the stored flags are
        // passed as the default mask.
        ComposeHelpers.showLabel(this.title, this.tag, this.modifier, str, this.style, textStyle2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), i);
        return Unit.INSTANCE;
    }
}
