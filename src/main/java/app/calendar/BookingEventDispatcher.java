/*
 * A Function2 that, when called with a Composer and a changed value, runs one of three booking
 * composables for a stored event and Modifier. The mode set at construction picks the target: 0
 * gives the action subtitle, 1 the status section, and any other value the info rows. Every path
 * derives its flags from the stored index, not from the changed argument, and then returns Unit.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel;

import kotlin.jvm.functions.Function2;

public final class BookingEventDispatcher implements Function2 {
    /**
     * Chosen once in the constructor and never changed, so each instance always calls the same
     * composable.
     */
    public final int mode;
    public final MeldeVikSelectionDetailsEventModel.BookingEvent event;
    public final Modifier scope;
    /**
     * Combined into the flags on each call; the changed argument never feeds into them.
     */
    public final int index;

    public BookingEventDispatcher(MeldeVikSelectionDetailsEventModel.BookingEvent event, Modifier scope, int index, int mode) {
        super();
        this.mode = mode;
        this.event = event;
        this.scope = scope;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags;
        Composer $composer;
        switch (this.mode) {
            case 0:
                // Throws ClassCastException if the first argument is not a Composer; the changed
                // argument gets the same type check and its value is discarded.
                $composer = (Composer)composer;
                ((Integer)changed).getClass();
                // The lowest bit is forced on before updateChangedFlags; index 4 becomes 5, and
                // index 5 stays 5.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                MeldeVikSelectionDetailsKt.bookingActionSubtitle(this.event, this.scope, $composer, flags);
                break;
            case 1:
                $composer = (Composer)composer;
                ((Integer)changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                MeldeVikSelectionDetailsKt.bookingStatusSection(this.event, this.scope, $composer, flags);
                break;
            // Any mode other than 0 or 1, including a negative one, ends up here.
            default:
                $composer = (Composer)composer;
                ((Integer)changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                MeldeVikSelectionDetailsKt.bookingInfoRows(this.event, this.scope, $composer, flags);
        }

        // Function2 must return an Object, so Unit is returned in place of a result.
        return Unit.INSTANCE;
    }
}
