/*
 * Rebuilds a VerifyEmail event by reading the credential id before the request id; the writer must
 * use that order, and a null string throws.
 */
package fr.ixvator.features.galnemex.accountadministrator

import android.os.Parcel
import android.os.Parcelable

class VerifyEmailEventParcelCreator : Parcelable.Creator<GalneMexAccountAdministratorState.Event.VerifyEmail> {

    override fun newArray(size: Int) = arrayOfNulls<GalneMexAccountAdministratorState.Event.VerifyEmail?>(size)

    override fun createFromParcel(source: Parcel) = GalneMexAccountAdministratorState.Event.VerifyEmail(
        credentialId = source.readString()!!,
        requestId = source.readString()!!
    )
}
