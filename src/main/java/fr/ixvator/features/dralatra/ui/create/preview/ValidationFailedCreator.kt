/*
 * Restores the ValidationFailed navigation event, a fieldless singleton, when the preview state is
 * read back from a parcel.
 */
package fr.ixvator.features.dralatra.ui.create.preview

import android.os.Parcel
import android.os.Parcelable

public class ValidationFailedCreator : Parcelable.Creator<TenantProfilePreviewState.NavigationEvent.ValidationFailed> {
    public override fun createFromParcel(parcel: Parcel): TenantProfilePreviewState.NavigationEvent.ValidationFailed {
        // The single int is read only to advance past it. The singleton is returned whatever its
        // value.
        parcel.readInt()

        return TenantProfilePreviewState.NavigationEvent.ValidationFailed
    }

    public override fun newArray(size: Int): Array<TenantProfilePreviewState.NavigationEvent.ValidationFailed?> =
        arrayOfNulls(size)
}
