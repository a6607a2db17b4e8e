/*
 * Rebuilds the start-cancel navigation state from a parcel: a purchase id string, a serializable
 * UUID event id, then an optional boolean.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

public class StartCancelNavigationCreator :
    Parcelable.Creator<CancellationState.StartCancelF2FOblaRexNavigation> {
    override fun createFromParcel(source: Parcel): CancellationState.StartCancelF2FOblaRexNavigation {
        val purchaseId = source.readString()
        val eventId = source.readSerializable() as UUID
        // Flag 0 gives null; otherwise the next int decodes as non-zero true, so 1 then 0 gives
        // false.
        val isHighRiskRefund = if (source.readInt() != 0) source.readInt() != 0 else null
        return CancellationState.StartCancelF2FOblaRexNavigation(
            purchaseId,
            eventId,
            isHighRiskRefund
        )
    }

    override fun newArray(size: Int): Array<CancellationState.StartCancelF2FOblaRexNavigation?> {
        return arrayOfNulls(size)
    }
}
