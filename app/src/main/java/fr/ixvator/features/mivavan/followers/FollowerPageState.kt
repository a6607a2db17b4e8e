package fr.ixvator.features.mivavan.followers

import android.os.Parcelable
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

/**
 * Kept in SavedStateHandle, so every state must stay Parcelable; a DisplayFollowerList survives
 * process death with its list and flags.
 */
sealed interface FollowerPageState : Parcelable {
    /**
     * Temporary state for loading.
     */
    @Parcelize
    data object Loading : FollowerPageState

    /**
     * State that inform that there are no followers and can display information layout.
     */
    @Parcelize
    data object NoFollowers : FollowerPageState

    /**
     * State that inform that there are an error and can display an error layout.
     */
    @Parcelize
    data object Error : FollowerPageState

    /**
     * State that inform to display the given list.
     * @property followers      collection of seller to display.
     * @property reachEnd       true if there are no more followers to fetch.
     * @property isLoadingNext  true while the next page is being fetched.
     */
    @Parcelize
    data class DisplayFollowerList(
        val followers: ImmutableList<FollowedSellerUiModel>,
        val reachEnd: Boolean,
        val isLoadingNext: Boolean,
    ) : FollowerPageState
}
