package fr.ixvator.libraries.consentmanagement

/**
 * Stores per-partner consent flags. Each setter has a matching getter that reads the same flag
 * back. The TCF strings are read only: no setter exists for them.
 */
interface CustomConsentManagementRepository {

    /**
     * Sets the Cookies consent.
     *
     * @param isAllowed true if the user consent was given, and false if it was not.
     */
    fun setCookiesConsent(isAllowed: Boolean)

    /**
     * Sets the Weborama consent.
     *
     * @param isAllowed true if the user consent was given, and false if it was not.
     */
    fun setWeboramaConsent(isAllowed: Boolean)

    /**
     * Sets the DCM/DV360 consent.
     *
     * @param isAllowed true if the user consent was given, and false if it was not.
     */
    fun setDV360Consent(isAllowed: Boolean)

    /**
     * Sets the Google consent.
     *
     * @param isAllowed true if the user consent was given, and false if it was not.
     */
    fun setGoogleConsent(isAllowed: Boolean)

    /**
     * Sets the Google analytics consent.
     *
     * @param isAllowed true if the user consent was given, and false if it was not.
     */
    fun setGoogleAnalyticsConsent(isAllowed: Boolean)

    /**
     * Sets the Criteo consent.
     *
     * @param isAllowed true if the user consent was given, and false if it was not.
     */
    fun setCriteoConsent(isAllowed: Boolean)

    /**
     * Sets the Prebid consent.
     *
     * @param isAllowed true if the user consent was given, and false if it was not.
     */
    fun setPrebidConsent(isAllowed: Boolean)

    /**
     * Sets the Amazon consent.
     *
     * @param isAllowed true if the user consent was given, and false if it was not.
     */
    fun setAmazonConsent(isAllowed: Boolean)

    /**
     * Sets the Consent Audience Measurement Status.
     *
     * @param enabled true if the user activate consent opt out, and false if not.
     */
    fun setConsentAudienceMeasurementOptOut(enabled: Boolean)

    /**
     * Returns true if the user gave the Cookies consent.
     */
    fun isCookiesConsentAllowed(): Boolean

    /**
     * Returns true if the user gave Weborama consent.
     */
    fun isWeboramaConsentAllowed(): Boolean

    /**
     * Returns true if the user gave DCM/DV360 consent.
     */
    fun isDV360ConsentAllowed(): Boolean

    /**
     * Returns true if the user gave Google consent.
     */
    fun isGoogleConsentAllowed(): Boolean

    /**
     * Returns true if the user gave Google analytics consent.
     */
    fun isGoogleAnalyticsConsentAllowed(): Boolean

    /**
     * Returns true if the user gave Google Geolocating consent.
     */
    fun isGeolocationAdsAllowed(): Boolean

    /**
     * Sets the Geolocation Advertising consent.
     *
     * @param isAllowed true if the user consent was given, and false if it was not.
     */
    fun setGeolocationAdsAllowed(isAllowed: Boolean)

    /**
     * Returns the user TCF v1 consent.
     */
    fun getConsentStringTcfV1(): String?

    /**
     * Returns the user TCF v2 consent.
     */
    fun getConsentStringTcfV2(): String?

    /**
     * Returns true if the consent audience measurement is opt out.
     */
    fun isConsentAudienceMeasurementOptOutEnabled(): Boolean

    /**
     * Returns true if the user gave Criteo consent.
     */
    fun isCriteoConsentAllowed(): Boolean

    /**
     * Returns true if the user gave Prebid consent.
     */
    fun isPrebidConsentAllowed(): Boolean

    /**
     * Returns true if the user gave Amazon consent.
     */
    fun isAmazonConsentAllowed(): Boolean
}
