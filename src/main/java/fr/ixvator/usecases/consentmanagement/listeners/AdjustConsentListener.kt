/*
 * Passes consent to Adjust in two stages. Data collection is always set from the injected vendor
 * and the data-collection purposes. Then, unless a feature flag disables it, Google-related
 * consent is computed and handed to Adjust. Vendor lists come from the injected
 * FakeConsentManagementVendorChecker, and purpose lists come from the purpose checker.
 */
package fr.ixvator.usecases.consentmanagement.listeners

import fr.ixvator.config.entity.TrackingFeatureFlags
import fr.ixvator.libraries.consentmanagement.ConsentManagementListener
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker
import fr.ixvator.libraries.consentmanagemententities.FakeConsentManagementVendorChecker
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagemententities.VendorId
import fr.ixvator.tracking.adjust.AdjustManager
import javax.inject.Inject

class AdjustConsentListener @Inject constructor(
    private val adjustManager: AdjustManager,
    private val vendorId: VendorId,
    private val consentManagementPurposeChecker: ConsentManagementPurposeChecker,
    private val consentManagementVendorChecker: FakeConsentManagementVendorChecker
) : ConsentManagementListener {
    override fun applyUserConsent(
        purposes: (PurposeId) -> Boolean,
        vendors: (VendorId) -> Boolean,
        vendorsAndPuposesLinked: (VendorId) -> Boolean,
        rawPurposeIdsWithValues: Map<String, Boolean>
    ) {
        // This runs before the flag check, so collection is updated even when Google consent
        // handling is disabled.
        adjustManager.enableDataCollection(
            vendors(vendorId)
                    && consentManagementPurposeChecker.fetchDataCollectionPurposes.all {
                purposes(
                    it
                )
            }
        )
        // With the flag disabled, setUpConsent is not called at all.
        if (TrackingFeatureFlags.UseGoogleConsentForAdjust.isDisabled) return
        // Unlike the analytics listener, these vendor checks use plain vendors() rather than the
        // linked check. Purposes are tested separately and combined below.
        val isGoogleAdsVendorsAllowed =
            consentManagementVendorChecker.fetchGoogleAdvertisingProductVendors.all { vendors(it) }
        val isPersonalizedAdsAllowed =
            consentManagementPurposeChecker.fetchPersonalizedAdsPurposes.all { purposes(it) }
        val isDataCollectionAllowed =
            consentManagementPurposeChecker.fetchDataCollectionPurposes.all { purposes(it) }
        val isPrivacyCommAllowed =
            consentManagementPurposeChecker.fetchPrivacyCommPurposes.all { purposes(it) }
        val isGoogleAnalyticsVendorsAllowed =
            consentManagementVendorChecker.fetchGoogleAnalyticsVendors.all { vendors(it) }
        // Third-party sharing is passed as true in every case. Each other flag needs both a vendor
        // list and a purpose list to pass. For example, allowed ad vendors with a refused
        // personalized-ads purpose gives isAdAllowed false.
        adjustManager.setUpConsent(
            isThirdPartySharingEnabled = true,
            isAdAllowed = isGoogleAdsVendorsAllowed && isPersonalizedAdsAllowed,
            isAnalyticsAllowed = isGoogleAnalyticsVendorsAllowed && isDataCollectionAllowed,
            isThirdPartyAllowed = isPrivacyCommAllowed && isGoogleAdsVendorsAllowed
        )
    }
}
