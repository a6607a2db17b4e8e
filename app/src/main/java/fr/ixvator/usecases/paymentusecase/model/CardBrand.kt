/*
 * Card brands as Parcelable singletons. Each writes one placeholder int 1, and its creator reads
 * that int back and returns the existing object, so the parcel stays aligned and an unparcelled
 * brand is the same instance.
 */
package fr.ixvator.usecases.paymentusecase.model

import android.os.Parcel
import android.os.Parcelable

sealed interface CardBrand : Parcelable {
    data object CB : CardBrand {
        @JvmField
        val CREATOR: Parcelable.Creator<CB> = CbBrandCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data object Visa : CardBrand {
        @JvmField
        val CREATOR: Parcelable.Creator<Visa> = VisaCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data object Mastercard : CardBrand {
        @JvmField
        val CREATOR: Parcelable.Creator<Mastercard> = MastercardCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
