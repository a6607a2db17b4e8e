/*
 * Restores the forbidden-email login error singleton from a parcel, keeping it equal to the shared
 * object.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class ForbiddenEmailErrorCreator : Parcelable.Creator<LoginState.Event.Error.ForbiddenEmail> {
    override fun createFromParcel(parcel: Parcel): LoginState.Event.Error.ForbiddenEmail {
        // Consumes the marker written for the singleton
        parcel.readInt()
        // Returns the shared object, so no new instance is created on each read.
        return LoginState.Event.Error.ForbiddenEmail
    }

    override fun newArray(size: Int): Array<LoginState.Event.Error.ForbiddenEmail?> = arrayOfNulls(size)
}
