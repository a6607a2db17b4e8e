/*
 * Exposes two navigation arguments of the host calendar screens, a listing id string and an
 * original section, both read from the SavedStateHandle on every access rather than cached.
 */
package fr.ixvator.features.gardalio.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.requireSerializable
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import javax.inject.Inject

@HiltViewModel
class MeldeVikSharedViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A getter rather than a stored property, so each read goes back to the SavedStateHandle and
     * reflects any later change under that key.
     */
    val listId: String
        get() = savedStateHandle.requireString("host_calendar_activity_ad_id_arg")

    /**
     * The stored value must be a GardaLioOriginalSection, or the cast fails.
     */
    val originalSection: GardaLioOriginalSection
        get() = savedStateHandle.requireSerializable("host_calendar_activity_original_section_arg")
}
