/*
 * Restores the CustomerService account-blocked event from a parcel by skipping one int and
 * returning the shared object instance.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.login.LoginState.Event
import fr.ixvator.features.login.login.LoginState.Event.AccountBlocked.CustomerService

class CustomerServiceCreator : Parcelable.Creator<Event.AccountBlocked.CustomerService> {
    override fun createFromParcel(parcel: Parcel): Event.AccountBlocked.CustomerService {
        parcel.readInt()
        return CustomerService
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<Event.AccountBlocked.CustomerService?> {
        return arrayOfNulls<Event.AccountBlocked.CustomerService>(size)
    }
}
