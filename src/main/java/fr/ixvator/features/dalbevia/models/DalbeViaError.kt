/*
 * Defines a closed set of error states, split into drop-off point errors and payment submission
 * errors plus None, so a when over DalbeViaError can be exhaustive. Each member is a stateless
 * singleton whose writeToParcel writes only the int 1, and each exposes its own creator class as
 * CREATOR. A new member needs both parcel methods and its own creator.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

sealed interface DalbeViaError : Parcelable {
    /**
     * None sits in the same sealed hierarchy and is parceled the same way as the error cases.
     */
    object None : DalbeViaError {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The 1 is the whole payload, because the object has no state to write.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Creator<None> = NoneCreator()
    }

    sealed interface DropOffPointsError : DalbeViaError {
        object DropOffPointNotFound : DropOffPointsError {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Creator<DropOffPointNotFound> = DropOffPointNotFoundCreator()
        }

        object GeolocationNotFound : DropOffPointsError {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Creator<GeolocationNotFound> = GeolocationNotFoundCreator()
        }

        object GeolocationPermissionNotAccepted : DropOffPointsError {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Creator<GeolocationPermissionNotAccepted> = GeolocationPermissionNotAcceptedCreator()
        }

        /**
         * Unlike its siblings, this is a data object, so it gets a generated toString and equals.
         * It shares the name GenericError with SubmitPaymentError.GenericError, so references need
         * the parent interface to tell them apart.
         */
        data object GenericError : DropOffPointsError {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Creator<GenericError> = DropOffPointsGenericErrorCreator()
        }
    }

    sealed interface SubmitPaymentError : DalbeViaError {
        object PromotionAppliedError : SubmitPaymentError {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Creator<PromotionAppliedError> = PromotionAppliedErrorCreator()
        }

        /**
         * This GenericError has its own creator, separate from the drop-off one.
         */
        object GenericError : SubmitPaymentError {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Creator<GenericError> = SubmitPaymentGenericErrorCreator()
        }

        object SubmitPaymentConflict : SubmitPaymentError {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Creator<SubmitPaymentConflict> = SubmitPaymentConflictCreator()
        }

        object SubmitPaymentDropOffPointFull : SubmitPaymentError {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Creator<SubmitPaymentDropOffPointFull> = SubmitPaymentDropOffPointFullCreator()
        }

        object SubmitPaymentEscrowAccountMissing : SubmitPaymentError {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Creator<SubmitPaymentEscrowAccountMissing> = SubmitPaymentEscrowAccountMissingCreator()
        }
    }
}
