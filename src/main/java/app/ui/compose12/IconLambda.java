package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import models.BookingAttendeesModel;
import kotlin.Unit;

/**
 * Composable body that picks one of two drawable resources by active and draws it with the
 * captured duration.
 */
public final class IconLambda implements Function2 {
    public final boolean active;
    public final long duration;

    public IconLambda(long j, boolean z) {
        this.active = z;
        this.duration = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl constructor = (ComposerImpl) (Composer) obj;
        int invoke = (Integer) obj2;
        // Skips the group when nothing changed since the last composition
        if (constructor.shouldRecompose(invoke & 1, (invoke & 3) != 2)) {
            // The 384 flag tells the callee that its null content argument is static.
            TextFieldComposable.Icon(this.active ? new BookingAttendeesModel(2131232301) : new BookingAttendeesModel(2131232303), this.duration, null, constructor, 384, 0);
        } else {
            constructor.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
