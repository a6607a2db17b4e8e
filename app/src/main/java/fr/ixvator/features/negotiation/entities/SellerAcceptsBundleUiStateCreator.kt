/*
 * Rebuilds a SellerAcceptsBundleUiState from a Parcel by reading each field back in the order the
 * state wrote it. Texts come back through Java serialization, the item list as a count then that
 * many items via the parcelize creator, flags as ints where any non-zero value means true. The
 * error is looked up by its recorded class, and a null error or id fails at once with a
 * NullPointerException.
 */
package fr.ixvator.features.negotiation.entities

import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

/**
 * Instance exposed as SellerAcceptsBundleUiState.CREATOR, so Android uses it whenever it unparcels
 * that state.
 */
class SellerAcceptsBundleUiStateCreator : Parcelable.Creator<SellerAcceptsBundleUiState> {
    /**
     * The reads must mirror SellerAcceptsBundleUiState.writeToParcel field for field; a mismatch
     * corrupts every later value.
     */
    override fun createFromParcel(parcel: Parcel): SellerAcceptsBundleUiState =
        SellerAcceptsBundleUiState(
            title = parcel.readSerializable() as TextResource,
            // The item count is written first, followed by each item.
            bundleItemList =
                List(parcel.readInt()) { parcelableCreator<NegotiationBundleItemUiModel>().createFromParcel(parcel) }.toImmutableList(),
            acceptButtonTitle = parcel.readSerializable() as TextResource,
            isLoading = parcel.readInt() != 0,
            error = parcel.readParcelable<SellerAcceptsBundleUiState.BundleNegotiationError>(
                SellerAcceptsBundleUiState::class.java.classLoader,
            )!!,
            areButtonsEnabled = parcel.readInt() != 0,
            itemId = parcel.readString()!!,
            buyerId = parcel.readString()!!,
        )

    /**
     * Returns an array of the given size with every slot null; nothing is read from a parcel.
     */
    override fun newArray(size: Int): Array<SellerAcceptsBundleUiState?> = arrayOfNulls(size)
}
