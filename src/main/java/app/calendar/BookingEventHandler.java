/*
 * A Function2 that, when called with a Composer and a changed value, runs bookingActionSubtitle
 * for the stored event with Modifier.Companion. The mode 0 branch and the default branch make the
 * same call, so mode does not change the outcome. Flags come from the stored index with its lowest
 * bit set, and the changed argument is only type-checked.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel;

import kotlin.jvm.functions.Function2;

public final class BookingEventHandler implements Function2 {
    public final int mode;
    public final MeldeVikSelectionDetailsEventModel.BookingEvent event;
    /**
     * The source of the flags; it is ORed with 1 on each call.
     */
    public final int index;

    public BookingEventHandler(MeldeVikSelectionDetailsEventModel.BookingEvent event, int index, int mode) {
        super();
        this.mode = mode;
        this.event = event;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer;
        int flags;
        switch (this.mode) {
            case 0:
                $composer = (Composer)composer;
                ((Integer)changed).getClass();
                // For example, an index of 6 becomes 7 before updateChangedFlags, and an index of
                // 7 stays 7.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                // Modifier.Companion is the empty modifier, so unlike BookingEventDispatcher this
                // class keeps no Modifier of its own.
                MeldeVikSelectionDetailsKt.bookingActionSubtitle(this.event, Modifier.Companion, $composer, flags);
                break;
            default:
                $composer = (Composer)composer;
                ((Integer)changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                MeldeVikSelectionDetailsKt.bookingActionSubtitle(this.event, Modifier.Companion, $composer, flags);
        }

        return Unit.INSTANCE;
    }
}
