package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class ContactCustomerServiceCreator : Parcelable.Creator<AccountBlockedFurtherAction.ContactCustomerService> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedFurtherAction.ContactCustomerService {
        // The parcel order differs from the constructor's argument order
        val flag = parcel.readInt() != 0
        val number = parcel.readInt()
        val stepCount = parcel.readInt()
        val endLoop = parcel.readInt() != 0
        val index = parcel.readInt()
        // The values are reordered here to match the constructor's parameters.
        return AccountBlockedFurtherAction.ContactCustomerService(number, stepCount, index, flag, endLoop)
    }

    override fun newArray(size: Int): Array<AccountBlockedFurtherAction.ContactCustomerService?> = arrayOfNulls(size)
}
