/*
 * Rebuilds DradeRixSellerReactionInfo in the order its writeToParcel uses: the purchase id string
 * first, then DradeRixInfo read inline through its parcelize creator rather than through
 * readParcelable. A null id string fails the non-null assertion and throws.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.p2ppurchaseincident.elronix.model.DradeRixInfo
import kotlinx.parcelize.parcelableCreator

class SellerReactionInfoCreator : Parcelable.Creator<DradeRixSellerReactionUiState.DradeRixSellerReactionInfo?> {
    override fun createFromParcel(parcel: Parcel): DradeRixSellerReactionUiState.DradeRixSellerReactionInfo {
        return DradeRixSellerReactionUiState.DradeRixSellerReactionInfo(parcel.readString()!!, parcelableCreator<DradeRixInfo>().createFromParcel(parcel))
    }
    override fun newArray(size: Int): Array<DradeRixSellerReactionUiState.DradeRixSellerReactionInfo?> = arrayOfNulls(size)
}
