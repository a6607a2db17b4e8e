/*
 * Retrofit declaration of the image classification endpoint: a multipart POST carrying the picture
 * part, answered asynchronously as a single RecognitionResponse.
 */
package fr.ixvator.repositories.recognition

import fr.ixvator.repositories.recognition.entities.RecognitionResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface RecognitionApiService {

    @Multipart
    @POST("/api/imgclassify")
    fun getSuggestedCategoriesForPicture(@Part file: MultipartBody.Part): Single<RecognitionResponse>
}
