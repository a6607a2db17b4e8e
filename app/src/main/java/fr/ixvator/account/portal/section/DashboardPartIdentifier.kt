/*
 * Maps each account dashboard section and subsection to a string identifier, and resolves an
 * identifier string back to its entry.
 */
package fr.ixvator.account.portal.section

enum class DashboardPartIdentifier(val identifier: String) {
    ACCOUNT("account"),
    MY_ADS("my_ads"),
    FAVORITE("favorite"),
    TRANSACTION("transaction"),
    HOLIDAYS_BOOKINGS("my_vacation_bookings"),
    PROFILE("profile"),
    SETTINGS("settings"),
    SUPPORT("support"),
    CONNECTION_AND_SECURITY("connection_security"),

    /**
     * Identifiers do not always echo the entry name, e.g. SETTINGS_PERSONAL_DATA uses
     * "informations", so look entries up by identifier, not by name.
     */
    SETTINGS_PERSONAL_DATA("informations"),
    SETTINGS_EMAIL("edit_email"),
    SETTINGS_PAYMENT_METHOD("means_of_payment"),
    SETTINGS_NOTIFICATIONS("notifications"),
    SETTINGS_ONLINE_STATUS("online_status"),
    SETTINGS_MESSAGING_CONSENT("messaging_consent"),
    SETTINGS_BUNDLE_DISCOUNTS("bundle_discounts"),

    SUPPORT_PRACTICAL_INFO("practical_information"),
    SUPPORT_HELP("help"),

    CONNECTION_AND_SECURITY_SECURITY_NORLALIO("security_norlalio"),
    CONNECTION_AND_SECURITY_TWO_FACTOR_AUTHENTICATION("two_factor_authent"),
    CONNECTION_AND_SECURITY_EDIT_PASSWORD("edit_password"),
    CONNECTION_AND_SECURITY_CONNECTED_DEVICES("connected_devices"),
    CONNECTION_AND_SECURITY_PHONE_NUMBER("edit_phone_number");

    companion object {
        fun fromValue(value: String?): DashboardPartIdentifier? {
            // Matches identifiers exactly and case-sensitively; a null or unknown value returns
            // null, and on a duplicated identifier the first declared entry wins.
            return values().firstOrNull { it.identifier == value }
        }
    }
}
