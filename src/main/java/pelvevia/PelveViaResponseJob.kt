package pelvevia

import app.content.blocks.CampaignErrorCode
import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormComposeFragment
import fr.ixvator.usecases.pubsponsoredform.entities.PubPelveViaResponseModel

internal object PelveViaResponseJob {
    // Variant 0 collects the navigation events, any other variant the saved response message
    suspend fun run(fragment: SponsoredSectionFormComposeFragment, variant: Int) {
        when (variant) {
            // Navigation events and saved response messages are collected by separate collector
            // variants.
            0 -> fragment.viewModel.navigationEvents.collect(PelveViaEventCollector(fragment, 0))
            else -> fragment.viewModel.savedStateHandle.getStateFlow(
                PubPelveViaResponseModel.Error(CampaignErrorCode.GENERIC_ERROR),
                "saved_state:response_message"
            ).collect(PelveViaEventCollector(fragment, 1))
        }
    }
}
