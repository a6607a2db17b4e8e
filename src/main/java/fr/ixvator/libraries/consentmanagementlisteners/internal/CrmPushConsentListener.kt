/*
 * Opts the user in or out of CRM push from their consent, unless a remote config flag forces
 * opt-in.
 */
package fr.ixvator.libraries.consentmanagementlisteners.internal

import android.content.Context
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.PromoteRemoteConfigs
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagementlisteners.ConsentManagementListener
import fr.ixvator.notification.managers.CrmPushManager
import javax.inject.Inject

internal class CrmPushConsentListener @Inject constructor(
    private val context: Context,
    private val crmPushManager: CrmPushManager,
    private val remoteConfigRepository: RemoteConfigRepository,
) : ConsentManagementListener {

    private val neededConsent: PurposeId = PurposeId.USER_EXPERIENCE

    override fun applyUserConsent(
        isLbcVendorAllowed: Boolean,
        consent: Map<PurposeId, Boolean>,
        rawPurposeIdsWithValues: Map<String, Boolean>,
    ) {
        when {
            // The first matching branch wins. When this flag is set, consent is not checked here
            // and the user is always opted in.
            remoteConfigRepository.getBooleanValue(PromoteRemoteConfigs.BATCH_FORCED_OPT_IN) -> {
                crmPushManager.optIn(context)
                // Only this branch forwards the raw purpose map, together with the vendor flag.
                crmPushManager.applyUserConsent(isLbcVendorAllowed, rawPurposeIdsWithValues)
            }

            // Example: vendor allowed and user experience true opts in. Vendor refused opts out
            // without reading the map.
            isLbcVendorAllowed && consent.getValue(neededConsent) -> {
                crmPushManager.optIn(context)
            }

            else -> {
                crmPushManager.optOut(context)
            }
        }
    }
}
