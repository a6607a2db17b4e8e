/*
 * Supplies a test-only ConsentManagementPurposeChecker in which every purpose list is empty, so
 * code under test sees no purposes in any category; being open and injectable, it can be bound in
 * tests or subclassed per list.
 */
package fr.ixvator.libraries.consentmanagemententities

import javax.inject.Inject

import org.jetbrains.annotations.TestOnly

@TestOnly
open class FakeConsentManagementPurposeChecker @Inject constructor() : ConsentManagementPurposeChecker {

    /**
     * Every override is a read-only val fixed at construction, so results never change during a
     * test.
     */
    override val fetchCookiePurposes = emptyList<PurposeId>()

    override val fetchPrivacyServicesPurposes = emptyList<PurposeId>()

    override val fetchPrivacyPromoPurposes = emptyList<PurposeId>()

    override val fetchPrivacyCommPurposes = emptyList<PurposeId>()

    override val fetchPrivacyUserExpPurposes = emptyList<PurposeId>()

    override val fetchPrivacyUserModePurposes = emptyList<PurposeId>()

    override val fetchPerformanceMonitoringPurposes = emptyList<PurposeId>()

    override val fetchIsLimitedAdTrackingPurposes = emptyList<PurposeId>()

    override val fetchDataCollectionPurposes = emptyList<PurposeId>()

    override val fetchPersonalizedAdsPurposes = emptyList<PurposeId>()

    override val fetchGeolocationDataPurposes = emptyList<PurposeId>()
}
