/*
 * Decides whether the user must still be asked to acknowledge consent. A remote-configured feature
 * flag gates the check, then the PERSO_ACKNOWLEDGED policy decides. A disabled flag or a failed
 * policy check yields false.
 */
package fr.ixvator.usecases.needconsentacknowledgment

import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RecommandationConfigExtensions
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.usecases.checkpolicies.CheckPoliciesUseCase
import fr.ixvator.usecases.checkpolicies.Policies
import javax.inject.Inject

class NeedConsentAcknowledgmentUseCase @Inject constructor(
    private val checkPoliciesUseCase: CheckPoliciesUseCase,
    private val featureFlagRepository: FeatureFlagRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {
    suspend operator fun invoke(): Boolean {
        // with puts RecommandationConfigExtensions in scope so its flag helper can be called on
        // the repository.
        if (!with(RecommandationConfigExtensions) {
                featureFlagRepository.isConsentAcknowledgementRequiredEnabled(remoteConfigRepository)
            }
        ) {
            return false
        }

        val personalizedAdsPolicySuccess =
            checkPoliciesUseCase(Policies.PERSO_ACKNOWLEDGED).successOrNull()

        // The toggle is inverted: true means already acknowledged, so false. False returns true,
        // and null from a failed check returns false.
        return when (personalizedAdsPolicySuccess?.toggle) {
            true -> false
            false -> true
            null -> false
        }
    }
}
