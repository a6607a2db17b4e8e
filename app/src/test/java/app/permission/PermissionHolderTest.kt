/*
 * Checks PermissionHolder for the camera permission. The status starts denied and stays denied
 * after the permission is granted until refreshStatus is called, then reads granted. With no
 * launcher set, request throws IllegalStateException.
 */
package app.permission

import android.Manifest
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionHolderTest {

    /** Snapshot writes schedule work on Compose's UI dispatcher; it runs before Robolectric resets the looper. */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the status follows the granted permission once refreshed, and requesting needs a launcher`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val holder = PermissionHolder(Manifest.permission.CAMERA, activity, activity)
        assertEquals(DeniedResult(false), holder.getStatus())

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Granting alone does not change the held status; only a refresh reads it again.
        assertEquals(DeniedResult(false), holder.getStatus())
        holder.refreshStatus()
        assertEquals(GrantedResult.INSTANCE, holder.getStatus())

        val error = runCatching { holder.request() }.exceptionOrNull()
        // The exact class is compared, so a subclass of IllegalStateException would fail.
        assertEquals(IllegalStateException::class.java, error?.javaClass)
    }
}
