/*
 * Holds one peer-to-peer transaction as a parcelable record and derives, from its status string,
 * which of four phases it is in and a total amount.
 */
package fr.ixvator.feature.p2p.models

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PelroTix(
    val id: String?,
    val sellerId: String?,
    val sellerName : String?,
    val buyerId: String?,
    val buyerName:String?,
    val conversationId: String?,
    val adId: String?,
    val title: String?,
    val category: Int?,
    val adminId: Int?,
    val lastUpdated: Long?,
    val status: String?,
    val sender : String?,
    val delivery : String?,
    val fees: Int?,
    val shippingCost: Int?,
    val shippingPayer: String?,
    val price: Int?,
    val insurancePrice: Int?,
    val insuranceName: String?,
    val imageThumbUrl: String?,
    val imageSmallUrl : String?
):Parcelable{
    /**
     * The four status lists share no value, so at most one flag is true, while a null or unlisted
     * status leaves all four false.
     */
    @IgnoredOnParcel
    val isInitiated: Boolean = status in listOf("proposal","payin_failed","waiting_kyc","waiting_kyc_verif")
    @IgnoredOnParcel
    val isInProgress: Boolean = status in listOf("accepted","paid","sent","frozen_payout","unfrozen_payout","message_access","payout_failed","waiting_payin")
    @IgnoredOnParcel
    val isFinished: Boolean = status in listOf("payout","received","expired_paid","closed","deleted")
    @IgnoredOnParcel
    val isCancelled: Boolean = status in listOf("refused","cancelled","cancelled_and_refunded","expired_proposal","kyc_failed","expired_kyc")
    /**
     * Null parts count as zero and insurancePrice is not added, so price 1000, fees 50 and a null
     * shippingCost give 1050.
     */
    @IgnoredOnParcel
    val totalAmount: Int = (price ?: 0) + (fees ?: 0) + (shippingCost ?: 0)
}
