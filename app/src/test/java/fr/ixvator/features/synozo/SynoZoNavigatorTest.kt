/*
 * Checks that SynoZoNavigator aims its intent at the compose screen or at the legacy one,
 * depending on one remote config flag. It also checks that the entry point is copied into the
 * ENTRY_POINT extra in both cases. The global RemoteConfig.repository is swapped for a fake during
 * the test and put back afterwards.
 */
package fr.ixvator.features.synozo

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.ClassifiedAutoRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SynoZoNavigatorTest {

    /**
     * Captured when the test instance is created, before any swap, so that restore can put the
     * original back.
     */
    private val installed = RemoteConfig.repository

    @After
    fun restore() {
        RemoteConfig.repository = installed
    }

    private fun composeEstimation(enabled: Boolean) {
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T = (rc == ClassifiedAutoRemoteConfigs.SynoZoActivityCompose && enabled) as T
        }
    }

    @Test
    fun `the estimation flag picks the screen and the entry point always goes along`() {
        val context = RuntimeEnvironment.getApplication()

        composeEstimation(true)
        val compose = SynoZoNavigator().newIntent(context, "adview")
        assertEquals("fr.ixvator.features.synozo.ui.SynoZoActivity", compose.component?.className)
        assertEquals("adview", compose.getStringExtra(SynoZoNavigator.ENTRY_POINT))

        composeEstimation(false)
        val legacy = SynoZoNavigator().newIntent(context, "deposit")
        assertEquals("fr.ixvator.features.synozo.ui.LegacySynoZoActivity", legacy.component?.className)
        assertEquals("deposit", legacy.getStringExtra(SynoZoNavigator.ENTRY_POINT))
    }
}
