/*
 * Rebuilds a LastName from the next string in a Parcel; when the whole form is restored, this read
 * comes between the email and first name reads.
 */
package fr.ixvator.features.galnemex.accountadministrator

import android.os.Parcel
import android.os.Parcelable

class LastNameCreator : Parcelable.Creator<fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.LastName> {
    override fun createFromParcel(consParcel: Parcel): fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.LastName {
        return fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.LastName(
            consParcel.readString()!!,
        )
    }

    /**
     * Allocates an array of sizeParcel null slots.
     */
    override fun newArray(sizeParcel: Int): Array<fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.LastName?> {
        return arrayOfNulls(sizeParcel)
    }
}
