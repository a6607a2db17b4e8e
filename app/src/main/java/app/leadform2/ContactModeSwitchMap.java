package app.leadform2;

import app.contact.ContactMode;


// Ordinal-to-case table for switches over ContactMode.
public abstract class ContactModeSwitchMap {
    /**
     * Indexed by ContactMode ordinal; NONE has its own case 5, so it is not treated as the
     * default.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ContactMode.values().length];
        // NoSuchFieldError is swallowed so an absent constant only leaves its slot at 0.
        try {
            is[ContactMode.MULTI_CONTACT_AND_DOWNLOAD_PLAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactMode.MULTI_CONTACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactMode.DOWNLOAD_BROCHURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactMode.DOWNLOAD_PLAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactMode.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
