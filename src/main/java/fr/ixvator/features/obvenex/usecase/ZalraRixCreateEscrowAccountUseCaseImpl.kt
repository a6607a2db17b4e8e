/*
 * Reads the escrow last and first name answers from the deposit answers and, when both exist,
 * creates an escrow account for the current user. The user's isPart flag picks the call: the plain
 * creation for part users, or the pro creation with the company name as legal name.
 */
package fr.ixvator.features.obvenex.usecase

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixCreateEscrowAccountUseCase
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixEscrowUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

class ZalraRixCreateEscrowAccountUseCaseImpl @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val answersDepositUseCase: AnswersDepositUseCase,
    private val escrowUseCase: ZalraRixEscrowUseCase
) : ZalraRixCreateEscrowAccountUseCase {
    override suspend operator fun invoke() {
        val lastName = answersDepositUseCase.getTextAnswer(
            questionIdentifier = QuestionIdentifierValues.ESCROW_LAST_NAME.questionIdentifier
        )

        val firstName = answersDepositUseCase.getTextAnswer(
            questionIdentifier = QuestionIdentifierValues.ESCROW_FIRST_NAME.questionIdentifier
        )

        // Both answers are required before creating the account
        if (lastName == null || firstName == null) return

        // The user is only fetched after both names are known. requireNotNull throws if the id is
        // null, and nothing here catches that, so it reaches the caller.
        val currentUser = getUserUseCase()
        if (currentUser.isPart) {
            escrowUseCase.createAccount(
                currentUserId = requireNotNull(currentUser.id),
                firstName = firstName,
                lastName = lastName
            )
        } else {
            // Non-part users pass companyName as legalName. The escrow use case then decides
            // whether that value is actually sent.
            escrowUseCase.createAccountForPro(
                currentUserId = requireNotNull(currentUser.id),
                firstName = firstName,
                lastName = lastName,
                legalName = currentUser.companyName
            )
        }
    }
}
