package fr.ixvator.libraries.sponsoredcontentcore.entities

/**
 * Each message equals its constant name, so either one can be used to match a returned error code.
 */
public enum class SponsoredResponseErrorModel(public val message: String) {
    /**
     * This error code is returned when the user tries to submit their data but the campaign
     * has ended.
     */
    CAMPAIGN_HAS_ENDED("CAMPAIGN_HAS_ENDED"),

    /**
     * This error code is returned when the campaign id is not found.
     */
    CAMPAIGN_ID_NOT_FOUND("CAMPAIGN_ID_NOT_FOUND"),

    /**
     * This error code is returned when the campaign id is missing.
     */
    CAMPAIGN_ID_REQUIRED_FOR_USER_DATA("CAMPAIGN_ID_REQUIRED_FOR_USER_DATA"),

    /**
     * This error code is returned when the user tries to submit their data but the campaign
     * is not started yet.
     */
    CAMPAIGN_NOT_STARTED("CAMPAIGN_NOT_STARTED"),

    /**
     * This error code is returned when the user data is missing.
     */
    DATA_REQUIRED_FOR_USER_DATA("DATA_REQUIRED_FOR_USER_DATA"),

    /**
     *  This error code is returned when the user tries to submit an invalid campaignId.
     */
    INVALID_CAMPAIGN_ID("INVALID_CAMPAIGN_ID"),

    /**
     * This error code is returned when the user's first name is invalid.
     */
    INVALID_FIRST_NAME_FOR_USER_DATA("INVALID_FIRST_NAME_FOR_USER_DATA"),

    /**
     *  This error code is returned when the user's last name is invalid.
     */
    INVALID_LAST_NAME_FOR_USER_DATA("INVALID_LAST_NAME_FOR_USER_DATA"),

    /**
     * This error code is returned when the user's phone number is invalid.
     */
    INVALID_PHONE_NUMBER_FOR_USER_DATA("INVALID_PHONE_NUMBER_FOR_USER_DATA"),

    /**
     * This error code is returned when the request body is invalid.
     */
    INVALID_REQUEST_BODY("INVALID_REQUEST_BODY"),

    /**
     * This error code is returned when the user's email is invalid.
     */
    INVALID_USER_EMAIL_FOR_USER_DATA("INVALID_USER_EMAIL_FOR_USER_DATA"),

    /**
     * This error code is returned when the user's email is missing.
     */
    USER_EMAIL_REQUIRED_FOR_USER_DATA("USER_EMAIL_REQUIRED_FOR_USER_DATA"),

    /**
     * This error code is returned when the campaign is not found.
     */
    CAMPAIGN_NOT_FOUND("CAMPAIGN_NOT_FOUND"),

    /**
     * This error code is returned when data is sent again for the same campaign.
     */
    USER_DATA_ALREADY_EXISTS("USER_DATA_ALREADY_EXISTS"),

    /**
     * This error code is returned for an internal server error.
     */
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),

    /**
     * [GENERIC_ERROR] is used when an unknown errorCode is handled by the caller.
     */
    GENERIC_ERROR("GENERIC_ERROR");
}
