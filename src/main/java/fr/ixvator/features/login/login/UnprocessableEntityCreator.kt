/*
 * Parcel creator for Error.UnprocessableEntity. One int is read from the parcel and discarded
 * before the single object is returned.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.login.LoginState.Error
import fr.ixvator.features.login.login.LoginState.Error.UnprocessableEntity

class UnprocessableEntityCreator : Parcelable.Creator<Error.UnprocessableEntity> {
    override fun createFromParcel(parcel: Parcel): Error.UnprocessableEntity {
        parcel.readInt()
        return UnprocessableEntity
    }

    /**
     * Creates a null-filled array of the requested length.
     */
    override fun newArray(size: Int): Array<Error.UnprocessableEntity?> {
        return arrayOfNulls<Error.UnprocessableEntity>(size)
    }
}
