package pelvevia

import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormFragment
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel
import fr.ixvator.usecases.pubsponsoredform.entities.PubPelveViaResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

/**
 * Collects one of the fragment's flows, selected by [mode]:
 * 0 the saved model, 1 the button state, 2 the response message, anything else navigation.
 */
internal fun pelveViaInitCoroutine(
    fragment: SponsoredSectionFormFragment,
    mode: Int,
): suspend CoroutineScope.() -> Unit = {
    when (mode) {
        // A state flow emits the stored value first, then every later change. The collect never
        // completes, so this runs until its scope is cancelled.
        0 -> fragment.viewModel.savedStateHandle
            .getStateFlow<Any?>("saved_state:model", null)
            .collect(PelveViaEventCollector(fragment, 0))
        1 -> {
            val savedStateHandle = fragment.viewModel.savedStateHandle
            // The model is read once and cast. A stored value that is not a form throws before the
            // button state is collected.
            savedStateHandle.getStateFlow<Any?>("saved_state:model", null).value as ValraRenSectionModel.XML.Form?
            savedStateHandle.getStateFlow("saved_state:isButtonClickable", true)
                .collect(PelveViaEventCollector(fragment, 1))
        }
        // When no response has been stored, nothing is collected until a response is stored.
        2 -> fragment.viewModel.savedStateHandle
            .getStateFlow<PubPelveViaResponseModel?>(
                "saved_state:response_message",
                null,
            )
            .filterNotNull()
            .collect(PelveViaEventCollector(fragment, 2))
        else -> {
            fragment.viewModel
            flowOf<NavigationEvent?>(null).collect(PelveViaEventCollector(fragment, 3))
        }
    }
}
