/*
 * Declares read-only lookups that map each consent concern to the purpose identifiers it depends
 * on, so callers only see this interface and not how the lists are chosen.
 */
package fr.ixvator.libraries.consentmanagemententities

interface ConsentManagementPurposeChecker {
    /**
     * Every member is a read-only property, so an implementation may return a stored list or build
     * one on each read.
     */
    val fetchCookiePurposes: List<PurposeId>

    val fetchPrivacyServicesPurposes: List<PurposeId>

    val fetchPrivacyPromoPurposes: List<PurposeId>

    val fetchPrivacyCommPurposes: List<PurposeId>

    val fetchPrivacyUserExpPurposes: List<PurposeId>

    val fetchPrivacyUserModePurposes: List<PurposeId>

    val fetchPerformanceMonitoringPurposes: List<PurposeId>

    val fetchIsLimitedAdTrackingPurposes: List<PurposeId>

    val fetchDataCollectionPurposes: List<PurposeId>

    val fetchPersonalizedAdsPurposes: List<PurposeId>

    val fetchGeolocationDataPurposes: List<PurposeId>
}
