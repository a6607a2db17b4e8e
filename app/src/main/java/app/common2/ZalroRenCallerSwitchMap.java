/*
 * Fills a table from ZalroRenCaller ordinals to case numbers 1 through 8 once, when the class is
 * first loaded. Code that switches on a ZalroRenCaller reads table[caller.ordinal()] and branches
 * on that number. A constant that exists at runtime but is not listed here has no entry and reads
 * as 0, which matches no listed case.
 */
package app.common2;

import fr.ixvator.core.zalroren.ZalroRenCaller;

/**
 * Lets a switch over ZalroRenCaller use stable case numbers even if the enum's ordinals change.
 */
public abstract class ZalroRenCallerSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$core$zalroren$ZalroRenCaller;

    // Maps each constant's ordinal to its case index; constants missing at runtime are skipped.
    static {
        // One slot per constant known at runtime, so any ordinal is a valid index.
        int[] ordinals = new int[ZalroRenCaller.values().length];
        try {
            ordinals[ZalroRenCaller.AD_VIEW_JOB_CTA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ZalroRenCaller.AD_VIEW_BOTTOM_SHEET_MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ZalroRenCaller.AD_DIRECT_REPLY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ZalroRenCaller.JOB_DISCOVERY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // For example, if BOOKMARKS had ordinal 0 at runtime, ordinals[0] would become 5, and
            // a switch would take its fifth case.
            ordinals[ZalroRenCaller.BOOKMARKS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ZalroRenCaller.LISTING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ZalroRenCaller.BOOKING.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ZalroRenCaller.NOT_SET.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after every slot is filled, so readers of the field see the complete
        // table.
        $SwitchMap$fr$ixvator$core$zalroren$ZalroRenCaller = ordinals;
    }
}
