/*
 * Checks PermissionRepositoryImpl against a stub PermissionApiService that emits one fixed
 * StorePermission. requestPermissions must be awaited before any has…Permission query, since the
 * queries read what that call stored, and removeAllPermissions clears it again. The cases cover
 * disabled actions and null entries in the action array.
 */
package fr.ixvator.repositories.permissions

import fr.ixvator.repositories.permissions.entities.PermissionAction
import fr.ixvator.repositories.permissions.entities.StorePermission
import io.reactivex.Single
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PermissionRepositoryImplTest {

    /**
     * Each call builds a new repository around its own stub, so the two tests share no granted
     * state.
     */
    private fun repository(permission: StorePermission) = PermissionRepositoryImpl(
        object : PermissionApiService {
            override fun getPermissionForStoreId(): Single<StorePermission> = Single.just(permission)
        }
    )

    @Test
    fun `enabled actions of an enabled store grant their permissions`() {
        // DELETE is listed but disabled, and a null entry sits among the actions; both must be
        // skipped, leaving only create and update granted.
        val repository = repository(
            StorePermission(
                isEnabled = true,
                permissionActions = arrayOf(
                    PermissionAction(type = PermissionAction.CREATE, isEnabled = true),
                    PermissionAction(type = PermissionAction.DELETE, isEnabled = false),
                    null,
                    PermissionAction(type = PermissionAction.UPDATE, isEnabled = true),
                ),
            )
        )

        repository.requestPermissions().blockingGet()

        assertTrue(repository.hasCreateAdsPermission())
        assertTrue(repository.hasUpdateAdsPermission())
        assertFalse(repository.hasDeleteAdsPermission())
        assertFalse(repository.hasReadAdsPermission())

        // After clearing, the earlier create grant must be gone without another request.
        repository.removeAllPermissions()
        assertFalse(repository.hasCreateAdsPermission())
    }

    @Test
    fun `read and delete actions grant only their own permissions`() {
        val repository = repository(
            StorePermission(
                isEnabled = true,
                permissionActions = arrayOf(
                    PermissionAction(type = PermissionAction.READ, isEnabled = true),
                    PermissionAction(type = PermissionAction.DELETE, isEnabled = true),
                ),
            )
        )

        repository.requestPermissions().blockingGet()

        assertTrue(repository.hasReadAdsPermission())
        assertTrue(repository.hasDeleteAdsPermission())
        assertFalse(repository.hasCreateAdsPermission())
        assertFalse(repository.hasUpdateAdsPermission())
    }
}
