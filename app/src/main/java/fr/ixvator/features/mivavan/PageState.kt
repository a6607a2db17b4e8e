/*
 * Defines the parcelable screen states of the followed-seller list; only DisplayMivaVan carries
 * data: the loaded items, whether paging ended, and whether a next page is loading.
 */
package fr.ixvator.features.mivavan

import android.os.Parcelable
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import kotlinx.parcelize.Parcelize

sealed interface PageState : Parcelable {

    @Parcelize
    data object Loading : PageState

    @Parcelize
    data object Error : PageState

    @Parcelize
    data object NoFollowedSeller : PageState

    @Parcelize
    data class DisplayMivaVan(
        val mivaVan: List<FollowedSellerUiModel>,
        val reachEnd: Boolean,
        val isLoadingNext: Boolean,
    ) : PageState
}
