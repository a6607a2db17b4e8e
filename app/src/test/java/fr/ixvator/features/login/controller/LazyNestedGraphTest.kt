/*
 * Builds a real NavHostController graph holding a nested graph routed "Login-Root" and a plain
 * node routed "TrustDevice", then reads them through LazyNestedGraph extension properties. Reading
 * by Destination.Login.Root returns the nested NavGraph. Reading by Destination.TrustDevice, which
 * names a plain destination, throws IllegalArgumentException.
 */
package fr.ixvator.features.login.controller

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.navigation.navigation
import androidx.navigation.NavDestinationBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LazyNestedGraphTest {

    /** Plain destinations that navigate nowhere. */
    @Navigator.Name("plain")
    class PlainNavigator : Navigator<NavDestination>() {
        /**
         * Gives the graph builder a navigator to attach non-graph destinations to, with no real UI
         * behind them.
         */
        override fun createDestination() = NavDestination(this)
    }

    private val NavHostController.loginRoot by LazyNestedGraph(Destination.Login.Root)
    private val NavHostController.trustDevice by LazyNestedGraph(Destination.TrustDevice)

    @Test
    fun `finds the nested graph by the destination's prefixed name and refuses a plain node`() {
        val controller = NavHostController(RuntimeEnvironment.getApplication())
        // The provider must know the "plain" navigator before the graph builder looks it up by
        // that name.
        controller.navigatorProvider.addNavigator(PlainNavigator())
        controller.graph = controller.createGraph(startDestination = "Login-Root") {
            navigation(startDestination = "Login-Login", route = "Login-Root") {
                destination(NavDestinationBuilder(provider.getNavigator<PlainNavigator>("plain"), "Login-Login"))
            }
            destination(NavDestinationBuilder(provider.getNavigator<PlainNavigator>("plain"), "TrustDevice"))
        }

        val graph: NavGraph = controller.loginRoot
        assertEquals("Login-Root", graph.route)
        // The delegate runs when the property is read, so the failure surfaces inside
        // assertThrows.
        assertThrows(IllegalArgumentException::class.java) { controller.trustDevice }
    }
}
