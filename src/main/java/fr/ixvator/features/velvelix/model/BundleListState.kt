/*
 * Gathers the state of a bundle list screen into one Parcelable value: loaded items and
 * categories, loading and refresh flags, the current error, paging data, the bottom bar and the
 * selection. Every field has a default, so BundleListState() is a complete empty starting state.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcelable
import app.ads.grid.AdsScreenEvent
import ads.NoneAdsScreenEvent
import fr.ixvator.core.Price
import java.util.LinkedHashSet
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.NullTextResource as EmptyText

/**
 * Among the flags, only canLoadMore defaults to true. The default bottom bar has Price(), zero
 * counts, empty texts, no initial price and a disabled ButtonState(). Because this is a data
 * class, selectedItems still counts in equals and copy, and its LinkedHashSet keeps items in the
 * order they were added.
 */
@Parcelize
internal data class BundleListState(
    val items: List<BundleItem.BundleItemUiModel> = emptyList(),
    val categories: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isRefreshAvailable: Boolean = false,
    val error: VelveLixScreenError = VelveLixScreenError.None,
    val canLoadMore: Boolean = true,
    val currentPageHash: String? = null,
    val isNegotiable: Boolean = false,
    val itemSavedFailure: Boolean = false,
    val mySelectionState: AdsScreenEvent = NoneAdsScreenEvent,
    val bottomBarState: BottomBarState =
        BottomBarState(
            actualPrice = Price(),
            selectedItemCount = 0,
            selectedPayingItemCount = 0,
            currentRate = EmptyText,
            showDiscount = false,
            initialPrice = null,
            showHint = false,
            hintText = EmptyText,
            buttonState = BottomBarState.ButtonState(),
        ),
    // Not written to the parcel; comes back empty after restoring.
    @IgnoredOnParcel
    val selectedItems: LinkedHashSet<BundleItem.BundleItemUiModel> = linkedSetOf(),
    val totalItems: Int = 0,
    val filterCount: Int = 0,
) : Parcelable
