/*
 * Uploads one deposit image as a multipart POST.
 */
package fr.ixvator.repositories.newdeposit.api

import fr.ixvator.repositories.newdeposit.entities.DepositPhotoResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface DepositPhotoApiService {

    @Multipart
    @POST("api/pintad/v1/public/upload/image")
    fun uploadDepositPhoto(@Part file: MultipartBody.Part): Single<Response<DepositPhotoResponse>>
}
