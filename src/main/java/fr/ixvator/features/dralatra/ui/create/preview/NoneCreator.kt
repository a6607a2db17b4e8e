/*
 * Restores the None navigation event, which is a singleton and has no fields.
 */
package fr.ixvator.features.dralatra.ui.create.preview

import android.os.Parcel
import android.os.Parcelable

public class NoneCreator : Parcelable.Creator<TenantProfilePreviewState.NavigationEvent.None> {
    public override fun createFromParcel(parcel: Parcel): TenantProfilePreviewState.NavigationEvent.None {
        // Reads and discards one int so the parcel position matches what was written, then returns
        // the shared instance.
        parcel.readInt()

        return TenantProfilePreviewState.NavigationEvent.None
    }

    public override fun newArray(size: Int): Array<TenantProfilePreviewState.NavigationEvent.None?> =
        arrayOfNulls(size)
}
