/*
 * Fetches a real-estate program by id and acts on the outcome. On success it submits the form with
 * the program and returns; on failure it sets the UI state to ContactFormErrorState(false).
 */
package app.telmerex.state

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.core.ad.Ad
import fr.ixvator.usecases.realestate.models.program.RealEstateProgramError

internal class LoadRealEstateProgramCoroutine(
    private val viewModel: RealEstateAdViewModel,
    private val programId: String,
    private val ad: Ad
) {
    suspend operator fun invoke() {
        when (
            val programResult =
                viewModel.contactFormRepository.programRepository.fetchProgram(programId)
        ) {
            is Failure -> {
                // Only ProgramNotFound is tracked as a new-construction error for the ad. Other
                // errors skip tracking but still reach the error state.
                if (programResult.error == RealEstateProgramError.ProgramNotFound) {
                    viewModel.navigationHelper.trackNewConstructionError(
                        ad
                    )
                }
            }

            is Success -> {
                viewModel.submitForm(
                    programId,
                    programResult.value
                )
                return
            }
        }
        // Reached only on failure, because the success branch returns before this line.
        viewModel.uiState.value = ContactFormErrorState(false)

    }
}
