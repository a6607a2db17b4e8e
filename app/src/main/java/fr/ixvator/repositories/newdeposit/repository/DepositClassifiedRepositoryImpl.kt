/*
 * Sends a classified's JSON to one of three endpoints through the shared NetworkBoundResource flow
 * and keeps the reply in memory. Each public call stores the JSON, the command and, for updates,
 * the ad id in fields, then starts getResource. getNetworkData reads those fields to pick the
 * endpoint, and updateCache keeps whatever reply it is given. getMemoryCache gives that reply out
 * once, and getDiskCache never supplies data. Error bodies are decoded separately with a converter
 * taken from the authenticated Retrofit instance.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.repositories.common.NetworkBoundResource
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.api.DepositClassifiedApiService
import fr.ixvator.repositories.newdeposit.entities.ClassifiedErrorResponse
import fr.ixvator.repositories.newdeposit.entities.ClassifiedResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Named
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class DepositClassifiedRepositoryImpl @Inject constructor(
    @Named("Authenticated")
    retrofit: Retrofit,
    private val api: DepositClassifiedApiService
) : NetworkBoundResource<ClassifiedResponse>(), DepositClassifiedRepository {

    /**
     * Picks the endpoint getNetworkData calls; sendData sets it before each request.
     */
    private enum class Command { VALIDATE, SUBMIT, UPDATE }

    /**
     * Built once from the injected Retrofit, using the converter it provides for
     * ClassifiedErrorResponse; the empty array passes no annotations to that lookup.
     */
    private val errorConverter: Converter<ResponseBody, ClassifiedErrorResponse> =
        retrofit.responseBodyConverter<ClassifiedErrorResponse>(
            ClassifiedErrorResponse::class.java,
            emptyArray()
        )
    private val memoryCache: AtomicReference<ClassifiedResponse?> = AtomicReference()
    /**
     * These three fields carry the latest call's arguments into getNetworkData. Being lateinit,
     * reading one before any submit, validate or update throws; adId is set only by update.
     */
    private lateinit var json: String
    private lateinit var adId: String
    private lateinit var command: Command

    override fun submit(json: String): Observable<Resource<ClassifiedResponse>> {
        return sendData(json, Command.SUBMIT)
    }

    override fun validate(json: String): Observable<Resource<ClassifiedResponse>> {
        return sendData(json, Command.VALIDATE)
    }

    override fun update(adId: String, json: String): Observable<Resource<ClassifiedResponse>> {
        // Set before sendData so the UPDATE branch of getNetworkData finds the id.
        this.adId = adId
        return sendData(json, Command.UPDATE)
    }

    private fun sendData(json: String, command: Command): Observable<Resource<ClassifiedResponse>> {
        this.json = json
        this.command = command
        // The shouldFetch lambda answers true whatever is cached.
        return getResource {
            true
        }
    }

    // The cached response is handed out only once, then cleared.
    override fun getMemoryCache(): ClassifiedResponse? {
        // The copy keeps the caller's instance separate from the stored one; later reads give null
        // until updateCache stores a new reply.
        val result = memoryCache.get()?.copy()
        memoryCache.set(null)
        return result
    }

    override fun getDiskCache(eTag: String?): ClassifiedResponse? {
        // No disk layer: eTag is ignored.
        return null
    }

    override fun getNetworkData(): Single<Response<ClassifiedResponse>> {
        // The body wraps the JSON stored by the latest sendData, typed as UTF-8 JSON.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
        // The when covers every Command, so adding a command forces a new branch here.
        return when (command) {
            Command.VALIDATE -> api.validate(body)
            Command.SUBMIT -> api.submit(body)
            Command.UPDATE -> api.update(adId, body)
        }
    }

    override fun updateCache(eTag: String?, data: ClassifiedResponse) {
        memoryCache.set(data)
    }

    /**
     * Decodes with errorConverter, then closes the body to release its resources, so it can't be
     * read again afterward.
     */
    override fun parseClassifiedError(errorBody: ResponseBody): ClassifiedErrorResponse? = errorConverter.convert(errorBody)
        .also { errorBody.close() }

}
