package pelvevia

import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormComposeFragment
import fr.ixvator.usecases.pubsponsoredform.entities.PubPelveViaResponseModel
import kotlinx.coroutines.flow.filterNotNull

internal object PelveViaResponseJob {
    // Variant 0 collects the navigation events, any other variant the saved response message
    suspend fun run(fragment: SponsoredSectionFormComposeFragment, variant: Int) {
        when (variant) {
            // Navigation events and saved response messages are collected by separate collector
            // variants. When no response has been stored, nothing is collected until one is.
            0 -> fragment.viewModel.navigationEvents.collect(PelveViaEventCollector(fragment, 0))
            else -> fragment.viewModel.savedStateHandle.getStateFlow<PubPelveViaResponseModel?>(
                "saved_state:response_message",
                null
            ).filterNotNull().collect(PelveViaEventCollector(fragment, 1))
        }
    }
}
