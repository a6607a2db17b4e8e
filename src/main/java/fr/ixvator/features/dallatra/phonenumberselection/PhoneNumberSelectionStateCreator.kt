/*
 * Rebuilds a PhoneNumberSelectionState from a parcel, reading fields in a fixed order: two flags,
 * event, error, area code, then a counted list of opt-ins. The writer must use the same order.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import android.os.Parcel
import android.os.Parcelable
import areacode2.AreaCode
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import kotlinx.collections.immutable.toImmutableList

class PhoneNumberSelectionStateCreator : Parcelable.Creator<PhoneNumberSelectionState> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberSelectionState {
        // Each flag is stored as an int; any nonzero value, such as 1 or 2, means true.
        val isLoading = parcel.readInt() != 0
        val isCorrect = parcel.readInt() != 0
        val event = parcel.readParcelable<PhoneNumberSelectionState.Event>(PhoneNumberSelectionState::class.java.classLoader)
        val error = parcel.readParcelable<PhoneNumberSelectionState.Error>(PhoneNumberSelectionState::class.java.classLoader)
        val areaCode = parcel.readSerializable() as AreaCode
        val size = parcel.readInt()
        // The count read just above sizes the list and sets how many opt-ins are read; zero gives
        // an empty list.
        val optIns = ArrayList<DallaTraOptIn>(size).apply {
            repeat(size) {
                add(DallaTraOptIn.CREATOR.createFromParcel(parcel))
            }
        }
        return PhoneNumberSelectionState(
            isLoading,
            isCorrect,
            event,
            error as PhoneNumberSelectionState.Error,
            areaCode,
            optIns.toImmutableList()
        )
    }

    override fun newArray(size: Int): Array<PhoneNumberSelectionState?> = arrayOfNulls(size)
}
