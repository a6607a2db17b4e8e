/*
 * Turns a parcel back into the Fraud account-blocked object, reading and dropping one int first.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.login.LoginState.Event.AccountBlocked.Fraud

class FraudCreator : Parcelable.Creator<Fraud> {
    override fun createFromParcel(parcel: Parcel): Fraud {
        parcel.readInt()
        return Fraud
    }

    override fun newArray(size: Int): Array<Fraud?> {
        return arrayOfNulls<Fraud>(size)
    }
}
