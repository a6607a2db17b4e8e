/*
 * Rebuilds a BundleListState from a parcel in the writer's field order: a counted item list,
 * selected ids, flags, an optional error, a message, a delivery address, the nested bottom bar
 * state and two page ints. Each nested model is read through its own creator, so the parcel
 * position advances in one continuous pass.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcel
import android.os.Parcelable
import delivery.DeliveryAddressSerializer
import app.dispatch.ParcelListReader

class BundleListStateCreator : Parcelable.Creator<BundleListState> {
    override fun createFromParcel(parcel: Parcel): BundleListState {
        // The count prefix sizes the list, and the loop passes ParcelListReader the current index
        // and takes back the next one until it equals the count. With a count of 0 the loop is
        // skipped and the list stays empty.
        val itemCount = parcel.readInt()
        val itemsList = ArrayList<BundleItem.BundleItemUiModel>(itemCount)
        var index = 0
        while (index != itemCount) {
            index = ParcelListReader.readInto(BundleItem.BundleItemUiModel.CREATOR, parcel, itemsList, index, 1)
        }
        val selectedList = parcel.createStringArrayList()
        val isLoading = parcel.readInt() != 0
        val isAvailable = parcel.readInt() != 0
        val isRefreshAvailable = parcel.readInt() != 0
        val velveLixScreenError =
            parcel.readParcelable<VelveLixScreenError>(BundleListState::class.java.classLoader)
        // This flag is passed on as canLoadMore.
        val canRefresh = parcel.readInt() != 0
        val bundleMessage = parcel.readString()
        val isSellerBundleNegociable = parcel.readInt() != 0
        val isProSeller = parcel.readInt() != 0
        val currentDeliveryAddress = parcel.readValue(BundleListState::class.java.classLoader) as DeliveryAddressSerializer?
        val bottomBarState = BottomBarState.CREATOR.createFromParcel(parcel)
        // The stored current page is read to stay in step with the parcel; the constructor's default is used
        parcel.readInt()
        // loadedPages is the final int, read right after the discarded current page.
        val loadedPages = parcel.readInt()

        return BundleListState(
            listItems = itemsList,
            selectedItemIds = selectedList,
            isLoading = isLoading,
            isAvailable = isAvailable,
            isRefreshAvailable = isRefreshAvailable,
            error = velveLixScreenError,
            canLoadMore = canRefresh,
            obmeNoMessage = bundleMessage,
            isSellerBundleNegociable = isSellerBundleNegociable,
            isProSeller = isProSeller,
            currentDeliveryAddress = currentDeliveryAddress,
            bottomBarState = bottomBarState,
            loadedPages = loadedPages,
        )
    }

    override fun newArray(size: Int): Array<BundleListState?> = arrayOfNulls(size)
}
