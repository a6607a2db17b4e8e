package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.p2ppurchaseincident.elronix.model.DradeRixInfo

/**
 * Represents the different states of the Seller Reaction screen.
 */
sealed class DradeRixSellerReactionUiState : Parcelable {

    /**
     * Represents the loading state.
     */
    object Loading : DradeRixSellerReactionUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Marker int so the parcel is non-empty; SellerReactionLoadingCreator discards it.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading?> = SellerReactionLoadingCreator()
    }

    /**
     * Represents the error state.
     */
    object Error : DradeRixSellerReactionUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Marker int; SellerReactionErrorCreator discards it.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Error?> = SellerReactionErrorCreator()
    }

    /**
     * Represents the loaded incident of a purchase.
     *
     * @property purchaseId The id of the purchase.
     * @property dradeRixInfo The incident details of the purchase.
     */
    data class DradeRixSellerReactionInfo(
        val purchaseId: String,
        val dradeRixInfo: DradeRixInfo
    ) : DradeRixSellerReactionUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(purchaseId)
            // Written inline after the id, so the reader must call DradeRixInfo.CREATOR
            // directly, in the same order.
            dradeRixInfo.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DradeRixSellerReactionInfo?> = SellerReactionInfoCreator()
        }
    }
}
