/*
 * Wraps the picture file in a multipart form part and sends it through the Retrofit service. It
 * subscribes on the IO scheduler, so the upload runs off the caller's thread.
 */
package fr.ixvator.repositories.recognition

import fr.ixvator.repositories.recognition.entities.RecognitionResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RecognitionRepositoryImpl @Inject constructor(
    private val recognitionApiService: RecognitionApiService
) : RecognitionRepository {

    private companion object {
        /**
         * Multipart field name under which the picture is sent.
         */
        const val KEY_FOR_FILE: String = "image"
    }

    override fun getSuggestedCategoriesForPicture(file: File): Single<RecognitionResponse> {
        val body = RequestBody.create(MultipartBody.FORM, file)
        val part = MultipartBody.Part.createFormData(KEY_FOR_FILE, file.name, body)

        return recognitionApiService.getSuggestedCategoriesForPicture(part).subscribeOn(Schedulers.io())
    }


}
