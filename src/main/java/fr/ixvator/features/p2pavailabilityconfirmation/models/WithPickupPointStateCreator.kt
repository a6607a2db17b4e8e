/*
 * Rebuilds a WithPickupPoint screen state by reading its RenbeLioPoint from the parcel, resolved
 * through the class loader of WithPickupPoint.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.p2pcore.models.DeliveryAddress

public class WithPickupPointStateCreator: Parcelable.Creator<RCXLAvailabilityConfirmedScreenState.WithPickupPoint> {
    /**
     * The ClassLoader overload of readParcelable is deprecated from API 33, hence the suppression;
     * a null pickup point entry makes the !! throw NullPointerException, because the field is
     * non-nullable.
     */
    @Suppress("DEPRECATION")
    override fun createFromParcel(
        parcel: Parcel,
    ): RCXLAvailabilityConfirmedScreenState.WithPickupPoint = RCXLAvailabilityConfirmedScreenState.WithPickupPoint(
             pickupPoint = parcel.readParcelable<DeliveryAddress.RenbeLioPoint>(
                RCXLAvailabilityConfirmedScreenState.WithPickupPoint::class.java.classLoader
            )!!
         )

    override fun newArray(
        size: Int,
    ): Array<RCXLAvailabilityConfirmedScreenState.WithPickupPoint?> = arrayOfNulls(size)
}
