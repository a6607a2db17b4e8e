/*
 * Applies the PPS toggle: the toggle answer is saved first, then a PPSNotActivatedByDefault state
 * is rebuilt with the new flag and the success state gets a new subtitle, displayed photo count
 * and activation state. The given photoState must hold a PPSNotActivatedByDefault state, otherwise
 * the cast throws after the answer is already saved.
 */
package app.deposit.photo2

import app.deposit.state.SuccessState
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.PPSNotActivatedByDefault
import app.alerts.QuestionKey

internal class PpsToggleLambda(
    private val viewModel: PelraTiaViewModel,
    private val toggleOn: Boolean,
    private val photoState: SuccessState,
) {

    private var ppsNotActivated: PPSNotActivatedByDefault? = null

    suspend fun invoke() {
        val currentActivatedState = photoState.maxPhotoActivatedState
        viewModel.photoRepository.depositAnswersRepository.saveAnswer(
            answer = FormAnswer.BooleanAnswer(toggleOn, QuestionKey.IS_PPS_TOGGLE_ON.questionIdentifier),
        )
        // The current state is expected to carry the PPS toggle
        val maxPhotoActivatedState = currentActivatedState as PPSNotActivatedByDefault
        ppsNotActivated = PPSNotActivatedByDefault(
            uploadablePhotoCount = maxPhotoActivatedState.uploadablePhotoCount,
            isPPSToggleOn = toggleOn,
            activationMethod = maxPhotoActivatedState.activationMethod,
            uploadablePhotoCountWithPPS = maxPhotoActivatedState.uploadablePhotoCountWithPPS,
        )
        val newSubtitle = viewModel.resolveStepLabel(toggleOn)

        viewModel.stepState.repeatOnSuccess { oldState ->
            oldState.copy(
                subtitle = newSubtitle,
                countDisplayedPhoto = if (toggleOn) {
                    maxPhotoActivatedState.uploadablePhotoCountWithPPS
                } else {
                    maxPhotoActivatedState.uploadablePhotoCount
                },
                maxPhotoActivatedState = ppsNotActivated,
            )
        }
    }
}
