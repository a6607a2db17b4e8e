/*
 * Rebuilds the details form of a booking that awaits action, reading every field in one fixed
 * sequence from the parcel. Nested dates come straight from DatesSelection.CREATOR with no
 * presence flag, and the two prices come back through readParcelable.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable

class BookingWaitingActionDetailsCreator :
    Parcelable.Creator<MeldeVikSelectionDetailsEventModel.BookingEvent.BookingWaitingAction> {

    /**
     * The order is an id, a flag, the dates selection, a name, two prices, five counts, five
     * strings, three flags and a final string. Reading any field out of place shifts every read
     * after it.
     */
    override fun createFromParcel(
        parcel: Parcel
    ) = MeldeVikSelectionDetailsEventModel.BookingEvent.BookingWaitingAction(
        id = parcel.readString(),
        isConcurrentPending = parcel.readInt() != 0,
        selection = DatesSelection.CREATOR.createFromParcel(parcel),
        hostLegalName = parcel.readString(),
        basePrice = parcel.readParcelable(MeldeVikSelectionDetailsEventModel.BookingEvent.BookingWaitingAction::class.java.classLoader),
        serviceFee = parcel.readParcelable(MeldeVikSelectionDetailsEventModel.BookingEvent.BookingWaitingAction::class.java.classLoader),
        adultsCount = parcel.readInt(),
        childrenCount = parcel.readInt(),
        babyCount = parcel.readInt(),
        petCount = parcel.readInt(),
        internetCafeCount = parcel.readInt(),
        comment = parcel.readString(),
        buyerName = parcel.readString(),
        buyerCountry = parcel.readString(),
        buyerCity = parcel.readString(),
        createdAt = parcel.readString(),
        isHybridBooking = parcel.readInt() != 0,
        isProtectionEnabled = parcel.readInt() != 0,
        isFeesEnabled = parcel.readInt() != 0,
        transunionId = parcel.readString()
    )

    override fun newArray(size: Int) =
        arrayOfNulls<MeldeVikSelectionDetailsEventModel.BookingEvent.BookingWaitingAction>(
            size
        )
}
