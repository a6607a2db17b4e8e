/*
 * Parcelable holder for an extra string map that is merged into buyer offer tracking tags.
 */
package fr.ixvator.p2pbuyeroffer.tracking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class BuyerOfferTrackingData(private val content: HashMap<String, String>) : Parcelable {
    fun getContent(): HashMap<String, String> {
        return content
    }
}
