/*
 * When invoked with no arguments, moves a month selection one step back or forward within the
 * given list of months and hands the neighbouring month to onMonthChange. At either end of the
 * list, or when the current month is not in it, no callback is made. Either way it returns
 * Unit.INSTANCE.
 */
package booking.calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;

import java.time.YearMonth;
import java.util.List;

public final class MonthNavigationLambda implements Function0 {
    // 0 moves to the previous month, any other value to the next one
    public final int mode;
    public final ImmutableList months;
    public final YearMonth currentMonth;
    public final Function1 onMonthChange;

    public MonthNavigationLambda(ImmutableList months, YearMonth currentMonth, Function1 onMonthChange, int mode) {
        this.mode = mode;
        this.months = months;
        this.currentMonth = currentMonth;
        this.onMonthChange = onMonthChange;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    List list = this.months;
                    int index = list.indexOf(currentMonth);
                    Integer validIndex = index;
                    // A previous month exists only for index 1 to size-1: with [Jan, Feb, Mar] and
                    // Feb at index 1 this picks Jan, while Jan at index 0 or a missing month
                    // (indexOf gives -1) reports nothing.
                    if (1 > index || index >= list.size()) {
                        validIndex = null;
                    }
                    YearMonth month = (YearMonth) (validIndex != null ? list.get(validIndex - 1) : null);
                    if (month != null) {
                        onMonthChange.invoke(month);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list = this.months;
                    int index = list.indexOf(currentMonth);
                    Integer validIndex = index;
                    // A next month needs index 0 to size-2: with three months, Mar at index 2
                    // equals size-1, so nothing is reported.
                    if (index < 0 || index >= list.size() - 1) {
                        validIndex = null;
                    }
                    YearMonth month = (YearMonth) (validIndex != null ? list.get(validIndex + 1) : null);
                    if (month != null) {
                        onMonthChange.invoke(month);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
