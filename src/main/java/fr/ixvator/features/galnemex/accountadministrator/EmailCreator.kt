/*
 * Rebuilds an Email from a Parcel by reading a single string; the !! throws if that string was
 * written as null.
 */
package fr.ixvator.features.galnemex.accountadministrator

import android.os.Parcel
import android.os.Parcelable

class EmailCreator : Parcelable.Creator<fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.Email> {
    override fun createFromParcel(consParcel: Parcel): fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.Email {
        return fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.Email(
            consParcel.readString()!!,
        )
    }

    /**
     * Returns a null-filled array of the given size, as Parcelable.Creator requires for typed
     * arrays.
     */
    override fun newArray(sizeParcel: Int): Array<fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.Email?> {
        return arrayOfNulls(sizeParcel)
    }
}
