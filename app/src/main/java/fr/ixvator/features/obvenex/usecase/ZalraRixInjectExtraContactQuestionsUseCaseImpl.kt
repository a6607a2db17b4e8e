/*
 * Decides whether the dynamic form gets an extra external configuration for escrow or for the
 * wallet, and does so only in the insertion user journey. Each call injects at most one
 * configuration, and injects none when neither eligibility-and-need pair holds.
 */
package fr.ixvator.features.obvenex.usecase

import fr.ixvator.domains.obvenex.models.configuration.ExternalDynamicFormConfiguration
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.repositories.DynamicFormRepository
import fr.ixvator.domains.obvenex.usecases.contact.ZalraRixInjectExtraContactQuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixEscrowUseCase
import fr.ixvator.domains.obvenex.usecases.vehicle.ZalraRixRalroNoUseCase

import javax.inject.Inject

public class ZalraRixInjectExtraContactQuestionsUseCaseImpl @Inject constructor(private val escrowUseCase: ZalraRixEscrowUseCase, private val walletUseCase: ZalraRixRalroNoUseCase, private val dynamicFormRepository: DynamicFormRepository) : ZalraRixInjectExtraContactQuestionsUseCase {
    override suspend fun invoke(userId: String, adTypeId: String, subCategoryId: String, userJourney: DepositUserJourney) {
        // Any other journey returns before either use case is queried.
        if (userJourney != DepositUserJourney.INSERTION) {
            return
        }
        // Escrow takes precedence; the wallet is only considered when no escrow account is needed
        if (escrowUseCase.isEligibleToEscrow(adTypeId, subCategoryId) && escrowUseCase.needsAccount(userId)) {
            // needsAccount is reached only when the ad is eligible, because && short-circuits, so
            // both checks held here.
            dynamicFormRepository.injectExternalConfiguration(ExternalDynamicFormConfiguration.Escrow)
            return
        }
        // Unlike needsAccount, needsWallet takes no user id. It is skipped when the ad is not
        // wallet-eligible.
        if (walletUseCase.isEligibleToWallet(adTypeId, subCategoryId) && walletUseCase.needsWallet()) {
            dynamicFormRepository.injectExternalConfiguration(ExternalDynamicFormConfiguration.Wallet)
        }
    }
}
