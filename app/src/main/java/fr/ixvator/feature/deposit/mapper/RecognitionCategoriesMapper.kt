/*
 * Resolves a recognition prediction to a reference category: a null prediction or a null
 * categoryId gives null instead of an exception, and otherwise the id is turned into a string and
 * looked up in the repository.
 */
package fr.ixvator.feature.deposit.mapper

import fr.ixvator.common.utils.Preconditions
import fr.ixvator.core.references.OldCategory
import fr.ixvator.repositories.recognition.entities.Prediction
import fr.ixvator.repositories.references.ReferenceRepository

object RecognitionCategoriesMapper {

    fun createCategoriesFromPrediction(referenceRepository: ReferenceRepository, prediction: Prediction?): OldCategory? {
        try {
            Preconditions.checkMandatoryField(prediction, "prediction")
            Preconditions.checkMandatoryField(prediction!!.categoryId, "categoryId")
        } catch (exception: IllegalArgumentException) {
            return null
        }

        val categoryId = prediction.categoryId!!
        return referenceRepository.getCategoryById(categoryId.toString())
    }
}
