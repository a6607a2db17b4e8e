/*
 * Declares the contract for fetching ad permissions, querying four of them as booleans, and
 * clearing every permission that has been stored.
 */
package fr.ixvator.repositories.permissions

import fr.ixvator.repositories.permissions.entities.StorePermission
import io.reactivex.Single

interface PermissionRepository {

    fun requestPermissions(): Single<StorePermission>

    fun hasReadAdsPermission(): Boolean
    fun hasCreateAdsPermission(): Boolean
    fun hasUpdateAdsPermission(): Boolean
    fun hasDeleteAdsPermission(): Boolean

    fun removeAllPermissions()
}
