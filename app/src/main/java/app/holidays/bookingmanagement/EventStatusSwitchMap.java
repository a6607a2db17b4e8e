/*
 * Builds a table from EventStatus ordinals to case numbers: FORTHCOMING 1, IN_PROGRESS 2, FINISHED
 * 3. Each write has its own NoSuchFieldError catch, so one failing lookup leaves just that slot at
 * 0.
 */
package app.holidays.bookingmanagement;

import app.host.banner.EventStatus;

public abstract class EventStatusSwitchMap {
    public static final int[] $SwitchMap$app$host$banner$EventStatus;

    static {
        int[] mapping = new int[EventStatus.values().length];
        try {
            mapping[EventStatus.FORTHCOMING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[EventStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[EventStatus.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$host$banner$EventStatus = mapping;
    }
}
