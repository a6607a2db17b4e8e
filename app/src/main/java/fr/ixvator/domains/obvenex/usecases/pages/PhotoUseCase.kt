/*
 * Keeps the photo step of a deposit form in sync with the stored form answers. Photos arrive
 * either as local uploads or as images already online, and only uploaded or online ones become
 * AdImage entries in the single image answer. That image answer is created empty the first time it
 * is read. The remove-background answer stores photo names joined by commas, and upload progress
 * comes from the photo repository as flows merged across paths.
 */
package fr.ixvator.domains.obvenex.usecases.pages

import fr.ixvator.domains.obvenex.models.form.AdImage
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DepositPhotoRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class PhotoUseCase @Inject constructor(
    private val depositAnswersRepository: DepositAnswersRepository,
    private val depositPhotoRepository: DepositPhotoRepository
) {

    /**
     * Throws IllegalArgumentException when the CATEGORY_ID answer is absent or toSingleAnswer
     * gives null.
     */
    suspend fun getSubcategoryId() =
        requireNotNull(
            depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.CATEGORY_ID.questionIdentifier)
                .toSingleAnswer()
        ) { "CATEGORY_ID should not be null" }


    suspend fun getPhotosFromAnswers() = getImageAnswer().answer

    suspend fun addDepositPhotoToAnswers(depositPhotos: List<DepositPhoto>) {
        addPhotoToAnswers(
            depositPhotos.mapNotNull {
                // A local photo counts only once its state is Uploaded, using the remote name and
                // URL; photos in any other state are dropped.
                when (it) {
                    is DepositPhoto.LocalPhoto -> when (val uploadState = it.uploadState) {
                        is DepositPhoto.LocalPhoto.UploadState.Uploaded -> AdImage(
                            name = uploadState.remoteName,
                            url = uploadState.remoteUrl
                        )

                        else -> null
                    }

                    is DepositPhoto.OnlinePhoto -> AdImage(it.name, it.path)
                }
            }
        )
    }

    suspend fun addPhotoToAnswers(photos: List<AdImage>) {
        // Replaces the whole photo list rather than appending, and keeps the existing answer's
        // question identifier.
        getImageAnswer()
            .copy(answer = photos)
            .also { depositAnswersRepository.setAnswer(it) }
    }

    /**
     * Does nothing unless a REMOVE_BACKGROUND single answer already exists; photos named a and b
     * give the value "a,b".
     */
    suspend fun validateBackgroundlessPhoto() {
        depositAnswersRepository.getAnswers()
            .filterIsInstance<FormAnswer.SingleAnswer>()
            .firstOrNull {
                it.questionIdentifier == QuestionIdentifierValues.REMOVE_BACKGROUND.questionIdentifier
            }
            ?.copy(answer = getPhotosFromAnswers().joinToString(",") { it.name })
            ?.also {
                depositAnswersRepository.setAnswer(it)
            }
    }

    /**
     * A null argument stores an empty string, which clears the answer.
     */
    suspend fun updateBackgroundRemovalAnswer(backgroundlessPhotoAnswer: String? = null) {
        FormAnswer.SingleAnswer(
            answer = backgroundlessPhotoAnswer.orEmpty(),
            questionIdentifier = QuestionIdentifierValues.REMOVE_BACKGROUND.questionIdentifier
        ).also { depositAnswersRepository.setAnswer(it) }
    }

    fun onPhotoAdded(
        path: String,
        rotation: Int = 0
    ): Flow<DepositPhoto.LocalPhoto> = depositPhotoRepository.uploadLocalPhoto(
        path,
        rotation
    )

    /**
     * Each path is collected in its own coroutine, so updates for different photos interleave, and
     * the flow ends only after every upload flow ends.
     */
    fun onPhotosAdded(paths: List<String>): Flow<DepositPhoto.LocalPhoto> = channelFlow {
        paths.forEach { path ->
            launch {
                onPhotoAdded(path).collect {
                    send(it)
                }
            }
        }
    }

    /**
     * Returns the first image answer, or stores a new empty IMAGES answer so later reads find it.
     */
    private suspend fun getImageAnswer() = depositAnswersRepository
        .getAnswers()
        .filterIsInstance<FormAnswer.ImageAnswer>()
        .let { imageAnswers ->
            if (imageAnswers.isNotEmpty()) {
                imageAnswers.first()
            } else {
                FormAnswer.ImageAnswer(
                    answer = emptyList(),
                    questionIdentifier = QuestionIdentifierValues.IMAGES.questionIdentifier
                ).also {
                    depositAnswersRepository.setAnswer(it)
                }
            }
        }
}
