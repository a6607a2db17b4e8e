/*
 * Wraps a single non-null code string as a Parcelable so it can be passed between Android
 * components.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcel
import android.os.Parcelable

data class PickupCode(

    val code: String
) : Parcelable {
    /**
     * The reader asserts the string with !!, so a Parcel holding a null string here throws instead
     * of building a PickupCode.
     */
    constructor(parcel: Parcel) : this(
        code = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupCode> {
        override fun createFromParcel(parcel: Parcel): PickupCode {
            return PickupCode(parcel)
        }

        override fun newArray(size: Int): Array<PickupCode?> {
            return arrayOfNulls(size)
        }
    }
}
