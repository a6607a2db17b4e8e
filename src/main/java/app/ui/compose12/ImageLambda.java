/*
 * Replays one of two composable calls, selected by the kind field that each constructor fixes. The
 * first constructor stores a TextStyle2 and a long for TextFieldUtils.Decoration. The second
 * stores a BookingAttendeesModel and a tint for TextFieldComposable.Icon. Both share the content
 * function and flag words, so source and size change meaning with kind.
 */
package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import text.TextStyle2;
import models.BookingAttendeesModel;
import app.form.fields.TextFieldUtils;
import kotlin.Unit;

public final class ImageLambda implements Function2 {
    /**
     * Only 0 or 1 is ever assigned, and invoke treats any value other than 0 as the Decoration
     * case.
     */
    public final int kind;
    public final Object source;
    public final long size;
    public final Function2 content;
    public final int changed;
    public final int changedTwo;

    public ImageLambda(long alignment, TextStyle2 textStyle2, Function2 content, int changed, int changedTwo) {
        this.kind = 1;
        // The alignment value lands in size, the same slot the other constructor uses for tint.
        this.size = alignment;
        this.source = textStyle2;
        this.content = content;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    public ImageLambda(BookingAttendeesModel showing, long tint, Function2 content, int changed, int changedTwo) {
        this.kind = 0;
        this.source = showing;
        this.size = tint;
        this.content = content;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is set by the constructor: 0 for an icon source, 1 for a text style source
        switch (this.kind) {
            case 0 -> {
                ((Integer) obj2).getClass();
                TextFieldComposable.Icon((BookingAttendeesModel) this.source, this.size, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTwo);
            }
            default -> {
                ((Integer) obj2).getClass();
                TextFieldUtils.Decoration(this.size, (TextStyle2) this.source, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTwo);
            }
        }
        return Unit.INSTANCE;
    }
}
