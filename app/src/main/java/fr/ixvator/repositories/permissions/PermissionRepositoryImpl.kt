/*
 * Fetches ad permissions from the API and keeps them in one Permissions bit set owned by this
 * singleton. The has* checks read that set, so they return false until a request's Single has been
 * subscribed and has succeeded. Grants are only ever added, never replaced, until
 * removeAllPermissions clears them.
 */
package fr.ixvator.repositories.permissions

import fr.ixvator.repositories.permissions.entities.PermissionAction
import fr.ixvator.repositories.permissions.entities.Permissions
import fr.ixvator.repositories.permissions.entities.StorePermission
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PermissionRepositoryImpl @Inject
constructor(private val permissionApi: PermissionApiService) : PermissionRepository {
    // This one instance is shared by every call, so its state persists between requests.
    private val permissions: Permissions = Permissions()

    // Nothing is fetched or stored until the returned Single is subscribed; each subscription
    // sends a new request, runs on the IO scheduler, and ORs its grants into the existing ones.
    override fun requestPermissions(): Single<StorePermission> {
        return permissionApi.getPermissionForStoreId()
            .subscribeOn(Schedulers.io())
            .map { storePermission ->
                initWithApiResponse(storePermission)
                // The response passes through unchanged; recording permissions is a side effect of
                // the map.
                return@map storePermission
            }
    }

    private fun initWithApiResponse(storePermission: StorePermission?) {
        // A null or disabled store permission grants nothing, even when some of its actions are
        // enabled.
        if (storePermission != null && storePermission.isEnabled) {
            val permissionActions = storePermission.permissionActions
            if (permissionActions != null) {
                for (action in permissionActions) {
                    // Null entries, disabled actions and types matching none of the five constants
                    // are skipped without error.
                    if (action != null && action.isEnabled) {
                        if (PermissionAction.CREATE == action.type) {
                            permissions.addCreateAdsPermissions()
                        } else if (PermissionAction.READ == action.type) {
                            permissions.addReadAdsPermissions()
                        } else if (PermissionAction.UPDATE == action.type) {
                            permissions.addUpdateAdsPermissions()
                        } else if (PermissionAction.DELETE == action.type) {
                            permissions.addDeleteAdsPermissions()
                        } else if (PermissionAction.PROLONG == action.type) {
                            permissions.addProlongAdsPermissions()
                        }
                    }
                }
            }
        }
    }

    override fun hasCreateAdsPermission(): Boolean {
        return permissions.hasCreateAdsPermission()
    }

    override fun hasUpdateAdsPermission(): Boolean {
        return permissions.hasUpdateAdsPermission()
    }

    override fun hasDeleteAdsPermission(): Boolean {
        return permissions.hasDeleteAdsPermission()
    }

    override fun hasReadAdsPermission(): Boolean {
        return permissions.hasReadAdsPermission()
    }

    override fun removeAllPermissions() {
        permissions.removeAllPermissions()
    }
}
