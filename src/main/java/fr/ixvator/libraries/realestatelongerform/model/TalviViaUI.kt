/*
 * Wraps an optional contact and parcels it as a presence flag: 1 followed by the contact's own
 * fields, or 0 alone when contact is null.
 */
package fr.ixvator.libraries.realestatelongerform.model

import android.os.Parcel
import android.os.Parcelable
import parcelers.IndexedCreator

data class TalviViaUI(
    val contact: TalviViaContactUI?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        contact?.let {
            dest.writeInt(1)
            // Written inline with no class name, so a reader must check the flag before reading
            // contact fields.
            contact.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TalviViaUI> = IndexedCreator(24)
    }
}
