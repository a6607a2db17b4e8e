/*
 * Creates a wallet from the first and last names already stored as deposit answers. Both names are
 * read through the answers use case and passed to the wallet use case.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import app.alerts.QuestionKey as QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.vehicle.ZalraRixCreateRalroNoUseCase
import fr.ixvator.domains.obvenex.usecases.vehicle.ZalraRixRalroNoUseCase
import javax.inject.Inject

internal class ZalraRixCreateRalroNoUseCaseImpl @Inject constructor(
    private val answersDepositUseCase: AnswersDepositUseCase,
    private val walletUseCase: ZalraRixRalroNoUseCase
) : ZalraRixCreateRalroNoUseCase {

    override suspend operator fun invoke() {
        val lastName = answersDepositUseCase.findByIdentifier(
            questionIdentifier = QuestionIdentifierValues.VEHICLE_WALLET_LAST_NAME.questionIdentifier
        ).toSingleAnswer()

        val firstName = answersDepositUseCase.findByIdentifier(
            questionIdentifier = QuestionIdentifierValues.VEHICLE_WALLET_FIRST_NAME.questionIdentifier
        ).toSingleAnswer()

        // If either name is absent or toSingleAnswer yields null for it, the method returns
        // quietly and no wallet is requested.
        if (lastName == null || firstName == null) return

        // The first name is passed before the last name, the reverse of the order in which they
        // are read.
        walletUseCase.createWallet(firstName, lastName)
    }
}
