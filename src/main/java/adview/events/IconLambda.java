/*
 * Holds an icon model, a click callback, a size, a label and two flag sets for one
 * ShareBarComponents.IconBadge call. invoke replays them into that call and returns Unit.
 */
package adview.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.support.ShareBarComponents;

import bookings.BookingAttendeesModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final BookingAttendeesModel icon;
    public final Function0 onClick;
    public final float size;
    public final String label;
    /**
     * Only this field gets bit 1 ORed in before use; defaultFlags goes to IconBadge unchanged as
     * the last argument.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public IconLambda(BookingAttendeesModel icon, Function0 onClick, float size, String label, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.onClick = onClick;
        this.size = size;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // For example, changedFlags 6 becomes 7 before updateChangedFlags; the Integer given to
        // invoke plays no part in this.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Here the Composer and the updated flags come after the label, and defaultFlags comes
        // last, matching IconBadge's parameter order.
        ShareBarComponents.IconBadge(icon, onClick, this.size, label, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
