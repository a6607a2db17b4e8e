package fr.ixvator.libraries.realestatelongerform.model

import android.os.Parcel
import android.os.Parcelable
import parcelers.IndexedCreator

data class TalviViaContactUI(
    val entitlementId: String?,
    val entitlementName: String?,
    val entitlementVersion: String?,
    val fields: ArrayList<TalviViaFieldUI>
) : Parcelable {
    override fun toString() = "TalviViaContactUI(entitlementId=$entitlementId, entitlementName=$entitlementName, entitlementVersion=$entitlementVersion, fields=$fields)"

    /**
     * The fields are written in this exact order and the creator must read them back in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(entitlementId)
            writeString(entitlementName)
            writeString(entitlementVersion)
            writeInt(fields.size)
            // Each field writes itself inline with no class name, so the reader must know each
            // element is a TalviViaFieldUI; the count written before lets it know how many to
            // read.
            fields.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TalviViaContactUI> = IndexedCreator(21)
    }
}
