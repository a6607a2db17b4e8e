package app.availability.mapping;

import calendar.CalendarDayStatus;
import calendar.PricePeriod;

/**
 * Ordinal lookup tables used by switches over {@link CalendarDayStatus} and {@link PricePeriod}.
 */
public abstract class AvailabilityEnumMaps {
    /**
     * Maps an ordinal of CalendarDayStatus to a case number from 1 to 5; an ordinal with no mapped
     * constant stays 0, which no case matches.
     */
    public static final int[] $SwitchMap$calendar$CalendarDayStatus;
    public static final int[] $SwitchMap$calendar$PricePeriod;

    static {
        // Sized from values() at class load so each ordinal of the current enum has a slot, even
        // if constants are added or reordered.
        int[] statusOrdinals = new int[CalendarDayStatus.values().length];
        try {
            // Each store sits in its own try so a constant missing at run time (NoSuchFieldError)
            // leaves its slot 0 instead of failing class init.
            statusOrdinals[CalendarDayStatus.UNAVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusOrdinals[CalendarDayStatus.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusOrdinals[CalendarDayStatus.IMPORTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusOrdinals[CalendarDayStatus.BOOKING_WAITING_ACTION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusOrdinals[CalendarDayStatus.BOOKING_APPROVED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$calendar$CalendarDayStatus = statusOrdinals;
        // Same scheme for PricePeriod: NIGHTLY maps to 1, WEEKLY to 2, others to 0.
        int[] periodOrdinals = new int[PricePeriod.values().length];
        try {
            periodOrdinals[PricePeriod.NIGHTLY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            periodOrdinals[PricePeriod.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$calendar$PricePeriod = periodOrdinals;
    }
}
