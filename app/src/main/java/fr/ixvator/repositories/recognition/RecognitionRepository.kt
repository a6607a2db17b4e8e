/*
 * Abstraction for asking a remote service which categories fit a given picture file.
 */
package fr.ixvator.repositories.recognition

import fr.ixvator.repositories.recognition.entities.RecognitionResponse
import io.reactivex.Single
import java.io.File

interface RecognitionRepository {
    fun getSuggestedCategoriesForPicture(file: File): Single<RecognitionResponse>
}
