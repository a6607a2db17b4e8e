/*
 * Holds the PDF section state in a MutableStateFlow seeded with a default AdViewPdfState and
 * exposes it read-only, within the module, as state.
 */
package fr.ixvator.features.adview.verticals.common.pdf

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AdViewPdfViewModel @Inject constructor() : ViewModel() {

    private val adViewPdfState = MutableStateFlow(
        AdViewPdfState()
    )
    internal val state: StateFlow<AdViewPdfState> = adViewPdfState

    fun onViewMoreClick() {}
}
