/*
 * Builds a table indexed by DeviceStatus ordinal: Deleted 1, Inactive 2, Refused 3, Active 4,
 * Paused 5, and 0 for any other constant.
 */
package ad.bottombar;

import ad.status.DeviceStatus;

public abstract class DeviceStatusMapping {
    public static final int[] $SwitchMap$ad$status$DeviceStatus;

    static {
        // Sizing by values().length keeps every ordinal in range; a constant absent at run time is
        // skipped through the caught NoSuchFieldError.
        int[] mapping = new int[DeviceStatus.values().length];
        try {
            mapping[DeviceStatus.Deleted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceStatus.Inactive.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceStatus.Refused.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceStatus.Active.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceStatus.Paused.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ad$status$DeviceStatus = mapping;
    }
}
