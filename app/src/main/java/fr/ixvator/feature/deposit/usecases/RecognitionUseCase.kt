/*
 * Turns a picture into a short list of suggested categories. A temporary file is created, the
 * image at the URI is decoded at a reduced size and saved into it, and the file is sent to the
 * recognition repository. The first prediction's probability then decides how many of the top
 * predictions are mapped to categories: the lower the confidence, the more alternatives are added.
 * Every step after file creation runs on the io scheduler, and the emitted list may be empty.
 */
package fr.ixvator.feature.deposit.usecases

import android.content.Context
import android.net.Uri
import fr.ixvator.common.android.utils.images.LegacyImageUtil
import fr.ixvator.core.references.OldCategory
import fr.ixvator.feature.deposit.mapper.RecognitionCategoriesMapper
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.recognition.RecognitionRepository
import fr.ixvator.repositories.recognition.entities.Prediction
import fr.ixvator.repositories.recognition.entities.RecognitionResponse
import fr.ixvator.repositories.references.ReferenceRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RecognitionUseCase @Inject constructor(private val context: Context,
                                             private val fileRepository: FileRepository,
                                             private val referenceRepository: ReferenceRepository,
                                             private val recognitionRepository: RecognitionRepository
) {

    companion object {
        /**
         * Confidence bands on the first prediction: 0.9 keeps one category, 0.5 keeps two, 0.3
         * keeps three.
         */
        private const val THRESHOLD_PROBABILITY_TO_ADD_2_CATEGORIES = 0.7 // 70 %
        private const val THRESHOLD_PROBABILITY_TO_ADD_3_CATEGORIES = 0.4 // 40 %
        /**
         * Passed to LegacyImageUtil.decodeBitmapFile so the uploaded picture is smaller than the
         * original.
         */
        private const val IMAGE_SIZE_FOR_THE_API = 256
    }

    /**
     * Send the picture to the recognition service and then get suggested categories.
     *
     * @param uri: Address of the picture
     * @return the suggested categories
     */
    fun sendPicture(uri: Uri): Single<List<OldCategory>> {
        // observeOn switches the decode, save, upload and mapping work to the io scheduler.
        return fileRepository.createTemporaryFile()
                .observeOn(Schedulers.io())
                .flatMap { fileTmp: java.io.File ->
                    // Resize the picture before sending it.
                    val bitmap = LegacyImageUtil.decodeBitmapFile(context, uri, IMAGE_SIZE_FOR_THE_API)
                    // Save the bitmap to the file
                    fileRepository.saveBitmapToFile(bitmap, fileTmp)
                }
                .flatMap { fileTmp -> recognitionRepository.getSuggestedCategoriesForPicture(fileTmp) }
                .flatMap { recognitionResponse: RecognitionResponse ->
                    val suggestedCategories = mutableListOf<OldCategory>()
                    val predictions = recognitionResponse.predictions
                    // If the predictions are null or empty, or the first probability is null,
                    // nothing is added and an empty list is emitted.
                    recognitionResponse.predictions?.firstOrNull()?.probability?.let { probability ->
                        val prediction1 = predictions?.getOrNull(0)
                        val probabilityValue = probability.toDouble()

                        addSuggestion(suggestedCategories, prediction1)

                        // The lower threshold must be checked first, because any value below 0.4
                        // is also below 0.7; with the order swapped, at most two categories would
                        // ever be added.
                        if (probabilityValue < THRESHOLD_PROBABILITY_TO_ADD_3_CATEGORIES) {
                            val prediction2 = predictions?.getOrNull(1)
                            val prediction3 = predictions?.getOrNull(2)

                            addSuggestion(suggestedCategories, prediction2)
                            addSuggestion(suggestedCategories, prediction3)

                        } else if (probabilityValue < THRESHOLD_PROBABILITY_TO_ADD_2_CATEGORIES) {
                            val prediction2 = predictions?.getOrNull(1)

                            addSuggestion(suggestedCategories, prediction2)
                        }
                    }
                    Single.just(suggestedCategories)
                }
    }

    /**
     * A prediction the mapper turns into null is dropped. The list can therefore hold fewer
     * categories than the number of predictions considered.
     */
    private fun addSuggestion(suggestedCategories: MutableList<OldCategory>,
                              prediction: Prediction?
    ) {
        RecognitionCategoriesMapper.createCategoriesFromPrediction(referenceRepository, prediction)
                ?.let { suggestedCategories.add(it) }
    }
}
