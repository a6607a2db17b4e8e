/*
 * Turns JSON strings into requests for the classified API service and maps the replies into Rx
 * results. Each call wraps the string as a UTF-8 JSON body and subscribes on the IO scheduler.
 * Submit and validate read the raw Response. A 4xx error body is parsed into a
 * ClassifiedErrorResponse, which must be a Throwable, and becomes the stream's error. Any other
 * failure becomes a generic Throwable that carries the code and message.
 */
package fr.ixvator.repositories.deposit.repository

import fr.ixvator.libraries.network.injection.Authenticated
import fr.ixvator.repositories.deposit.api.DepositClassifiedApiService
import fr.ixvator.repositories.deposit.entities.ClassifiedErrorResponse
import fr.ixvator.repositories.newdeposit.entities.ClassifiedResponse

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response
import retrofit2.Retrofit

class DepositClassifiedRepositoryImpl @Inject constructor(
    @Authenticated retrofit: Retrofit,
    private val apiService: DepositClassifiedApiService
) : DepositClassifiedRepository {

    /**
     * Built once from the authenticated Retrofit instance, with no annotations, to read 4xx error
     * bodies as ClassifiedErrorResponse.
     */
    private val errorConverter = retrofit.responseBodyConverter<ClassifiedErrorResponse>(
        ClassifiedErrorResponse::class.java,
        emptyArray()
    )

    override fun submit(json: String): Single<ClassifiedResponse> =
        apiService
            .submit(json.toRequestBody())
            .map(this::submitMapper)
            .subscribeOn(Schedulers.io())

    override fun validate(json: String, userJourney: String): Completable =
        apiService
            .validate(json.toRequestBody(), userJourney)
            .flatMapCompletable(this::validationMapper)
            .subscribeOn(Schedulers.io())

    /**
     * Update and prolong return the service's Single directly, so no mapper runs and their
     * failures never become ClassifiedErrorResponse.
     */
    override fun update(adId: String, json: String): Single<ClassifiedResponse> =
        apiService
            .update(adId, json.toRequestBody())
            .subscribeOn(Schedulers.io())

    override fun prolong(adId: String, json: String): Single<ClassifiedResponse> =
        apiService
            .prolong(adId, json.toRequestBody())
            .subscribeOn(Schedulers.io())

    /**
     * Throwing inside map makes the Single fail with that error. A successful response with no
     * body fails with IllegalArgumentException from requireNotNull.
     */
    private fun submitMapper(response: Response<ClassifiedResponse>): ClassifiedResponse {
        if (response.isSuccessful) {
            return requireNotNull(response.body()) { "valid response body should not be null" }
        }
        // For example, code 422 throws the parsed server error, while 500 or a 3xx throws the
        // generic Throwable. A missing or unparseable 4xx body throws IllegalArgumentException
        // instead.
        if (response.code() in 400..499) {
            val errorBody = requireNotNull(response.errorBody()) {
                "Unable to parse error with code ${response.code()} : errorBody is null"
            }
            val errorResponse = errorConverter.convert(errorBody)
            errorBody.close()
            throw requireNotNull(errorResponse) {
                 "Error while parsing error body with code ${response.code()}"
            }
        }
        throw Throwable("API service call failed with code : ${response.code()} ${response.message()}")
    }

    /**
     * Follows the same rules as submitMapper, but returns errors as Completable.error instead of
     * throwing them, and ignores any successful body.
     */
    private fun validationMapper(response: Response<ClassifiedResponse>): Completable {
        if (response.isSuccessful) {
            return Completable.complete()
        }

        // Client errors (4xx) are parsed from the error body, any other code becomes a generic failure
        val throwable = if (response.code() in 400..499) {
            val errorBody = requireNotNull(response.errorBody()) {
                "Unable to parse error with code ${response.code()} : errorBody is null"
            }
            val errorResponse = errorConverter.convert(errorBody)
            errorBody.close()
            requireNotNull(errorResponse) {
                "Error while parsing error body with code ${response.code()}"
            }
        } else {
            Throwable("API service call failed with code : ${response.code()} ${response.message()}")
        }
        return Completable.error(throwable)
    }

    /**
     * Every request body gets the JSON UTF-8 media type.
     */
    private fun String.toRequestBody(): RequestBody =
        toRequestBody("application/json; charset=utf-8".toMediaType())
}
