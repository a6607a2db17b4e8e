/*
 * Checks which external configuration ZalraRixInjectExtraContactQuestionsUseCaseImpl injects into
 * the form repository, depending on escrow eligibility. The fake repository records every
 * configuration passed to injectExternalConfiguration and ignores its other calls. Escrow
 * eligibility is the only thing that changes between the two runs, since account and wallet needs
 * are always true. Both runs append to one shared list, so the assertion checks the order of
 * injections as well as their content.
 */
package fr.ixvator.features.obvenex.usecase

import fr.ixvator.domains.obvenex.models.configuration.ExternalDynamicFormConfiguration
import fr.ixvator.domains.obvenex.models.definition.InjectableChoice
import fr.ixvator.domains.obvenex.models.form.FormConfiguration
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.repositories.DynamicFormRepository
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixEscrowUseCase
import fr.ixvator.domains.obvenex.usecases.vehicle.ZalraRixRalroNoUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ZalraRixInjectExtraContactQuestionsUseCaseImplTest {

    /**
     * Shared by both runs of the test and filled in call order.
     */
    private val injected = mutableListOf<ExternalDynamicFormConfiguration>()

    private val repository = object : DynamicFormRepository {
        override suspend fun injectChoices(questionIdentifier: String, choices: List<InjectableChoice>) = Unit
        override suspend fun injectExternalConfiguration(configuration: ExternalDynamicFormConfiguration) {
            injected += configuration
        }
        override suspend fun injectConditionalChoices(
            questionIdentifier: String,
            previousAssociatedKey: String,
            previousAnswers: List<String>,
            choices: Map<String, List<InjectableChoice>>,
        ) = Unit
        override fun setFormConfiguration(formConfiguration: FormConfiguration) = Unit
    }

    /**
     * Only the eligibility comes from the argument, and needsAccount always reports true, so
     * eligibility alone picks the outcome.
     */
    private fun escrow(eligible: Boolean) = object : ZalraRixEscrowUseCase {
        override suspend fun needsAccount(userId: String) = true
        override fun isEligibleToEscrow(adTypeId: String, subCategoryId: String) = eligible
        override suspend fun createAccount(currentUserId: String, firstName: String, lastName: String) = Unit
        override suspend fun createAccountForPro(currentUserId: String, firstName: String, lastName: String, legalName: String) = Unit
    }

    /**
     * Always eligible and always needing a wallet. A missing Wallet in the first run can therefore
     * only come from escrow taking priority.
     */
    private val wallet = object : ZalraRixRalroNoUseCase {
        override fun isEligibleToWallet(adTypeId: String, subCategoryId: String) = true
        override suspend fun needsWallet() = true
        override suspend fun createWallet(firstName: String, lastName: String) = Unit
    }

    @Test
    fun escrowIsInjectedAloneAndWalletOnlyWhenEscrowDoesNotApply() = runBlocking {
        // With escrow eligible, only Escrow is injected, even though the wallet would also apply.
        ZalraRixInjectExtraContactQuestionsUseCaseImpl(escrow(true), wallet, repository)
            .invoke("user", "s", "2", DepositUserJourney.INSERTION)
        // With escrow ineligible, Wallet is injected instead.
        ZalraRixInjectExtraContactQuestionsUseCaseImpl(escrow(false), wallet, repository)
            .invoke("user", "s", "2", DepositUserJourney.INSERTION)

        assertEquals(listOf(ExternalDynamicFormConfiguration.Escrow, ExternalDynamicFormConfiguration.Wallet), injected)
    }
}
