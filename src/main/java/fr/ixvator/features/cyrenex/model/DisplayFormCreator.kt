/*
 * Rebuilds OldPageState.DisplayForm by passing the parcel straight to
 * PersonalInformationForm.CREATOR, which matches DisplayForm.writeToParcel because that method
 * writes only the form's own fields.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

internal class DisplayFormCreator : Parcelable.Creator<OldPageState.DisplayForm> {
    override fun createFromParcel(parcel: Parcel) = OldPageState.DisplayForm(PersonalInformationForm.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<OldPageState.DisplayForm?> = arrayOfNulls(size)
}
