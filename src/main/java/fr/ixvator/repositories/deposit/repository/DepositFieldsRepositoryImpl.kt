/*
 * Supplies the deposit fields configuration to NetworkBoundResource, with a String user id as the
 * request parameter. getDepositFieldsV3 passes the user id and getDepositFields passes none, and
 * getNetworkData then picks the endpoint. Only a memory cache exists, because the disk cache
 * always returns null and eTags are ignored.
 */
package fr.ixvator.repositories.deposit.repository

import fr.ixvator.coreinjection.scope.AppScope
import fr.ixvator.libraries.network.entity.NetworkBoundResource
import fr.ixvator.libraries.network.entity.Resource
import fr.ixvator.repositories.deposit.api.DepositFieldsApiService
import fr.ixvator.repositories.deposit.entities.fieldsconfig.FieldsConfigResponse

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import retrofit2.Response

@AppScope
class DepositFieldsRepositoryImpl @Inject constructor(
    private val api: DepositFieldsApiService
) :
    NetworkBoundResource<FieldsConfigResponse, String>(),
    DepositFieldsRepository {

    private var memoryCache = AtomicReference<FieldsConfigResponse?>()

    override fun getDepositFieldsV3(
        userId: String,
        shouldFetch: (FieldsConfigResponse) -> Boolean
    ): Observable<Resource<FieldsConfigResponse>> =
        getResource<String>(userId, shouldFetch = shouldFetch)

    override fun getDepositFields(
        shouldFetch: (FieldsConfigResponse) -> Boolean
    ): Observable<Resource<FieldsConfigResponse>> =
        getResource<String>(shouldFetch = shouldFetch)

    /**
     * A non-null user id calls the v3 endpoint with that id in the path, and null falls back to
     * the v2 endpoint.
     */
    override fun getNetworkData(params: String?): Single<Response<FieldsConfigResponse>> =
        params?.let(api::getFieldsV3) ?: api.getFields()

    override fun getMemoryCache(): FieldsConfigResponse? = memoryCache.get()?.copy()

    override fun getDiskCache(eTag: String?): FieldsConfigResponse? = null

    /**
     * Both endpoints and every user id share one slot, so the last stored response replaces any
     * earlier one.
     */
    override fun updateCache(eTag: String?, data: FieldsConfigResponse) = memoryCache.set(data)
}
