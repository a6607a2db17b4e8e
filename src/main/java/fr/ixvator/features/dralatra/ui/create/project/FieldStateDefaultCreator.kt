/*
 * Restores the FieldState.Default singleton from a parcel, so every decoded default state is the
 * same object.
 */
package fr.ixvator.features.dralatra.ui.create.project

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState.FieldState.Default

internal class FieldStateDefaultCreator : Parcelable.Creator<Default> {
    override fun createFromParcel(parcel: Parcel): Default {
        // One int is consumed to keep the read position aligned; the value is ignored.
        parcel.readInt()
        return Default
    }

    override fun newArray(size: Int): Array<Default?> {
        return arrayOfNulls(size)
    }
}
