/*
 * Parcelable state holding an optional ad, a summary, a user, an error and four boolean flags.
 * writeToParcel writes them in declaration order, and reading is handed to a shared
 * SwitchParcelCreator, so that reader must follow the same sequence, including the ad presence
 * marker.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel.SwitchParcelCreator

data class DalbeViaState(
    val ad: DalbeViaAd?,
    val adSummary: DalbeViaAdSummary,
    val p2pUser: DalbeViaUser,
    val submitPurchaseEnabled: Boolean,
    val loading: Boolean,
    val isLockerSelected: Boolean,
    val error: DalbeViaError,
    val canContinueBeforePayment: Boolean
) : Parcelable {
    /**
     * Starting state: no error, and every flag is false, including loading and
     * submitPurchaseEnabled.
     */
    constructor(
        ad: DalbeViaAd?,
        adSummary: DalbeViaAdSummary,
        p2pUser: DalbeViaUser
    ) : this(
        ad = ad,
        adSummary = adSummary,
        p2pUser = p2pUser,
        submitPurchaseEnabled = false,
        loading = false,
        isLockerSelected = false,
        error = DalbeViaError.None,
        canContinueBeforePayment = false
    )

    companion object {
        // Shared creator; the index selects this model
        @JvmField
        val CREATOR: Parcelable.Creator<DalbeViaState> = SwitchParcelCreator(8)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Writes a presence marker first: 1 followed by the ad's own fields, or just 0 when ad is
        // null, so the reader knows whether an ad follows.
        ad?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        adSummary.writeToParcel(dest, flags)
        p2pUser.writeToParcel(dest, flags)
        // Booleans are stored as 1 or 0 ints in a fixed order.
        dest.writeInt(if (submitPurchaseEnabled) 1 else 0)
        dest.writeInt(if (loading) 1 else 0)
        dest.writeInt(if (isLockerSelected) 1 else 0)
        // writeParcelable puts the error's class name before its data, so the reader can pick that
        // error type's creator.
        dest.writeParcelable(error, flags)
        dest.writeInt(if (canContinueBeforePayment) 1 else 0)
    }
}
