/*
 * Builds two ordinal-indexed tables when the class initializes: seven LeadAction constants
 * numbered 1 to 7 and five LeadField constants numbered 1 to 5, in the order written here.
 */
package app.leadform2;

import leadoptions.LeadAction;
import leadoptions.LeadField;

// Ordinal-to-case tables for switches over LeadAction and LeadField.
public abstract class ContactFormSwitchMap {
    /**
     * $EnumSwitchMapping$0 holds the LeadAction table and $EnumSwitchMapping$1 the LeadField
     * table; only the assignments below tie each field to its enum.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] is = new int[LeadAction.values().length];
        try {
            is[LeadAction.ASK_BROCHURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadAction.ASK_PLAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadAction.DOWNLOAD_BROCHURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadAction.DOWNLOAD_PLAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadAction.ASK_ADDRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadAction.MORE_INFOS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeadAction.MULTI_APPLY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        // Example: if PHONE had ordinal 4, is1[4] would be 3; a LeadField not listed or missing at
        // run time reads 0.
        int[] is1 = new int[LeadField.values().length];
        try {
            is1[LeadField.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LeadField.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LeadField.PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LeadField.CITY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LeadField.BUYER_TYPE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
    }
}
