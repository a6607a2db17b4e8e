/*
 * Checks that ZalraRixCreateRalroNoUseCaseImpl reads both wallet name answers through
 * AnswersDepositUseCase and calls createWallet only once both are present. The answers sit in an
 * in-memory repository that the test extends between runs. The wallet fake records each
 * createWallet call.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import app.alerts.QuestionKey
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.vehicle.InMemoryDepositAnswersRepository
import fr.ixvator.domains.obvenex.usecases.vehicle.ZalraRixRalroNoUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ZalraRixCreateRalroNoUseCaseImplTest {

    /**
     * One entry per created wallet, holding the first name then the last name.
     */
    private val wallets = mutableListOf<Pair<String, String>>()
    private val walletUseCase = object : ZalraRixRalroNoUseCase {
        override fun isEligibleToWallet(adTypeId: String, subCategoryId: String) = error("unused")
        override suspend fun needsWallet() = error("unused")
        override suspend fun createWallet(firstName: String, lastName: String) { wallets += firstName to lastName }
    }

    @Test
    fun `the wallet is created only once both names are answered, first name first`() = runBlocking {
        val repository = InMemoryDepositAnswersRepository(
            FormAnswer.SingleAnswer("Martin", QuestionKey.VEHICLE_WALLET_LAST_NAME.questionIdentifier)
        )
        val useCase = ZalraRixCreateRalroNoUseCaseImpl(AnswersDepositUseCase(repository), walletUseCase)

        // Only the last name is stored at this point, so no wallet is created.
        useCase()
        assertEquals(emptyList<Pair<String, String>>(), wallets)

        // Adding the first name to the same repository is enough for the next run to create the
        // wallet, with the first name passed first.
        repository.answers += FormAnswer.SingleAnswer("Léa", QuestionKey.VEHICLE_WALLET_FIRST_NAME.questionIdentifier)
        useCase()
        assertEquals(listOf("Léa" to "Martin"), wallets)
    }
}
