/*
 * Stores a calendar's items, date bounds, click handler, modifier, colors, range mode and sort
 * order, and each time it is invoked with a Composer calls MelreVelKt.MelreVel again with exactly
 * those values. Only the changed bits are adjusted on the way through; defaults is passed as
 * stored.
 */
package booking.calendar;

import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;

/**
 * Captures every argument of MelreVel so that the composer can run the call again when it
 * restarts this scope.
 */
public final class CalendarMonthLambda implements Function2 {
    // Both modes forward to the same composable
    public final int mode;
    public final ImmutableList items;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final Function2 onDayClick;
    public final Modifier modifier;
    public final MelreVelColors colors;
    public final RangeMode rangeMode;
    public final SortOrder2 sortOrder;
    /**
     * Bits recorded at construction; invoke ORs in 1 before handing them to updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed through unchanged as MelreVel's final argument.
     */
    public final int defaults;

    public CalendarMonthLambda(ImmutableList items, LocalDate startDate, LocalDate endDate, Function2 onDayClick, Modifier modifier, MelreVelColors colors, RangeMode rangeMode, SortOrder2 sortOrder, int changed, int defaults, int mode) {
        this.mode = mode;
        this.items = items;
        this.startDate = startDate;
        this.endDate = endDate;
        this.onDayClick = onDayClick;
        this.modifier = modifier;
        this.colors = colors;
        this.rangeMode = rangeMode;
        this.sortOrder = sortOrder;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is ignored, so each restart uses only the stored changed value and the
     * values captured by the constructor.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // changed | 1 keeps the stored bits and sets bit 0: a stored 6 becomes 7
                    // before updateChangedFlags.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MelreVelKt.MelreVel(items, startDate, endDate, onDayClick, modifier, colors, rangeMode, sortOrder, composer, changedFlags, defaults);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MelreVelKt.MelreVel(items, startDate, endDate, onDayClick, modifier, colors, rangeMode, sortOrder, composer, changedFlags, defaults);
                    break;
                }
        }
        // Returns Unit.INSTANCE whatever the mode.
        return Unit.INSTANCE;
    }
}
