/*
 * Checks the four ad permissions PermissionRepositoryImpl grants from a stubbed StorePermission.
 * The granted helper reads them in the order create, read, update, delete, so each expected list
 * lines up position by position with those four checks. The store's own flag gates everything: a
 * disabled store grants nothing, even when its actions are enabled.
 */
package fr.ixvator.repositories.permissions.entities

import fr.ixvator.repositories.permissions.PermissionApiService
import fr.ixvator.repositories.permissions.PermissionRepositoryImpl
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class PermissionsTest {

    private fun repository(store: StorePermission) =
        PermissionRepositoryImpl(object : PermissionApiService {
            override fun getPermissionForStoreId(): Single<StorePermission> = Single.just(store)
        })

    /**
     * Index 0 is create, 1 read, 2 update and 3 delete.
     */
    private fun PermissionRepositoryImpl.granted() =
        listOf(hasCreateAdsPermission(), hasReadAdsPermission(), hasUpdateAdsPermission(), hasDeleteAdsPermission())

    @Test
    fun `an enabled store grants each enabled action alone, until all are removed`() {
        // A null entry, a disabled DELETE and an unknown type are all ignored, so only CREATE and
        // UPDATE come out true: [true, false, true, false].
        val repository = repository(
            StorePermission(
                isEnabled = true,
                permissionActions = arrayOf(
                    PermissionAction(PermissionAction.CREATE, isEnabled = true),
                    null,
                    PermissionAction(PermissionAction.UPDATE, isEnabled = true),
                    PermissionAction(PermissionAction.DELETE, isEnabled = false),
                    PermissionAction("unknown", isEnabled = true),
                )
            )
        )

        repository.requestPermissions().blockingGet()
        assertEquals(listOf(true, false, true, false), repository.granted())

        repository.removeAllPermissions()
        assertEquals(listOf(false, false, false, false), repository.granted())
    }

    @Test
    fun `a disabled store grants nothing, whatever its actions`() {
        val repository = repository(
            StorePermission(
                isEnabled = false,
                permissionActions = arrayOf(
                    PermissionAction(PermissionAction.READ, isEnabled = true),
                    PermissionAction(PermissionAction.DELETE, isEnabled = true),
                )
            )
        )

        repository.requestPermissions().blockingGet()
        assertEquals(listOf(false, false, false, false), repository.granted())
    }
}
