/*
 * Turns a consent result into Firebase Analytics settings by testing two Google vendor lists,
 * analytics and advertising. Each list counts as allowed only if every vendor in it passes the
 * vendor-and-purpose-linked check. The two results drive whether collection is on and the four
 * consent flags.
 */
package fr.ixvator.usecases.consentmanagement.listeners

import fr.ixvator.libraries.consentmanagement.ConsentManagementListener
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorChecker
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagemententities.VendorId
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.analytics.FirebaseAnalyticsConsent
import javax.inject.Inject

/**
 * Listener for analytics.
 */
class AnalyticsConsentListener @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val consentManagementVendorChecker: ConsentManagementVendorChecker
) : ConsentManagementListener {
    override fun applyUserConsent(
        purposes: (PurposeId) -> Boolean,
        vendors: (VendorId) -> Boolean,
        vendorsAndPuposesLinked: (VendorId) -> Boolean,
        rawPurposeIdsWithValues: Map<String, Boolean>
    ) {
        // Because all returns true for an empty list, if the checker yields no advertising vendors
        // then all three ad flags are granted.
        val isGoogleAdsVendorsAllowed =
            consentManagementVendorChecker.fetchGoogleAdvertisingProductVendors.all {
                vendorsAndPuposesLinked(it)
            }

        val isGoogleAnalyticsVendorsAllowed =
            consentManagementVendorChecker.fetchGoogleAnalyticsVendors.all {
                vendorsAndPuposesLinked(it)
            }

        // Collection is switched before the consent flags are set. The analytics result drives
        // collection and analytics storage, and the ads result drives the other three flags.
        analyticsManager.run {
            enableAnalyticsCollection(isGoogleAnalyticsVendorsAllowed)

            setConsent(
                FirebaseAnalyticsConsent(
                    isAdPersonalizationAllowed = isGoogleAdsVendorsAllowed,
                    isAdUserDataAllowed = isGoogleAdsVendorsAllowed,
                    isAnalyticsStorageAllowed = isGoogleAnalyticsVendorsAllowed,
                    isAdStorageAllowed = isGoogleAdsVendorsAllowed
                )
            )
        }
    }
}
