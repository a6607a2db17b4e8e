/*
 * Rebuilds the whole coordinates screen state from a parcel. It reads eleven values in a fixed
 * sequence and passes them positionally to the constructor.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable

class TenantProfileCoordinatesStateCreator : Parcelable.Creator<TenantProfileCoordinatesState> {
    /**
     * The order is two Parcelables, four strings, then five Parcelables. Each read takes the next
     * value, so this sequence must match the order in which the state was written. Any readString
     * call can return null.
     */
    override fun createFromParcel(parcel: Parcel): TenantProfileCoordinatesState =
        TenantProfileCoordinatesState(
            parcel.readParcelable(TenantProfileCoordinatesState::class.java.classLoader),
            parcel.readParcelable(
                TenantProfileCoordinatesState::class.java.classLoader
            ),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(TenantProfileCoordinatesState::class.java.classLoader),
            parcel.readParcelable(TenantProfileCoordinatesState::class.java.classLoader),
            parcel.readParcelable(TenantProfileCoordinatesState::class.java.classLoader),
            parcel.readParcelable(TenantProfileCoordinatesState::class.java.classLoader),
            parcel.readParcelable(TenantProfileCoordinatesState::class.java.classLoader)
        )

    /**
     * Produces an empty, all-null array of the given size for the parcel to fill.
     */
    override fun newArray(size: Int): Array<TenantProfileCoordinatesState?> = arrayOfNulls(size)
}
