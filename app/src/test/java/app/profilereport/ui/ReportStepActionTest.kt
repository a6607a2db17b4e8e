/*
 * Drives ReportStepAction against a real NavController whose graph holds one plain destination per
 * ReportRoute. Calls with the step callback and controller followed by a trailing lambda step
 * forward; calls with the lambda before them step back. Moving within the flow navigates and
 * reports the new step. Forward from the summary and back from the first step call the lambda
 * instead and leave the back stack as it is.
 */
package app.profilereport.ui

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import app.reasons.ReasonStep
import com.fenlelia.profilereport.viewmodel.ReportUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReportStepActionTest {

    /** Plain destinations, pushed and popped by Navigator's own default handling. */
    @Navigator.Name("plain")
    private class PlainNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * The graph starts at the main reason route and registers every route, so any step can be
     * navigated to.
     */
    private fun navController() = NavController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(PlainNavigator())
        graph = createGraph(startDestination = ReportRoute.MainReasonSelection.route) {
            // Each destination uses the plain navigator, looked up by its @Navigator.Name.
            ReportRoute.entries.forEach { destination(NavDestinationBuilder(provider.getNavigator<PlainNavigator>("plain"), it.route)) }
        }
    }

    @Test
    fun `forward opens the next step and back pops it, while the ends hand over to the view model`() {
        val nav = navController()
        val steps = mutableListOf<ReasonStep>()
        var events = 0
        val onStep: (ReasonStep) -> Unit = { steps += it }

        // From the main step, forward goes to the sub reason step; from there it goes to the
        // summary.
        ReportStepAction(ReportUiState.Loaded(currentReportStep = ReasonStep.MAIN_REASON_SELECTION), onStep, nav) { events++ }.invoke()
        ReportStepAction(ReportUiState.Loaded(currentReportStep = ReasonStep.SUB_REASON_SELECTION), onStep, nav) { events++ }.invoke()
        assertEquals(ReportRoute.ReportSummary.route, nav.currentDestination?.route)
        // Each navigation reported the step it arrived at.
        assertEquals(listOf(ReasonStep.SUB_REASON_SELECTION, ReasonStep.SUMMARY), steps)

        // Back from the summary pops to the sub reason destination and reports that step.
        ReportStepAction(ReportUiState.Loaded(currentReportStep = ReasonStep.SUMMARY), { events++ }, onStep, nav).invoke()
        assertEquals(ReportRoute.SubReasonSelection.route, nav.currentDestination?.route)
        assertEquals(ReasonStep.SUB_REASON_SELECTION, steps.last())
        // No call so far has reached an end of the flow.
        assertEquals(0, events)

        // Forward from the summary submits and back from the first step leaves: neither navigates.
        ReportStepAction(ReportUiState.Loaded(currentReportStep = ReasonStep.SUMMARY), onStep, nav) { events++ }.invoke()
        ReportStepAction(ReportUiState.Loaded(currentReportStep = ReasonStep.MAIN_REASON_SELECTION), { events++ }, onStep, nav).invoke()
        assertEquals(2, events)
        assertEquals(ReportRoute.SubReasonSelection.route, nav.currentDestination?.route)
        // Neither end call added a step.
        assertEquals(3, steps.size)
    }
}
