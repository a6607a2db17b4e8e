/*
 * Declares the Retrofit GET call that fetches the current account's ad permissions as an RxJava
 * Single.
 */
package fr.ixvator.repositories.permissions

import fr.ixvator.repositories.permissions.entities.StorePermission
import io.reactivex.Single
import retrofit2.http.GET

interface PermissionApiService {

    @GET("api/accounts/v1/accounts/me/permissions/ad")
    fun getPermissionForStoreId(): Single<StorePermission>
}
