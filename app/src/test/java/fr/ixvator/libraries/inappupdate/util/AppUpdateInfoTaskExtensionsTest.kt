/*
 * Registers all four AppUpdateInfo task callbacks against a fake update state and checks that
 * exactly the matching one fires.
 */
package fr.ixvator.libraries.inappupdate.util

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppUpdateInfoTaskExtensionsTest {

    private val manager = FakeAppUpdateManager(RuntimeEnvironment.getApplication())

    /**
     * Each callback appends its label, so the returned list shows which callbacks fired and in
     * what order; idling the main looper lets the task's listeners run before the list is read.
     */
    private fun firedCallbacks(): List<String> {
        val fired = mutableListOf<String>()
        val task = manager.appUpdateInfo
        task.onFlexibleUpdateAvailable { fired += "flexible" }
        task.onImmediateUpdateAvailable { fired += "immediate" }
        task.onUpdateNotAvailable { fired += "none" }
        task.onDownloadCompleted { fired += "downloaded" }
        ShadowLooper.idleMainLooper()
        return fired
    }

    @Test
    fun `an update allowing only the flexible flow fires only the flexible callback`() {
        // Version code 2 allowing only the flexible type: no immediate callback, and no downloaded
        // one since nothing was downloaded.
        manager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)

        assertEquals(listOf("flexible"), firedCallbacks())
    }

    @Test
    fun `no update available fires only the not available callback`() {
        manager.setUpdateNotAvailable()

        assertEquals(listOf("none"), firedCallbacks())
    }
}
