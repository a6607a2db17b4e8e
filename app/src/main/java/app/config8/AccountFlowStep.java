/*
 * Lists the steps of account flows as plain constants with no fields, from account creation and
 * IBAN changes to email checks, two-factor authentication, phone number creation and tenant
 * attachment download.
 */
package app.config8;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AccountFlowStep {
    CREATE_ACCOUNT,
    ADD_IBAN,
    CHANGE_IBAN,
    DELETE_IBAN,
    PASSWORD_RENEWAL,
    VERIFY_EMAIL,
    VERIFY_ACCOUNT,
    TWO_FACTOR_AUTH,
    CHANGE_TWO_FACTOR_AUTH,
    ENABLE_TWO_FACTOR_AUTH,
    DISABLE_TWO_FACTOR_AUTH,
    ENABLE_TWO_FACTOR_AUTH_SUGGESTED,
    ENABLE_TWO_FACTOR_AUTH_VERIFY_ACCOUNT,
    CHANGE_TWO_FACTOR_AUTH_VERIFY,
    INIT_CHANGE_EMAIL,
    CHANGE_EMAIL,
    ENABLE_TWO_FACTOR_AUTH_CREATE_ACCOUNT,
    CREATE_PHONE_NUMBER,
    CREATE_PHONE_NUMBER_BOTTOM_SHEET,
    CREATE_PHONE_NUMBER_SUGGEST_LOGIN,
    CREATE_PHONE_NUMBER_BLOCKED_PROVIDE_PHONE,
    DOWNLOAD_TENANTS_ATTACHMENTS

    ;
    /**
     * Holds an EnumEntries view built from values(), so the constants are reachable in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
