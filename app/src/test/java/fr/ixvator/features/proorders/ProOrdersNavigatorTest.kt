/*
 * Swaps the global RemoteConfig.repository for a stub and checks that ProOrdersNavigator.newIntent
 * targets the Compose activity when OrdersInCompose is on and the legacy activity otherwise. The
 * installed repository is captured when the test class is constructed and put back after each
 * test, because it is shared global state.
 */
package fr.ixvator.features.proorders

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.ProRemoteFeatureFlag
import fr.ixvator.config.entity.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProOrdersNavigatorTest {

    private val installed = RemoteConfig.repository

    @After
    fun restore() {
        RemoteConfig.repository = installed
    }

    private fun ordersInCompose(enabled: Boolean) {
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T = (rc == ProRemoteFeatureFlag.OrdersInCompose && enabled) as T
        }
    }

    @Test
    fun `the orders flag picks the compose screen or the legacy one`() {
        val context = RuntimeEnvironment.getApplication()

        ordersInCompose(true)
        assertEquals(
            "fr.ixvator.features.proorders.ui.compose.ProOrdersComposeActivity",
            ProOrdersNavigator().newIntent(context).component?.className,
        )

        // A fresh navigator is built after the flag changes, and the same context is reused, so
        // only the flag differs between the two intents.
        ordersInCompose(false)
        assertEquals(
            "fr.ixvator.features.proorders.ui.ProOrdersActivity",
            ProOrdersNavigator().newIntent(context).component?.className,
        )
    }
}
