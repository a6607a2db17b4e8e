/*
 * Decides whether the user must still acknowledge consent. That is true only when the
 * consent-acknowledgement setting is on and the PERSO_ACKNOWLEDGED policy comes back as a remote
 * policy with its toggle off.
 */
package fr.ixvator.usecases.needconsentacknowledgment

import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RecommandationConfigExtensions
import fr.ixvator.libraries.consentacknowledgementcallback.NeedConsentAcknowledgmentUseCase
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.usecases.checkpolicies.CheckPoliciesUseCase
import fr.ixvator.usecases.checkpolicies.Policies
import fr.ixvator.usecases.checkpolicies.entities.Policy

import javax.inject.Inject

class NeedConsentAcknowledgmentUseCaseImpl @Inject constructor(
    private val checkPoliciesUseCase: CheckPoliciesUseCase,
    private val featureFlagRepository: FeatureFlagRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
) : NeedConsentAcknowledgmentUseCase {
    override suspend operator fun invoke(): Boolean {
        // When the setting is off, no acknowledgement is asked for and the policies check is never
        // run.
        return if (!RecommandationConfigExtensions.isConsentAcknowledgementRequiredEnabled(featureFlagRepository, remoteConfigRepository)) {
            false
        } else {
            // A cached policy or a failed check gives false, so only a remote answer can require
            // acknowledgement. A remote toggle of false means not yet acknowledged.
            when (val policy = checkPoliciesUseCase(Policies.PERSO_ACKNOWLEDGED).successOrNull()) {
                is Policy.Remote -> !policy.toggle
                is Policy.Cached -> false
                null -> false
            }
        }
    }
}
