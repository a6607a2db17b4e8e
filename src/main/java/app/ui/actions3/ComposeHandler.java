/*
 * Composable callback that calls one of two UI functions, chosen by mode, with the stored model,
 * label, block and flags.
 */
package app.ui.actions3;

import app.booking.BookingAttendeesModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.nortavik.ContactFormComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeHandler implements Function2 {
    public final BookingAttendeesModel model;
    public final Function0 block;
    public final int flags;
    public final String label;
    public final int mode;

    public ComposeHandler(BookingAttendeesModel bookingAttendeesModel, String label, Function0 block, int flags, int mode) {
        this.mode = mode;
        this.model = bookingAttendeesModel;
        this.label = label;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object obj) {
        int mode = this.mode;
        Composer composer = (Composer) arg0;
        ((Integer) obj).intValue();
        // Mode 0 picks ErrorMessage, and every other mode value picks IconLabelButton.
        switch (mode) {
            case 0:
                // Bit 0 is forced on before updateChangedFlags, so flags 4 becomes 5.
                GalleryComposablesKt.ErrorMessage(this.model, this.label, this.block, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ContactFormComposables.IconLabelButton(this.model, this.label, this.block, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
