/*
 * Builds a lookup array at class initialization that maps ContactActionType ordinals to case
 * numbers 1 to 7 for a switch.
 */
package app.actions2;

import contact.ContactActionType;

// Ordinal-to-case table for switches over ContactActionType.
public abstract class DownloadActionMap {
    public static final int[] $SwitchMap$contact$ContactActionType;
    static {
        // Unassigned slots stay 0 and match no case.
        int[] mapping = new int[ContactActionType.values().length];
        try {
            // A NoSuchFieldError for one missing constant is swallowed, leaving that slot at 0
            // while the rest of the table still builds.
            mapping[ContactActionType.ASK_ADDRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ContactActionType.ASK_BROCHURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ContactActionType.ASK_PLAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The numbering here differs from AskActionMap, where DOWNLOAD_BROCHURE is 6 and
            // MORE_INFOS is 4, so each switch must read the table built alongside it.
            mapping[ContactActionType.DOWNLOAD_BROCHURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ContactActionType.DOWNLOAD_PLAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ContactActionType.MORE_INFOS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ContactActionType.MULTI_APPLY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$contact$ContactActionType = mapping;
    }
}
