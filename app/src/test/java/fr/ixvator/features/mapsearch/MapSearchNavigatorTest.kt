/*
 * Swaps the global remote config repository for a stub that answers only the compose map search
 * flag. It then checks that the navigator's intent targets the classic or the compose activity
 * depending on that flag, and that it carries the search request id, which the navigator's intent
 * extension reads back.
 */
package fr.ixvator.features.mapsearch

import android.content.Intent
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.MapSearchRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MapSearchNavigatorTest {

    /**
     * The repository installed before the test, put back in tearDown so the stub never leaks into
     * other tests.
     */
    private val installed = RemoteConfig.repository
    private val context = RuntimeEnvironment.getApplication()
    private val navigator = MapSearchNavigator()

    @After
    fun tearDown() {
        RemoteConfig.repository = installed
    }

    private fun composeMapSearch(enabled: Boolean) {
        // Every other config falls back to its default value, so only the compose flag varies
        // between the two intents.
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == MapSearchRemoteFeatureFlags.MapSearchCompose) enabled as T else rc.defaultValue
        }
    }

    @Test
    fun `the map search opens the screen the flag picks, with the search request id`() {
        composeMapSearch(enabled = false)
        val classic = navigator.newIntent(context, MapSearchRequest(searchRequestModelId = 12L, categoryId = "2"))
        composeMapSearch(enabled = true)
        val compose = navigator.newIntent(context, MapSearchRequest(searchRequestModelId = 12L, categoryId = null))

        assertEquals(MapSearchNavigator.MAP_SEARCH_ACTIVITY_CLASS_NAME, classic.component?.className)
        assertEquals(MapSearchNavigator.MAP_SEARCH_COMPOSE_ACTIVITY_CLASS_NAME, compose.component?.className)
        with(navigator) {
            assertEquals(12L, compose.getSearchRequestModelId())
            assertNull(Intent().getSearchRequestModelId())
        }
    }
}
