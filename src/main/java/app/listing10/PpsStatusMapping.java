/*
 * Builds, once at class load, an array indexed by PpsStatus ordinal that gives four statuses the
 * case numbers 1 to 4. Any other status keeps 0.
 */
package app.listing10;

import subscription.PpsStatus;

// Ordinal-to-case table used by switches over PpsStatus
public abstract class PpsStatusMapping {

    public static final int[] $SwitchMap$subscription$PpsStatus;

    static {
        int[] mapping = new int[PpsStatus.values().length];
        // Each entry has its own guard. If a constant is missing from the enum at run time, the
        // NoSuchFieldError is swallowed, its slot stays 0, and the rest still fill.
        try {
            mapping[PpsStatus.PPS_FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PpsStatus.PPS_SUBSCRIBED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PpsStatus.LDV_SUBSCRIBED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PpsStatus.REAL_ESTATE_TOP_VISIBILITY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$subscription$PpsStatus = mapping;
    }
}
