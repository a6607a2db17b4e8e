/*
 * Models listing status as either a loading flag or a single, data-free error case.
 */
package fr.ixvator.features.zalrevik.ui.listing

internal sealed class ListingState {
    data class Loading(val isLoading: Boolean) : ListingState()
    object Error : ListingState()
}
