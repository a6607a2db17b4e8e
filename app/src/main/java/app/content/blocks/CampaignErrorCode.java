/*
 * Lists failure codes for campaign and user-data requests as enum constants, each storing a fixed
 * message string through its constructor and exposing it with getMessage. The entries list is
 * filled after every constant exists, because Java creates enum constants before the other static
 * fields.
 */
package app.content.blocks;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Campaign error codes, each carrying a message that matches its own constant name.
 */
public enum CampaignErrorCode {
    CAMPAIGN_HAS_ENDED("CAMPAIGN_HAS_ENDED"),
    CAMPAIGN_ID_NOT_FOUND("CAMPAIGN_ID_NOT_FOUND"),
    CAMPAIGN_ID_REQUIRED_FOR_USER_DATA("CAMPAIGN_ID_REQUIRED_FOR_USER_DATA"),
    CAMPAIGN_NOT_STARTED("CAMPAIGN_NOT_STARTED"),
    DATA_REQUIRED_FOR_USER_DATA("DATA_REQUIRED_FOR_USER_DATA"),
    INVALID_CAMPAIGN_ID("INVALID_CAMPAIGN_ID"),
    INVALID_FIRST_NAME_FOR_USER_DATA("INVALID_FIRST_NAME_FOR_USER_DATA"),
    INVALID_LAST_NAME_FOR_USER_DATA("INVALID_LAST_NAME_FOR_USER_DATA"),
    INVALID_PHONE_NUMBER_FOR_USER_DATA("INVALID_PHONE_NUMBER_FOR_USER_DATA"),
    INVALID_REQUEST_BODY("INVALID_REQUEST_BODY"),
    INVALID_USER_EMAIL_FOR_USER_DATA("INVALID_USER_EMAIL_FOR_USER_DATA"),
    USER_EMAIL_REQUIRED_FOR_USER_DATA("USER_EMAIL_REQUIRED_FOR_USER_DATA"),
    /**
     * Constants from here on leave the alphabetical order above; ordinals follow declaration
     * order, so moving one shifts the ordinals of those after it.
     */
    CAMPAIGN_NOT_FOUND("CAMPAIGN_NOT_FOUND"),
    USER_DATA_ALREADY_EXISTS("USER_DATA_ALREADY_EXISTS"),
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    GENERIC_ERROR("GENERIC_ERROR");

    /**
     * Built once from values() so the entry list keeps the declared order.
     */
    private static final EnumEntries<CampaignErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Final, so each constant's message stays as declared.
     */
    private final String message;

    CampaignErrorCode(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}
