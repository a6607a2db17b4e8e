/*
 * Stores a CalendarState and a Modifier so that one of two date-period composables can be invoked
 * again later, through a callback taking a Composer and flags, with the saved flags.
 */
package app.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.state3.CalendarState;

import kotlin.jvm.functions.Function2;

public final class DualComposableLambda implements Function2 {
    public final int kind;
    public final CalendarState holder;
    public final Modifier content;
    public final int changedFlags;

    public DualComposableLambda(CalendarState calendarState, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.holder = calendarState;
        this.content = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changes) {
        // kind 0 redraws DatePeriodHalves; any other kind redraws DatePeriodRow, both with the
        // same holder and modifier.
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changes).intValue();
                CalendarState halvesModel = this.holder;
                Modifier screenContent = this.content;
                // Setting bit 0 marks the call as forced, so the restarted composable runs its
                // body instead of skipping; for example, stored flags 6 become 7 before
                // updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DetailsScreenKt.DatePeriodHalves(halvesModel, screenContent, composer2, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                ((Integer) changes).intValue();
                CalendarState calendarState = this.holder;
                Modifier modifier2 = this.content;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DetailsScreenKt.DatePeriodRow(calendarState, modifier2, composer4, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
