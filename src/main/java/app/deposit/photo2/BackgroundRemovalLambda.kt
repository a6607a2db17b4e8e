/*
 * Applies a finished background removal to the deposit photos: the image whose name equals the
 * original filename gets the backgroundless URL and no local path, and the filename plus the whole
 * image list are saved as answers. The step's success state is then rebuilt with fresh photo
 * states, the background-removal substep is skipped and async shipping navigation is requested.
 */
package app.deposit.photo2

import app.deposit.state.CollectionWrapper
import app.deposit.state.SuccessState
import app.dynamicform2.NavigationEvent2
import app.dynamicform2.SkipStepEvent
import app.util.checks.asCollection
import obvenex.navigation2.AsyncShippingEvent
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState
import app.alerts.QuestionKey

internal class BackgroundRemovalLambda(
    private val viewModel: PelraTiaViewModel,
    private val removalState: PhotoBackgroundRemovalState,
) {
    suspend fun invoke() {
        // Does nothing unless the step is in a success state; this captured state, not any later
        // value, is the base copied into the new state.
        val oldState = viewModel.stepState.value as? SuccessState ?: return
        val images = viewModel.photoRepository.getImages().toMutableList()
        // Matching is by name only; with no match the image list is saved unchanged, yet the
        // answers, state refresh and navigation still happen.
        val imageToReplace = images.firstOrNull { it.name == removalState.originalPhotoFilename }
        if (imageToReplace != null) {
            val indexImageToReplace = images.indexOf(imageToReplace)
            require(indexImageToReplace in 0..images.lastIndex) { "The element does not exist" }

            images[indexImageToReplace] =
                imageToReplace.copy(
                    url = removalState.backgroundlessPhotoUrl,
                    localPath = null,
                )
        }

        viewModel.photoTracker.saveAnswers(
            answers = listOf(
                FormAnswer.SingleAnswer(
                    value = removalState.originalPhotoFilename,
                    questionIdentifier = QuestionKey.REMOVE_BACKGROUND.questionIdentifier,
                ),
                FormAnswer.ImageAnswer(
                    images = images,
                    questionIdentifier = QuestionKey.IMAGES.questionIdentifier,
                ),
            ),
        )
        val currentPhotos = viewModel.toPhotoStates()
        viewModel.stepState.repeatOnSuccess {
            oldState.copy(
                action = CollectionWrapper,
                photos = currentPhotos.asCollection(),
            )
        }
        viewModel.onEvent(SkipStepEvent(SubStep.BackgroundRemoval))
        viewModel.onEvent(NavigationEvent2(AsyncShippingEvent))
    }
}
