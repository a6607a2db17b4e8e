/*
 * Builds a table from ApprovalStatus ordinals to case numbers: WAITING 1, APPROVED 2, REFUSED 3.
 * Any other constant keeps the default 0. The table is complete once class initialization ends.
 */
package app.holidays.bookingmanagement;

import app.host.banner.ApprovalStatus;

public abstract class ApprovalStatusSwitchMap {
    public static final int[] $SwitchMap$app$host$banner$ApprovalStatus;

    static {
        int[] mapping = new int[ApprovalStatus.values().length];
        // Each slot has its own catch, so a NoSuchFieldError for one constant leaves only that
        // slot at 0.
        try {
            mapping[ApprovalStatus.WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ApprovalStatus.APPROVED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ApprovalStatus.REFUSED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$host$banner$ApprovalStatus = mapping;
    }
}
