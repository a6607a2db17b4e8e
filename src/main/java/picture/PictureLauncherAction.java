/*
 * Composable callback that renders one of two picture views from the same captured data. It is
 * invoked with a Composer and a changed-flags Integer, and kind picks the view: 0 renders
 * ItemInfoSection and any other value renders PhotoCard. Both receive name, store, label, callback
 * and source in that order, followed by the composer and fixed flags. It returns Unit.INSTANCE so
 * it fits the Function2 contract.
 */
package picture;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.actions3.GalleryComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import booking.BookingAttendeesModel;
import fr.ixvator.libraries.adviewshared.media.activities.pictures.ItemInfoSectionKt;

public final class PictureLauncherAction implements Function2 {
    /**
     * Selects the composable: 0 for ItemInfoSection, anything else for PhotoCard.
     */
    public final int kind;
    public final String name;
    public final BookingAttendeesModel store;
    public final String label;
    public final Function0 callback;
    /**
     * Modifier forwarded unchanged to whichever composable is chosen.
     */
    public final Modifier source;

    public PictureLauncherAction(
            String name,
            BookingAttendeesModel bookingAttendeesModel,
            String label,
            Function0 callback,
            Modifier modifier,
            int i,
            int kind) {
        this.kind = kind;
        this.name = name;
        this.store = bookingAttendeesModel;
        this.label = label;
        this.callback = callback;
        this.source = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The two branches differ only in the composable they call.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ItemInfoSectionKt.ItemInfoSection(
                        this.name,
                        this.store,
                        this.label,
                        this.callback,
                        this.source,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(24577));
                break;
            // Every kind other than 0 falls here.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GalleryComposablesKt.PhotoCard(
                        this.name,
                        this.store,
                        this.label,
                        this.callback,
                        this.source,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(24577));
                break;
        }
        return Unit.INSTANCE;
    }
}
