/*
 * Reads and writes deposit form answers through DynamicFormRepository: the ad image list and a
 * boolean answer keyed by QuestionKey.IS_PPS_TOGGLE_ON. Image operations all go through
 * getImageAnswer, which creates and saves an empty ImageAnswer when none is stored, so callers
 * always get one. Each image update copies the current answer with a new list and saves it back
 * whole.
 */
package ad.deposit.coroutine

import conversation.ConversationRepositoryHolder
import fr.ixvator.domains.obvenex.models.form.AdImage
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.booleanAnswerOrFalse
import app.photoupload.LocalPhoto
import app.photoupload.UploadedState
import app.alerts.QuestionKey
import deposit.steps.DynamicFormRepository

class DepositAnswerStore(
    private val depositAnswersRepository: DynamicFormRepository,
    private val formAnswerCache: ConversationRepositoryHolder?,
) {

    /**
     * Replaces the stored image list with the uploaded photos in input order; for example, three
     * photos with one still uploading give two AdImages, and the previous list is overwritten.
     */
    suspend fun updateImages(localPhotos: ArrayList<LocalPhoto>) {
        val imageAnswer = getImageAnswer()
        // Only photos that finished uploading become ad images
        val images: List<AdImage> = localPhotos.mapNotNull { localPhoto ->
            (localPhoto.uploadState as? UploadedState)?.let { uploaded ->
                AdImage(
                    id = uploaded.remoteName,
                    url = uploaded.remoteUrl,
                    localPath = localPhoto.path,
                    imageRotation = localPhoto.rotation,
                )
            }
        }
        depositAnswersRepository.saveAnswer(
            imageAnswer.copy(answer = images),
        )
    }

    // Creates and stores an empty image answer when none exists yet
    private suspend fun getImageAnswer(): FormAnswer.ImageAnswer {
        // validateForm's results are filtered to image answers; single() throws if more than one
        // is present, while an empty result takes the create-and-save branch.
        return depositAnswersRepository.validateForm()
            .filterIsInstance<FormAnswer.ImageAnswer>()
            .ifEmpty {
                val image = FormAnswer.ImageAnswer(
                    answer = emptyList(),
                    questionIdentifier = QuestionKey.IMAGES.identifier,
                )
                depositAnswersRepository.saveAnswer(
                    image,
                )
                listOf(image)
            }.single()
    }

    suspend fun getImages(): List<AdImage> = getImageAnswer().answer

    suspend fun isPpsToggleOn(): Boolean {
        val answer = depositAnswersRepository.fetchQuestion(
            QuestionKey.IS_PPS_TOGGLE_ON.identifier,
        )
        return answer.booleanAnswerOrFalse()
    }

    suspend fun setPpsToggleOn(isOn: Boolean) {
        val answer = depositAnswersRepository.fetchQuestion(
            QuestionKey.IS_PPS_TOGGLE_ON.identifier,
        )

        // An existing answer is left untouched
        if (answer is FormAnswer.NotAnsweredYet) {
            depositAnswersRepository.saveAnswer(
                FormAnswer.BooleanAnswer(
                    answer = isOn,
                    questionIdentifier = QuestionKey.IS_PPS_TOGGLE_ON.identifier,
                ),
            )
        }
    }

    /**
     * Puts previousImage at the position of image, keeping list order; if image is not found by
     * equality, nothing is saved.
     */
    suspend fun replaceImage(image: AdImage, previousImage: AdImage) {
        val oldImagesList = getImageAnswer().answer.toMutableList()
        val index = oldImagesList.indexOf(image)
        if (index == -1) return
        oldImagesList[index] = previousImage
        // Re-reads the stored answer instead of reusing the first fetch, then saves a copy holding
        // the edited list.
        getImageAnswer().copy(answer = oldImagesList).also {
            depositAnswersRepository.saveAnswer(it)
        }
    }
}
