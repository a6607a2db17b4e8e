/*
 * Supplies fixed purpose lists for the purpose checker interface, and each property is built once
 * when the class is constructed and then never changes. The argument-free injectable constructor
 * lets a javax.inject container create it with no setup.
 */
package fr.ixvator.libraries.consentmanagemententities

import javax.inject.Inject

class ConsentManagementPurposeCheckerImpl @Inject constructor() : ConsentManagementPurposeChecker {

    override val fetchCookiePurposes: List<PurposeId> = listOf(PurposeId.COOKIES_PURPOSE_ONE)

    /**
     * Holds the entries of both the promo list and the communication list below, in that order.
     */
    override val fetchPrivacyServicesPurposes: List<PurposeId> = listOf(
        PurposeId.PRICE,
        PurposeId.PERSONALIZED_MARKETING
    )

    override val fetchPrivacyPromoPurposes: List<PurposeId> = listOf(PurposeId.PRICE)

    override val fetchPrivacyCommPurposes: List<PurposeId> = listOf(PurposeId.PERSONALIZED_MARKETING)

    override val fetchPrivacyUserExpPurposes: List<PurposeId> = listOf(PurposeId.USER_EXPERIENCE)

    override val fetchPrivacyUserModePurposes: List<PurposeId> = listOf(PurposeId.AUDIENCE_MEASUREMENT)

    /**
     * Joins the audience-measurement entry of the user-mode list with the user-experience entry,
     * in the reverse order of the two lists above.
     */
    override val fetchPerformanceMonitoringPurposes: List<PurposeId> = listOf(
        PurposeId.AUDIENCE_MEASUREMENT,
        PurposeId.USER_EXPERIENCE
    )

    /**
     * This single audience-measurement entry is also used by the data-collection, user-mode and
     * performance lists, so one purpose serves several concerns.
     */
    override val fetchIsLimitedAdTrackingPurposes: List<PurposeId> = listOf(PurposeId.AUDIENCE_MEASUREMENT)

    override val fetchDataCollectionPurposes: List<PurposeId> = listOf(PurposeId.AUDIENCE_MEASUREMENT)

    override val fetchPersonalizedAdsPurposes: List<PurposeId> = listOf(PurposeId.PERSONALIZED_ADS)

    override val fetchGeolocationDataPurposes: List<PurposeId> = listOf(PurposeId.GEOLOCATION_DATA)
}
