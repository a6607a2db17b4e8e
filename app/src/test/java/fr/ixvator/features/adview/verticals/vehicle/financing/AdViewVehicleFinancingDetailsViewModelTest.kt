/*
 * Checks that the financing details view model turns the simulate and cancel clicks into
 * ShowSurvey and Cancel navigation events, in that order, on one observed stream.
 */
package fr.ixvator.features.adview.verticals.vehicle.financing

import fr.ixvator.features.adview.verticals.vehicle.financing.AdViewVehicleFinancingDetailsViewModel.NavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdViewVehicleFinancingDetailsViewModelTest {

    @Test
    fun `simulate leads to the survey and close dismisses the sheet`() {
        val viewModel = AdViewVehicleFinancingDetailsViewModel()
        val events = mutableListOf<NavigationEvent>()
        // The observer is registered before the clicks and nothing is idled, so each event must be
        // delivered during its click.
        viewModel.navigationEvent.observeForever { events += it }

        viewModel.onSimulateButtonClicked()
        viewModel.onCancelButtonClicked()

        assertEquals(listOf(NavigationEvent.ShowSurvey, NavigationEvent.Cancel), events)
    }
}
