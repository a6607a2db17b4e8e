/*
 * Fills userAvatarUrl in the questionnaire state and then hands the state to the question iterator
 * step. The picture is fetched at most once per instance, and the cached result is reused on every
 * later call.
 */
package feedback

import app.ads3.GenericDelegate
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.outcome.getOrNull
import fr.ixvator.usecases.profilepicture.ProfilePicture

class ProfilePictureStep(
    private val profilePictureRepository: GenericDelegate,
    private val questionnaireSource: QuestionIteratorStep,
) : QuestionnaireStep {
    private var avatarUrl: String? = null
    private var isPictureRequested = false

    override suspend fun process(state: QuestionnaireState): QuestionnaireState {
        if (!isPictureRequested) {
            // The flag is set before the fetch, so a failed or throwing fetch is never retried and
            // avatarUrl stays null.
            isPictureRequested = true
            val outcome = profilePictureRepository.fetchPictureById(state.transactionInfo.pictureId)
            val pictureUrlOutcome = when (outcome) {
                is Success -> Success((outcome.value as ProfilePicture).url)
                is Failure -> outcome
            }
            avatarUrl = getOrNull(pictureUrlOutcome) as String?
        }
        val next = state.copy(userAvatarUrl = avatarUrl)
        // If the iterator step returns null, the state that already holds the avatar URL is
        // returned instead.
        return questionnaireSource.process(next) ?: next
    }
}
