/*
 * Rebuilds an Unknown error by deserializing the value Unknown.writeToParcel wrote and casting it
 * to Throwable; a null or non-Throwable value makes the cast throw.
 */
package fr.ixvator.usecases.realestate.models.program

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.realestate.models.program.RealEstateProgramError.Unknown

class UnknownErrorCreator : Parcelable.Creator<Unknown> {

    override fun createFromParcel(parcel: Parcel): Unknown =
        Unknown(
            throwable = parcel.readSerializable() as Throwable
        )

    override fun newArray(size: Int): Array<Unknown?> =
        arrayOfNulls(size)
}
