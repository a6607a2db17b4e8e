/*
 * Describes the events a date-selection details screen can show. Each event carries a list id and
 * a DatesSelection. The events are split into booking events, which share price, guest-count and
 * tripper-contact fields through BookingEvent, and an Imported event for dates that come from an
 * external calendar. Every class shown implements Parcelable by hand. Its writeToParcel writes
 * fields in a fixed order, and its CREATOR companion reads them back in exactly that order, so the
 * two must always change together. Being sealed, the hierarchy lets a `when` over these types be
 * exhaustive.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

/**
 * Root of the hierarchy. listId and datesSelection are the only fields that every implementation
 * must expose. Parcelable is implemented manually rather than generated, so each subclass owns its
 * own parcel layout.
 */
sealed interface MeldeVikSelectionDetailsEventModel : Parcelable {
    val listId: String
    val datesSelection: DatesSelection

    /**
     * Shared shape of the booking variants. The three booking classes shown repeat the same first
     * eighteen parcel entries in the same order and differ only in what they append after
     * tripperHasPhone.
     */
    sealed interface BookingEvent : MeldeVikSelectionDetailsEventModel {
        val totalPriceWithoutFees: Price
        val depositPrice: Price
        val adultsCount: Int
        val childrenCount: Int
        val babiesCount: Int
        val petsCount: Int
        val tripperUserId: String
        val tripperFirstName: String
        /**
         * The two nullable fields are written with writeString, which accepts null. On reading
         * they are restored as null rather than passed through orEmpty, so absence survives a
         * round trip.
         */
        val tripperProfilePictureUrl: String?
        val tripperPhoneNumber: String?
        val tripperIsPhoneVerified: Boolean
        /**
         * Nothing in this code ties tripperHasPhone to tripperPhoneNumber being non-null, so a
         * caller must set both consistently.
         */
        val tripperHasPhone: Boolean

        /**
         * Approved booking. Its extra isBookingCancellable is the last parcel entry. personsCount
         * is stored on its own and is not computed from the four individual counts.
         */
        data class BookingApproved(
            override val listId: String,
            val isCalendarImported: Boolean,
            override val datesSelection: DatesSelection,
            val bookingId: String,
            override val totalPriceWithoutFees: Price,
            override val depositPrice: Price,
            val personsCount: Int,
            override val adultsCount: Int,
            override val childrenCount: Int,
            override val babiesCount: Int,
            override val petsCount: Int,
            val hostUserId: String,
            override val tripperUserId: String,
            override val tripperFirstName: String,
            override val tripperProfilePictureUrl: String?,
            override val tripperPhoneNumber: String?,
            override val tripperIsPhoneVerified: Boolean,
            override val tripperHasPhone: Boolean,
            val isBookingCancellable: Boolean,
        ) : BookingEvent {

            /**
             * This sequence is the parcel format. Inserting, removing or reordering a write
             * without mirroring it in createFromParcel shifts every later read and corrupts the
             * object or throws. Booleans are stored as the ints 1 and 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(listId)
                writeInt(if (isCalendarImported) 1 else 0)
                // DatesSelection is written inline through its own writeToParcel, not with
                // writeParcelable. No class name is recorded, so the reader must call
                // DatesSelection.CREATOR directly at this same position.
                datesSelection.writeToParcel(this, flags)
                writeString(bookingId)
                // writeParcelable records the Price class name before its contents. The reader
                // therefore needs a class loader that can resolve Price, which is why
                // Price::class.java.classLoader is passed.
                writeParcelable(totalPriceWithoutFees, flags)
                writeParcelable(depositPrice, flags)
                writeInt(personsCount)
                writeInt(adultsCount)
                writeInt(childrenCount)
                writeInt(babiesCount)
                writeInt(petsCount)
                writeString(hostUserId)
                writeString(tripperUserId)
                writeString(tripperFirstName)
                writeString(tripperProfilePictureUrl)
                writeString(tripperPhoneNumber)
                writeInt(if (tripperIsPhoneVerified) 1 else 0)
                writeInt(if (tripperHasPhone) 1 else 0)
                // A new field must be appended here and at the same position in CREATOR.
                writeInt(if (isBookingCancellable) 1 else 0)
            }

            /**
             * Zero means these objects carry no file descriptors.
             */
            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<BookingEvent.BookingApproved> {
                /**
                 * Reads must follow writeToParcel order. Non-null strings fall back to an empty
                 * string when the parcel holds null. A missing Price makes requireNotNull throw
                 * IllegalArgumentException. A boolean is true only when the stored int is exactly
                 * 1, so a stored 2 reads as false.
                 */
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    BookingEvent.BookingApproved(
                        listId = readString().orEmpty(),
                        isCalendarImported = (readInt() == 1),
                        datesSelection = DatesSelection.CREATOR.createFromParcel(this),
                        bookingId = readString().orEmpty(),
                        totalPriceWithoutFees = requireNotNull(readParcelable<Price>(Price::class.java.classLoader)),
                        depositPrice = requireNotNull(readParcelable<Price>(Price::class.java.classLoader)),
                        personsCount = readInt(),
                        adultsCount = readInt(),
                        childrenCount = readInt(),
                        babiesCount = readInt(),
                        petsCount = readInt(),
                        hostUserId = readString().orEmpty(),
                        tripperUserId = readString().orEmpty(),
                        tripperFirstName = readString().orEmpty(),
                        tripperProfilePictureUrl = readString(),
                        tripperPhoneNumber = readString(),
                        tripperIsPhoneVerified = (readInt() == 1),
                        tripperHasPhone = (readInt() == 1),
                        isBookingCancellable = (readInt() == 1)
                    )
                }

                /**
                 * Used by the framework when unparcelling arrays. Slots start as null.
                 */
                override fun newArray(size: Int) = arrayOfNulls<BookingEvent.BookingApproved?>(size)
            }
        }

        /**
         * Booking that still awaits an action. After the shared fields it appends hasConflict and
         * a nullable externalCalendarProvider, in that order.
         */
        data class BookingWaitingAction(
            override val listId: String,
            val isCalendarImported: Boolean,
            override val datesSelection: DatesSelection,
            val bookingId: String,
            override val totalPriceWithoutFees: Price,
            override val depositPrice: Price,
            val personsCount: Int,
            override val adultsCount: Int,
            override val childrenCount: Int,
            override val babiesCount: Int,
            override val petsCount: Int,
            val hostUserId: String,
            override val tripperUserId: String,
            override val tripperFirstName: String,
            override val tripperProfilePictureUrl: String?,
            override val tripperPhoneNumber: String?,
            override val tripperIsPhoneVerified: Boolean,
            override val tripperHasPhone: Boolean,
            val hasConflict: Boolean,
            val externalCalendarProvider: String?,
        ) : BookingEvent {

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(listId)
                writeInt(if (isCalendarImported) 1 else 0)
                datesSelection.writeToParcel(this, flags)
                writeString(bookingId)
                writeParcelable(totalPriceWithoutFees, flags)
                writeParcelable(depositPrice, flags)
                writeInt(personsCount)
                writeInt(adultsCount)
                writeInt(childrenCount)
                writeInt(babiesCount)
                writeInt(petsCount)
                writeString(hostUserId)
                writeString(tripperUserId)
                writeString(tripperFirstName)
                writeString(tripperProfilePictureUrl)
                writeString(tripperPhoneNumber)
                writeInt(if (tripperIsPhoneVerified) 1 else 0)
                writeInt(if (tripperHasPhone) 1 else 0)
                writeInt(if (hasConflict) 1 else 0)
                // Written last and nullable. On reading it is restored with plain readString, so
                // null stays null.
                writeString(externalCalendarProvider)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<BookingEvent.BookingWaitingAction> {
                /**
                 * Mirrors writeToParcel. The two trailing reads must stay after tripperHasPhone,
                 * or hasConflict would pick up the wrong int.
                 */
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    BookingEvent.BookingWaitingAction(
                        listId = readString().orEmpty(),
                        isCalendarImported = (readInt() == 1),
                        datesSelection = DatesSelection.CREATOR.createFromParcel(this),
                        bookingId = readString().orEmpty(),
                        totalPriceWithoutFees = requireNotNull(readParcelable<Price>(Price::class.java.classLoader)),
                        depositPrice = requireNotNull(readParcelable<Price>(Price::class.java.classLoader)),
                        personsCount = readInt(),
                        adultsCount = readInt(),
                        childrenCount = readInt(),
                        babiesCount = readInt(),
                        petsCount = readInt(),
                        hostUserId = readString().orEmpty(),
                        tripperUserId = readString().orEmpty(),
                        tripperFirstName = readString().orEmpty(),
                        tripperProfilePictureUrl = readString(),
                        tripperPhoneNumber = readString(),
                        tripperIsPhoneVerified = (readInt() == 1),
                        tripperHasPhone = (readInt() == 1),
                        hasConflict = (readInt() == 1),
                        externalCalendarProvider = readString(),
                    )
                }

                /**
                 * Allocates an array of null slots of the requested size.
                 */
                override fun newArray(size: Int) = arrayOfNulls<BookingEvent.BookingWaitingAction?>(size)
            }
        }

        /**
         * Past booking with no extra fields. Its parcel ends right after tripperHasPhone, so it
         * cannot be read with another variant's CREATOR.
         */
        data class BookingPast(
            override val listId: String,
            val isCalendarImported: Boolean,
            override val datesSelection: DatesSelection,
            val bookingId: String,
            override val totalPriceWithoutFees: Price,
            override val depositPrice: Price,
            val personsCount: Int,
            override val adultsCount: Int,
            override val childrenCount: Int,
            override val babiesCount: Int,
            override val petsCount: Int,
            val hostUserId: String,
            override val tripperUserId: String,
            override val tripperFirstName: String,
            override val tripperProfilePictureUrl: String?,
            override val tripperPhoneNumber: String?,
            override val tripperIsPhoneVerified: Boolean,
            override val tripperHasPhone: Boolean,
        ) : BookingEvent {

            /**
             * Writes exactly the eighteen shared entries and nothing after them.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(listId)
                writeInt(if (isCalendarImported) 1 else 0)
                datesSelection.writeToParcel(this, flags)
                writeString(bookingId)
                writeParcelable(totalPriceWithoutFees, flags)
                writeParcelable(depositPrice, flags)
                writeInt(personsCount)
                writeInt(adultsCount)
                writeInt(childrenCount)
                writeInt(babiesCount)
                writeInt(petsCount)
                writeString(hostUserId)
                writeString(tripperUserId)
                writeString(tripperFirstName)
                writeString(tripperProfilePictureUrl)
                writeString(tripperPhoneNumber)
                writeInt(if (tripperIsPhoneVerified) 1 else 0)
                writeInt(if (tripperHasPhone) 1 else 0)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<BookingEvent.BookingPast> {
                /**
                 * The reader stops after the tripperHasPhone boolean. Any data past that point in
                 * the parcel is left unread.
                 */
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    BookingEvent.BookingPast(
                        listId = readString().orEmpty(),
                        isCalendarImported = (readInt() == 1),
                        datesSelection = DatesSelection.CREATOR.createFromParcel(this),
                        bookingId = readString().orEmpty(),
                        totalPriceWithoutFees = requireNotNull(readParcelable<Price>(Price::class.java.classLoader)),
                        depositPrice = requireNotNull(readParcelable<Price>(Price::class.java.classLoader)),
                        personsCount = readInt(),
                        adultsCount = readInt(),
                        childrenCount = readInt(),
                        babiesCount = readInt(),
                        petsCount = readInt(),
                        hostUserId = readString().orEmpty(),
                        tripperUserId = readString().orEmpty(),
                        tripperFirstName = readString().orEmpty(),
                        tripperProfilePictureUrl = readString(),
                        tripperPhoneNumber = readString(),
                        tripperIsPhoneVerified = (readInt() == 1),
                        tripperHasPhone = (readInt() == 1)
                    )
                }

                /**
                 * Allocates an array of null slots of the requested size.
                 */
                override fun newArray(size: Int) = arrayOfNulls<BookingEvent.BookingPast?>(size)
            }
        }
    }

    /**
     * Dates blocked by an imported calendar rather than a booking. Here externalCalendarProvider
     * is non-null, unlike in BookingWaitingAction.
     */
    data class Imported(
        override val listId: String,
        override val datesSelection: DatesSelection,
        val externalCalendarProvider: String,
    ) : MeldeVikSelectionDetailsEventModel {

        /**
         * Three entries: listId, the inline DatesSelection, then the provider.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(listId)
            datesSelection.writeToParcel(this, flags)
            writeString(externalCalendarProvider)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Imported> {
            /**
             * A null provider in the parcel becomes an empty string here, because the constructor
             * requires a non-null value.
             */
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Imported(
                    listId = readString().orEmpty(),
                    datesSelection = DatesSelection.CREATOR.createFromParcel(this),
                    externalCalendarProvider = readString().orEmpty()
                )
            }

            /**
             * Allocates an array of null slots of the requested size.
             */
            override fun newArray(size: Int) = arrayOfNulls<Imported?>(size)
        }
    }
}
