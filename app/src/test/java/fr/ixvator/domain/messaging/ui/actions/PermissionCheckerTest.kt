/*
 * Installs a package record for the app that requests only the camera permission.
 * PermissionChecker must then find the camera permission in the manifest's requested list, while
 * the contacts permission and an empty name are not found.
 */
package fr.ixvator.domain.messaging.ui.actions

import android.Manifest
import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionCheckerTest {

    @Test
    fun `a permission is found only when the app's manifest asks for it`() {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric's package manager is given a record for this app's own package name, so the
        // checker sees CAMERA in the requested permissions.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = context.packageName
            requestedPermissions = arrayOf(Manifest.permission.CAMERA)
        })
        val checker = PermissionChecker.create()

        assertEquals(
            listOf(true, false, false),
            listOf(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, "").map { checker.execute(context, it) },
        )
    }
}
