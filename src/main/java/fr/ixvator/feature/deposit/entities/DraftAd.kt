/*
 * Parcelable draft ad: display fields plus the AdDeposit they were taken from.
 */
package fr.ixvator.feature.deposit.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DraftAd(
        var id: Long? = null,
        var subject: String? = null,
        var date: Long? = null,
        var categoryId: String? = null,
        var price: String? = null,
        var thumbId: String? = null,
        var adDeposit: AdDeposit? = null
) : Parcelable {

    /**
     * Fills fields from the deposit with the date from the caller; categoryId is null if the
     * category is, and thumbId stays null.
     */
    constructor(adDeposit: AdDeposit, date: Long) : this() {
        id = adDeposit.draftId
        this.adDeposit = adDeposit
        subject = adDeposit.subject
        categoryId = adDeposit.category?.id
        price = adDeposit.price
        this.date = date
    }
}
