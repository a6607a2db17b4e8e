package app.ui.screens4

import app.qualerex.EditSummaryItemState
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationEventCallbackTest {

    @Test
    fun `an edited item navigates to its main step or to its sub step`() {
        val events = mutableListOf<Any?>()
        val onNavigate: (Any?) -> Unit = { events += it }
        NavigationEventCallback(onNavigate, EditSummaryItemState("Photos", "3", MainStep.Photos, true), 0).invoke()
        NavigationEventCallback(onNavigate, EditSummaryItemState("Report", "", SubStep.VehicleHistoryReport, false), 1).invoke()
        assertEquals(
            listOf(
                NavigationEvent.NavigateToMainStep(MainStep.Photos),
                NavigationEvent.NavigateToSubStep(SubStep.VehicleHistoryReport),
            ),
            events,
        )
    }
}
