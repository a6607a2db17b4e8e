/*
 * Rebuilds an EmailSelectionState from a Parcel. Each boolean is read as an int, with any non-zero
 * value meaning true.
 */
package fr.ixvator.features.dallatra.emailselection

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.parcelableCreator

/**
 * A creator for [EmailSelectionState]: reads the fields in the order that its writeToParcel writes them.
 */
internal class EmailSelectionStateCreator : Parcelable.Creator<EmailSelectionState> {
    override fun createFromParcel(parcel: Parcel): EmailSelectionState {
        // The class loader of EmailSelectionState lets the nested Error and Event parcelables
        // resolve their classes.
        val classLoader = EmailSelectionState::class.java.classLoader
        // A null Error or Event throws through !!. Opt-ins are a count followed by that many
        // items, each read with the DallaTraOptIn creator, so a count of 0 gives an empty list.
        return EmailSelectionState(
            isLoading = parcel.readInt() != 0,
            isCorrect = parcel.readInt() != 0,
            error = parcel.readParcelable<EmailSelectionState.Error>(classLoader)!!,
            event = parcel.readParcelable<EmailSelectionState.Event>(classLoader)!!,
            optIns = List(parcel.readInt()) { parcelableCreator<DallaTraOptIn>().createFromParcel(parcel) }.toImmutableList(),
        )
    }

    override fun newArray(size: Int): Array<EmailSelectionState?> = arrayOfNulls(size)
}
