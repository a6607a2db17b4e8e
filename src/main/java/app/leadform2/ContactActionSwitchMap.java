/*
 * Builds, once at class initialization, a table from LeadAction ordinal to case numbers 1–7 for
 * switch statements; actions not listed stay 0.
 */
package app.leadform2;

import leadoptions.LeadAction;

// Ordinal-to-case table for switches over LeadAction.
public abstract class ContactActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[LeadAction.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its slot
        // at 0, not the whole table.
        try {
            is[LeadAction.DOWNLOAD_BROCHURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadAction.DOWNLOAD_PLAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadAction.ASK_ADDRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadAction.ASK_BROCHURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadAction.ASK_PLAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadAction.MORE_INFOS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadAction.MULTI_APPLY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
