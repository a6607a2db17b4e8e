/*
 * Drives the location permission request composable through Robolectric's permission shadows and
 * records which of its three callbacks fire, in order. `show` builds a fresh activity for every
 * call and composes the request once in it. The `calls` log is shared by every activity within one
 * test. One test pre-grants coarse location. The other sets the fine-location rationale flag,
 * renders twice, reads the request Robolectric captured, and answers it with denials.
 */
package fr.ixvator.features.searchlocation.ui.compose

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchLocationPermissionRequestTest {

    private val calls = mutableListOf<String>()

    private fun show(rationaleShown: Boolean = false): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SearchLocationPermissionRequest(
                rationaleShown = rationaleShown,
                onLocationPermissionGranted = { calls += "granted" },
                onLocationPermissionRefused = { calls += "refused" },
                showLocationPermissionRationale = { calls += "rationale" },
            )
        }
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Idles the main looper after each test so work still posted by the composables runs before
     * the next test starts.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a location already granted goes on at once`() {
        // Granting coarse location alone is enough here for the granted callback to be the only
        // entry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        show()

        assertEquals(listOf("granted"), calls)
    }

    @Test
    fun `a rationale is shown once, after it the permission is asked and a refusal handed on`() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        // The render with the rationale not yet shown must produce the single "rationale" entry;
        // the next render, with it shown, issues the request read just below.
        show(rationaleShown = false)
        val asking = show(rationaleShown = true)
        val request = shadowOf(asking).lastRequestedPermission!!
        // Both permissions are asked for together, fine location first.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // Denying both entries in the result must end in exactly one "refused" callback.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("rationale", "refused"), calls)
    }
}
