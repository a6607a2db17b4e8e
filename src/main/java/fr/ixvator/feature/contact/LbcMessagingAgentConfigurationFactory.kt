/*
 * Builds the messaging library's agent configuration with fixed feature switches, except buyer
 * location sharing, which follows a remote config flag read on each call.
 */
package fr.ixvator.feature.contact

import com.oblera.domain.messaging.MessagingAgentConfiguration

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig

import javax.inject.Inject

/**
 * Messaging configuration for the given Integration.
 */
class LbcMessagingAgentConfigurationFactory
@Inject constructor(private val remoteConfigRepository: RemoteConfigRepository) {
    fun newConfiguration(): MessagingAgentConfiguration {
        return MessagingAgentConfiguration(
            useUXToReportBuyer = true,
            enableReplyAndForward = true,
            useTransactionV2 = true,
            enableDemoMode = false,
            enableConspicuousMessageParser = true,
            allowLocationSharingForBuyer = remoteConfigRepository.getBooleanValue(RemoteConfig.MESSAGING_ACTIVE_LOCATION),
            allowLocationSharingForSeller = false)
    }
}
