/*
 * Draws TextFieldComposable.Icon with one of two fixed resources, chosen by the active flag, and
 * uses the stored duration. The work is skipped when the Composer reports that no recomposition is
 * needed.
 */
package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import models.BookingAttendeesModel;
import kotlin.Unit;

public final class IconLambda implements Function2 {
    public final boolean active;
    public final long duration;

    public IconLambda(long duration, boolean active) {
        this.active = active;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) (Composer) obj;
        int changed = (Integer) obj2;
        // Skips the group when nothing changed since the last composition
        if (composerImpl.shouldRecompose(changed & 1, (changed & 3) != 2)) {
            // When active is true the first resource id is used, otherwise the second. The content
            // argument is null, and 384 and 0 are passed as fixed flags.
            TextFieldComposable.Icon(this.active ? new BookingAttendeesModel(2131232301) : new BookingAttendeesModel(2131232303), this.duration, null, composerImpl, 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
