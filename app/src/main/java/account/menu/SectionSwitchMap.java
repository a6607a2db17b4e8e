/*
 * Builds, once at class load, a table that maps each AccountSection ordinal to a case number from
 * 1 to 25, so switches can branch on fixed numbers instead of raw ordinals. Each entry is set in
 * its own try block. A constant that cannot be found in the loaded enum therefore leaves its slot
 * at 0 and does not fail the whole initializer.
 */
package account.menu;

/** Ordinal lookup table used by switches over {@link AccountSection}. */
public abstract class SectionSwitchMap {
    /**
     * Indexed by AccountSection.ordinal(). For example, if SUPPORT had ordinal 3, slot 3 would
     * hold 1. A slot left at 0 means that section has no case number.
     */
    public static final int[] $SwitchMap$account$menu$AccountSection;

    static {
        // Sized to the enum's constant count so every ordinal is a valid index, and every slot
        // starts at 0 until it is assigned below.
        int[] mapping = new int[AccountSection.values().length];
        try {
            // NoSuchFieldError is thrown when the named constant cannot be linked. Swallowing it
            // skips only this one entry and leaves the others intact.
            mapping[AccountSection.SUPPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.CONNECTION_AND_SECURITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.MY_ADS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.PROFILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.SUPPORT_HELP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.SUPPORT_NEWS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.TRANSACTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.SETTINGS_THEMING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.SETTINGS_EMAIL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.HOLIDAYS_BOOKINGS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.SUPPORT_PRACTICAL_INFO.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.SETTINGS_PERSONAL_DATA.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.SETTINGS_ONLINE_STATUS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.SETTINGS_NOTIFICATIONS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.SETTINGS_PAYMENT_METHOD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.SETTINGS_BUNDLE_DISCOUNTS.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.SETTINGS_MESSAGING_CONSENT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.SETTINGS_DATA_CONSENT.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.CONNECTION_AND_SECURITY_EDIT_PASSWORD.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.CONNECTION_AND_SECURITY_PHONE_NUMBER.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.CONNECTION_AND_SECURITY_CONNECTED_DEVICES.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.CONNECTION_AND_SECURITY_SECURITY_NORLALIO.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.CONNECTION_AND_SECURITY_BIOMETRIC_MANAGEMENT.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountSection.CONNECTION_AND_SECURITY_TWO_FACTOR_AUTHENTICATION.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        // Assigned once, only after every entry has been attempted, because the field is final and
        // is set in this initializer alone.
        $SwitchMap$account$menu$AccountSection = mapping;
    }
}
