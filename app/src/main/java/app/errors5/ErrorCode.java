/*
 * Error categories the app tells apart, from form and protocol failures to network, maintenance,
 * account, password, payment, server-refusal and reverse-geocoding outcomes.
 */
package app.errors5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ErrorCode {
    ERROR_FORM,
    ERROR_WITH_MESSAGE,
    ERROR_PROTOCOL,
    ERROR_COMMUNICATION,
    ERROR_MAINTENANCE,
    ERROR_NETWORK_UNREACHABLE,
    ERROR_INVALID_ACCOUNT,
    ERROR_ACTUAL_PASSWORD_INCORRECT,
    ERROR_NEW_PASSWORD_INVALID,
    ERROR_CONCURRENT_PAYMENT,
    ERROR_GENERIC_PAYMENT,
    ERROR_WITH_TOAST_MESSAGE,
    ERROR_SERVER_REFUSE,
    ERR0R_REVERSE_GEOCODE_WRONG_COUNTRY,
    ERR0R_REVERSE_GEOCODE_EE,
    ERROR_REVERSE_GEOCODE_NO_RESULTS;

    /**
     * Entry list built once from values(), keeping declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
