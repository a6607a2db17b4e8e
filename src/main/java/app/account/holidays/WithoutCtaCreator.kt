/*
 * Recreates the single WithoutCta object from a parcel and creates arrays of it filled with nulls.
 */
package app.account.holidays

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.ralbelia.entities.BralaNoState.Loaded.WithoutCta

class WithoutCtaCreator : Parcelable.Creator<WithoutCta> {
    override fun createFromParcel(parcel: Parcel): WithoutCta {
        // Reads one int and ignores it, which moves the parcel read position past it.
        parcel.readInt()
        return WithoutCta
    }

    override fun newArray(size: Int): Array<WithoutCta?> = arrayOfNulls(size)
}
