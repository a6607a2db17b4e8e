/*
 * Decides push-notification opt-in from the consent result, and a remote-config flag chooses
 * between two paths.
 */
package fr.ixvator.usecases.consentmanagement.listeners

import fr.ixvator.config.entity.PromoteRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.consentmanagement.ConsentManagementListener
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagemententities.VendorId
import fr.ixvator.libraries.notificationconsentlistener.NotificationConsentListener
import javax.inject.Inject

/**
 * Listener for CRM push consent.
 */
class CrmPushConsentListener @Inject constructor(
    private val notificationConsentListener: NotificationConsentListener,
    private val vendorId: VendorId,
    private val consentManagementPurposeChecker: ConsentManagementPurposeChecker
) : ConsentManagementListener {
    override fun applyUserConsent(
        purposes: (PurposeId) -> Boolean,
        vendors: (VendorId) -> Boolean,
        vendorsAndPuposesLinked: (VendorId) -> Boolean,
        rawPurposeIdsWithValues: Map<String, Boolean>
    ) {

        // When forced opt-in is on, the user is always opted in first. The vendor decision and the
        // raw purpose map are then passed to the notification listener to apply, and no purpose
        // check is done here.
        if (RemoteConfig.repository[PromoteRemoteConfigs.BatchForcedOptIn]) {
            notificationConsentListener.optIn()
            notificationConsentListener.applyUserConsent(
                isVendorAllowed = vendors(vendorId),
                rawPurposes = rawPurposeIdsWithValues
            )
        } else {
            // Otherwise opt-in needs the injected vendor to be allowed and every privacy
            // user-experience purpose to be granted. For example, an allowed vendor with one
            // refused purpose gives optOut.
            when {
                vendors(vendorId) && consentManagementPurposeChecker.fetchPrivacyUserExpPurposes.all {
                    purposes(it)
                } -> notificationConsentListener.optIn()
                else -> notificationConsentListener.optOut()
            }
        }
    }
}
