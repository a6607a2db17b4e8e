/*
 * Holds the carousel's state: a state flow of media models, starting empty, that the screen
 * collects, plus the consent manager and section renderer that the screen reads directly.
 */
package app.compose14

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.content.blocks.SponsoredCarouselMediaModel
import app.pipeline2.ConsentManager
import kotlinx.coroutines.flow.MutableStateFlow

class SponsoredCarouselViewModel(
    handle: SavedStateHandle,
    val consentManager: ConsentManager,
    val sectionRenderer: SponsoredSectionRenderer
) : ViewModel() {

    val sectionsFlow = MutableStateFlow<List<SponsoredCarouselMediaModel>>(emptyList())

    init {
        // requireNotNull throws IllegalArgumentException when the saved state has no "model_key"
        // entry.
        requireNotNull(handle.get<Any>("model_key"))
        // The stored model is never of the expected type
        throw ClassCastException()
    }
}
