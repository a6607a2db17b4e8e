/*
 * Reads the escrow last-name and first-name answers, then creates an escrow account for the
 * current user. When the user's isPart flag is set it uses the plain call; otherwise it uses the
 * professional call, which also passes the company name as legalName.
 */
package fr.ixvator.features.obvenex.usecase.escrow

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixCreateEscrowAccountUseCase
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixEscrowUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

internal class ZalraRixCreateEscrowAccountUseCaseImpl @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val answersDepositUseCase: AnswersDepositUseCase,
    private val escrowUseCase: ZalraRixEscrowUseCase
) : ZalraRixCreateEscrowAccountUseCase {

    override suspend fun invoke() {
        val lastName = answersDepositUseCase.getTextAnswer(QuestionIdentifierValues.ESCROW_LAST_NAME.questionIdentifier)
        val firstName = answersDepositUseCase.getTextAnswer(QuestionIdentifierValues.ESCROW_FIRST_NAME.questionIdentifier)
        // Both names are required: if either answer is missing, it returns without loading the
        // user or creating any account.
        if (lastName == null || firstName == null) return
        val user = getUserUseCase()
        if (user.isPart) {
            // requireNotNull throws IllegalArgumentException when the user id is null, so no
            // account is created in that case.
            escrowUseCase.createAccount(requireNotNull(user.id), firstName, lastName)
        } else {
            escrowUseCase.createAccountForPro(
                currentUserId = requireNotNull(user.id),
                firstName = firstName,
                lastName = lastName,
                legalName = user.companyName
            )
        }
    }
}
