/*
 * Names each section of the account menu and ties it to a fixed lowercase string identifier, read
 * with getIdentifier. Top-level sections come first, then the SETTINGS_, SUPPORT_ and
 * CONNECTION_AND_SECURITY_ subsections grouped by prefix; getEntries returns them all in that
 * declaration order.
 */
package account.menu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountSection {
    MY_ADS("my_ads"),
    TRANSACTION("transaction"),
    HOLIDAYS_BOOKINGS("my_vacation_bookings"),
    PROFILE("profile"),
    SETTINGS("settings"),
    SUPPORT("support"),
    CONNECTION_AND_SECURITY("connection_security"),
    SETTINGS_PERSONAL_DATA("informations"),
    SETTINGS_EMAIL("edit_email"),
    SETTINGS_PAYMENT_METHOD("means_of_payment"),
    SETTINGS_NOTIFICATIONS("notifications"),
    SETTINGS_ONLINE_STATUS("online_status"),
    SETTINGS_MESSAGING_CONSENT("messaging_consent"),
    SETTINGS_DATA_CONSENT("data_consent"),
    SETTINGS_BUNDLE_DISCOUNTS("bundle_discounts"),
    SETTINGS_THEMING("theming"),
    SUPPORT_PRACTICAL_INFO("practical_information"),
    SUPPORT_HELP("help"),
    SUPPORT_NEWS("news"),
    CONNECTION_AND_SECURITY_SECURITY_NORLALIO("security_norlalio"),
    CONNECTION_AND_SECURITY_TWO_FACTOR_AUTHENTICATION("two_factor_authent"),
    CONNECTION_AND_SECURITY_EDIT_PASSWORD("edit_password"),
    CONNECTION_AND_SECURITY_CONNECTED_DEVICES("connected_devices"),
    CONNECTION_AND_SECURITY_PHONE_NUMBER("edit_phone_number"),
    CONNECTION_AND_SECURITY_BIOMETRIC_MANAGEMENT("biometric_management");

    /**
     * Built once when the class loads, from values(), so it lists the constants in declaration
     * order.
     */
    private static final EnumEntries<AccountSection> entries = EnumEntriesKt.enumEntries(values());

    public static final SectionCompanion Companion = new SectionCompanion();

    /**
     * Not derived from the constant name: HOLIDAYS_BOOKINGS maps to my_vacation_bookings and
     * SETTINGS_PERSONAL_DATA to informations.
     */
    private final String identifier;

    private AccountSection(String identifier) {
        this.identifier = identifier;
    }

    public static EnumEntries<AccountSection> getEntries() {
        return entries;
    }

    public final String getIdentifier() {
        return this.identifier;
    }
}
