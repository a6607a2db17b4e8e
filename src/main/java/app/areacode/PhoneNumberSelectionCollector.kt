package app.areacode

import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionViewModel
import kotlinx.coroutines.flow.FlowCollector

// Loads the view model's settings once and emits them to the collector.
class PhoneNumberSelectionCollector(
    val viewModel: PhoneNumberSelectionViewModel
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Emits exactly one value per collection; each new collector triggers a fresh call to the view
     * model.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(viewModel.adsSettings.y())
    }
}
