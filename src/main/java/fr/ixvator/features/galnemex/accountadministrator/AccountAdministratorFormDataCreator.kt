/*
 * Rebuilds AccountAdministratorFormData from a Parcel by reading its parts in a fixed order, using
 * the nested types' own creators for the three text fields.
 */
package fr.ixvator.features.galnemex.accountadministrator

import meltarex.creation.CivilityOption
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class AccountAdministratorFormDataCreator : Parcelable.Creator<fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData> {
    override fun createFromParcel(consParcel: Parcel): fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData {
        // Reads email, then last name, then first name, then the civility name; this order must
        // match how the data was written, or values land in the wrong fields. The !! throws if the
        // civility string is null.
        return fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData(
            parcelableCreator<fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.Email>().createFromParcel(
                consParcel
            ),
            parcelableCreator<fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.LastName>().createFromParcel(
                consParcel
            ),
            parcelableCreator<fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.FirstName>().createFromParcel(
                consParcel
            ),
            CivilityOption.valueOf(consParcel.readString()!!),
        )
    }

    override fun newArray(sizeParcel: Int): Array<fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData?> {
        return arrayOfNulls(sizeParcel)
    }
}
