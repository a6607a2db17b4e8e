/*
 * Retrofit contract that uploads one image as a multipart POST and returns the raw Response, so
 * callers check the status before reading DepositPhotoResponse.
 */
package fr.ixvator.repositories.obvenex.api.photo

import fr.ixvator.repositories.obvenex.api.photo.entities.DepositPhotoResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import app.timeout.Timeout
import java.util.concurrent.TimeUnit

public interface DepositPhotoApiService {
  /**
   * The Timeout annotation below sets 60 seconds for connect and for write; no read value is given
   * here.
   */
  @POST("api/pintad/v1/public/upload/image")
  @Multipart
  @Timeout(
    connect = 60,
    write = 60,
    unit = TimeUnit.SECONDS
  )
  public suspend fun uploadLocalPhoto(@Part file: MultipartBody.Part): Response<DepositPhotoResponse>
}
