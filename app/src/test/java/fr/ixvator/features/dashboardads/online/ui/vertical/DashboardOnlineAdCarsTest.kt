/*
 * Renders DashboardOnlineAdCars under a remote config stub that sets only the vehicle-banner
 * display flag. It records the actions emitted during the first composition. `tearDown` drains the
 * looper and puts the original global config repository back.
 */
package fr.ixvator.features.dashboardads.online.ui.vertical

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.ClassifiedAutoRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DashboardOnlineAdCarsTest {

    /**
     * Captures the global repository that `tearDown` puts back after each test.
     */
    private val installedRemote = RemoteConfig.repository

    @After
    fun tearDown() {
        // Pending main-looper work runs first, while the stub is still installed. The original
        // repository is restored afterwards.
        ShadowLooper.idleMainLooper()
        RemoteConfig.repository = installedRemote
    }

    /**
     * Installs the stub, composes the screen in a fresh activity, and returns the actions emitted
     * once the looper is drained. Nothing is clicked, so any action comes from composition alone.
     */
    private fun actionsWithBannerFlag(enabled: Boolean): List<DashboardOnlineAdAction> {
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == ClassifiedAutoRemoteConfigs.DisplayVehicleBannerMyAds) enabled as T else rc.defaultValue
        }
        val actions = mutableListOf<DashboardOnlineAdAction>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DashboardOnlineAdCars(onAction = { actions += it }) }
        ShadowLooper.idleMainLooper()
        return actions
    }

    @Test
    fun `the vehicle banner shows, and reports its display, only while its display flag is on`() {
        // With the flag on, exactly one BannerDisplayed is emitted. With it off, no action is
        // emitted.
        assertEquals(listOf(DashboardOnlineAdAction.Cars.BannerDisplayed), actionsWithBannerFlag(enabled = true))
        assertEquals(emptyList<DashboardOnlineAdAction>(), actionsWithBannerFlag(enabled = false))
    }
}
