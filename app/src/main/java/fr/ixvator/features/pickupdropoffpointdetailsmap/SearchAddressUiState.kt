package fr.ixvator.features.pickupdropoffpointdetailsmap

import android.os.Parcelable
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.SearchAddressError
import kotlinx.parcelize.Parcelize

/**
 * The address search screen's state, kept in SavedStateHandle under [SEARCH_ADDRESS_UI_STATE].
 */
@Parcelize
data class SearchAddressUiState(
    val query: String,
    val isLoading: Boolean,
    val suggestions: List<String>,
    val error: SearchAddressError,
) : Parcelable {

    /**
     * The input's trailing icon clears a typed query; on a blank query it is the geolocation target.
     */
    val addressInputIconAction: AddressInputIconAction
        get() = if (query.isNotBlank()) AddressInputIconAction.CLEAR else AddressInputIconAction.GEO

    enum class AddressInputIconAction { GEO, CLEAR }

    companion object {
        fun initialState() = SearchAddressUiState(
            query = "",
            isLoading = false,
            suggestions = emptyList(),
            error = SearchAddressError.None,
        )
    }
}
