/*
 * Sets the rated user's small avatar URL on a questionnaire copy, then passes it to an optional
 * next decorator, returning the copy itself when there is none. The URL and an initialized flag
 * live on the instance, so later calls reuse the first rated user's avatar.
 */
package fr.ixvator.features.feedback.viewModel

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase

internal class AvatarQuestionnaireDecorator(
    private val getProfilePictureUseCase: ProfilePictureUseCase,
    private var decoratee: FeedbackInputStateQuestionnaireDecorator?
) : FeedbackInputStateQuestionnaireDecorator {

    private var initialized = false
    private var userAvatarURL: String? = null
    override suspend fun decorate(questionnaire: FeedbackInputState.Questionnaire): FeedbackInputState.Questionnaire? {
        // The rated user's avatar is fetched only on the first call and reused afterwards
        if (!initialized) {
            // Set before the fetch, so a non-Success result is never retried and the URL stays
            // null.
            initialized = true
            val profilePicture = getProfilePictureUseCase.getProfilePicture(
                userId = questionnaire.transactionInfo.ratedUserId
            )
            userAvatarURL = (profilePicture as? ResultOf.Success)?.value?.smallUrl
        }

        val decorated = questionnaire.copy(
            userAvatarURL = userAvatarURL
        )

        return decoratee?.decorate(decorated) ?: decorated
    }
}
