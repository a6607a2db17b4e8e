/*
 * Checks that ZalraRixCreateEscrowAccountUseCaseImpl reads the escrow first-name and last-name
 * answers and then creates an account. A PART user gets a plain account, and a PRO user gets a pro
 * account carrying the company name. The escrow fake records the arguments of each create call in
 * one list. The answers come from AnswersDepositUseCase over a repository fake that serves a fixed
 * set of answers. The second test checks that a missing name stops the flow before the user is
 * fetched.
 */
package fr.ixvator.features.obvenex.usecase.escrow

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.account.PersonalDataPro
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixEscrowUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ZalraRixCreateEscrowAccountUseCaseImplTest {

    /**
     * Each create call appends its arguments in order: three entries for a plain account and four
     * for a pro account.
     */
    private val created = mutableListOf<List<String>>()

    private val escrow = object : ZalraRixEscrowUseCase {
        override suspend fun needsAccount(userId: String) = true
        override fun isEligibleToEscrow(adTypeId: String, subCategoryId: String) = true
        override suspend fun createAccount(currentUserId: String, firstName: String, lastName: String) {
            created += listOf(currentUserId, firstName, lastName)
        }
        override suspend fun createAccountForPro(currentUserId: String, firstName: String, lastName: String, legalName: String) {
            created += listOf(currentUserId, firstName, lastName, legalName)
        }
    }

    /**
     * Only getAnswers and findByIdentifier return the given answers. The flows are empty and every
     * write is ignored, so the use case can read the answers but cannot change them.
     */
    private fun answers(vararg given: FormAnswer) = AnswersDepositUseCase(
        object : DepositAnswersRepository {
            override val answersFlow = emptyFlow<List<FormAnswer>>()
            override fun getAnswerFlow(questionIdentifier: QuestionIdentifier) = emptyFlow<FormAnswer>()
            override val businessErrorsFlow = emptyFlow<List<FormError.BusinessError>>()
            override suspend fun getAnswers() = given.toList()
            // Matches on the full question identifier, so the answers must use the escrow name
            // identifiers exactly.
            override suspend fun findByIdentifier(questionIdentifier: QuestionIdentifier) =
                given.firstOrNull { it.questionIdentifier == questionIdentifier }
            override suspend fun setAnswer(formAnswer: FormAnswer) = Unit
            override suspend fun setAnswers(updatedList: List<FormAnswer>) = Unit
            override fun clearAnswers() = Job()
            override fun setBusinessErrors(errors: List<FormError.BusinessError>) = Unit
        },
    )

    private val firstName = FormAnswer.SingleAnswer("Jane", QuestionIdentifierValues.ESCROW_FIRST_NAME.questionIdentifier)
    private val lastName = FormAnswer.SingleAnswer("Doe", QuestionIdentifierValues.ESCROW_LAST_NAME.questionIdentifier)

    private val part = User(Account(userId = "u1", accountType = AccountType.PART))
    /**
     * The company name in the pro account's personal data arrives as the legal name argument of
     * createAccountForPro.
     */
    private val pro = User(Account(userId = "u2", accountType = AccountType.PRO, personalData = PersonalDataPro(companyName = "Shop")))

    @Test
    fun `a private seller gets a plain account and a pro one an account under its company name`() = runBlocking {
        ZalraRixCreateEscrowAccountUseCaseImpl({ part }, answers(firstName, lastName), escrow).invoke()
        ZalraRixCreateEscrowAccountUseCaseImpl({ pro }, answers(firstName, lastName), escrow).invoke()

        // Both runs append to the same list, the PART user first.
        assertEquals(listOf(listOf("u1", "Jane", "Doe"), listOf("u2", "Jane", "Doe", "Shop")), created)
    }

    @Test
    fun `without both escrow names no account is created and the user is not read`() = runBlocking {
        // Throws as soon as the user is requested, so fetching the user in either run fails the
        // test.
        val unread = GetUserUseCase { error("the user is not read") }
        // Each run answers only one of the two names.
        ZalraRixCreateEscrowAccountUseCaseImpl(unread, answers(firstName), escrow).invoke()
        ZalraRixCreateEscrowAccountUseCaseImpl(unread, answers(lastName), escrow).invoke()

        assertEquals(emptyList<List<String>>(), created)
    }
}
