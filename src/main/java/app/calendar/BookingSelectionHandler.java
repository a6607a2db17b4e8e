/*
 * A Function2 that runs one of two booking composables with everything captured at construction:
 * the event, two position booleans, a callback and a Modifier. Mode 0 calls
 * bookingSelectionDetails and any other mode calls bookingEventContent, with the same arguments in
 * the same order. Flags come from the stored index with its lowest bit set, and the changed
 * argument is only type-checked.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookingSelectionHandler implements Function2 {
    public final int mode;
    public final MeldeVikSelectionDetailsEventModel.BookingEvent event;
    /**
     * Passed through unchanged to whichever composable runs; this class never reads it itself.
     */
    public final boolean isFirst;
    public final boolean isLast;
    /**
     * Forwarded as given and never invoked here.
     */
    public final Function1 callback;
    public final Modifier scope;
    public final int index;

    /**
     * The sixth argument is the stored flags, the last one the mode.
     */
    public BookingSelectionHandler(MeldeVikSelectionDetailsEventModel.BookingEvent event, boolean isFirst, boolean isLast, Function1 callback, Modifier scope, int index, int mode) {
        super();
        this.mode = mode;
        this.event = event;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.callback = callback;
        this.scope = scope;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags;
        Composer $composer;
        // Both branches differ only in which composable they call, so swapping the mode swaps the
        // content drawn for the same inputs.
        switch (this.mode) {
            case 0:
                $composer = (Composer)composer;
                ((Integer)changed).getClass();
                // For example, an index of 10 becomes 11 before updateChangedFlags.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                MeldeVikSelectionDetailsKt.bookingSelectionDetails(this.event, this.isFirst, this.isLast, this.callback, this.scope, $composer, flags);
                break;
            default:
                // Throws ClassCastException if the first argument is not a Composer.
                $composer = (Composer)composer;
                ((Integer)changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                MeldeVikSelectionDetailsKt.bookingEventContent(this.event, this.isFirst, this.isLast, this.callback, this.scope, $composer, flags);
        }

        return Unit.INSTANCE;
    }
}
