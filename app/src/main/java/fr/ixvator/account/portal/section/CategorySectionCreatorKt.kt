/*
 * Declares string constants named as widget keys, grouped by name prefix into top-level sections
 * (my ads, favorite, transaction, profile, settings, connection and security, support, account)
 * and entries under settings, connection and security, and support. The values are the plain
 * strings to compare against, not the constant names.
 */
package fr.ixvator.account.portal.section

const val WIDGET_NAME_MY_ADS = "my_ads"

const val WIDGET_NAME_FAVORITE = "favorite"

const val WIDGET_NAME_TRANSACTION = "transaction"

const val WIDGET_NAME_PROFILE = "profile"

const val WIDGET_NAME_SETTINGS = "settings"

const val WIDGET_NAME_SETTINGS_EMAIL = "edit_email"

const val WIDGET_NAME_SETTINGS_PASSWORD = "edit_password"

const val WIDGET_NAME_SETTINGS_MESSAGING_CONSENT = "messaging_consent"

const val WIDGET_NAME_SETTINGS_PAYMENT_METHOD = "means_of_payment"

const val WIDGET_NAME_SETTINGS_PERSONAL_DATA = "informations"

const val WIDGET_NAME_SETTINGS_NOTIFICATIONS = "notifications"

const val WIDGET_NAME_SETTINGS_ONLINE_STATUS = "online_status"

const val WIDGET_NAME_CONNECTION_AND_SECURITY = "connection_security"

/**
 * Its value equals WIDGET_NAME_SETTINGS_PASSWORD, so code matching on the string alone cannot tell
 * the two apart.
 */
const val WIDGET_NAME_CONNECTION_AND_SECURITY_PASSWORD = "edit_password"

const val WIDGET_NAME_CONNECTION_AND_SECURITY_TWO_FACTOR_AUTHENTICATION = "two_factor_authent"

const val WIDGET_NAME_CONNECTION_AND_SECURITY_CONNECTED_DEVICES = "connected_devices"

const val WIDGET_NAME_SUPPORT = "support"

const val WIDGET_NAME_SUPPORT_HELP = "help"

const val WIDGET_NAME_SUPPORT_COMMUNITY = "community"

const val WIDGET_NAME_SUPPORT_PRACTICAL_INFO = "practical_information"

const val WIDGET_NAME_ACCOUNT = "account"
