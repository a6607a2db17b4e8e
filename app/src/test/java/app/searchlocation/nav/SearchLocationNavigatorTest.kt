/*
 * Checks the two ways SearchLocationNavigator opens the search location screen: a navigation route
 * string with query arguments, and an explicit intent with extras. Both helpers are called through
 * SearchLocationNavigator, with an empty object implementing the interface passed first.
 */
package app.searchlocation.nav

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchLocationNavigatorTest {

    /**
     * The anonymous object overrides nothing, so only the interface's default members are
     * exercised.
     */
    private val navigator = object : SearchLocationNavigator {}

    @Test
    fun `the route carries the request id and auto finish, never skippable`() {
        // No entry point is given, so the route carries entryPoint=0, and canBeSkipped is false
        // even though autoFinish is true.
        assertEquals(
            "NavDestination::SearchLocation?searchRequestModelId=42&canBeSkipped=false&autoFinish=true&entryPoint=0",
            SearchLocationNavigator.buildSearchLocationRoute(navigator, 42L, autoFinish = true),
        )
    }

    @Test
    fun `the intent opens the search location screen with the keys it reads`() {
        val context = RuntimeEnvironment.getApplication()
        val intent = SearchLocationNavigator.createSearchLocationIntent(navigator, context, entryPoint = 3, searchRequestModelId = 42L)
        assertEquals("fr.ixvator.features.searchlocation.ui.SearchLocationActivity", intent.component?.className)
        assertEquals(context.packageName, intent.component?.packageName)
        // Each getter is given a default that differs from the expected value, so a missing extra
        // or a wrong key fails the check.
        assertEquals(42L, intent.getLongExtra("SEARCH_REQUEST_MODEL_ID_BUNDLE_KEY_BUNDLE_KEY", -1))
        assertEquals(3, intent.getIntExtra("ENTRY_POINT", -1))
        assertFalse(intent.getBooleanExtra("can_be_skipped", true))
    }
}
