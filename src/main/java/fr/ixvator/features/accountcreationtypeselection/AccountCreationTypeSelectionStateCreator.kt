/*
 * Rebuilds an AccountCreationTypeSelectionState from a Parcel by reading, in this order: the
 * loading flag as an int, the event as a nested Parcelable, then a count followed by that many
 * AccountMode names.
 */
package fr.ixvator.features.accountcreationtypeselection

import app.accounttype.AccountMode
import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.toImmutableList

class AccountCreationTypeSelectionStateCreator : Parcelable.Creator<AccountCreationTypeSelectionState> {
    override fun createFromParcel(parcel: Parcel): AccountCreationTypeSelectionState {
        // Reads must match the write order exactly. Any non-zero int means loading, for example 1
        // gives true and 0 gives false. A null or unknown mode name throws.
        return AccountCreationTypeSelectionState(
            isLoading = parcel.readInt() != 0,
            event = parcel.readParcelable<Parcelable>(AccountCreationTypeSelectionState::class.java.classLoader) as AccountCreationTypeSelectionState.Event,
            supportedAccountCreationMode = List(size = parcel.readInt()) { AccountMode.valueOf(parcel.readString()!!) }.toImmutableList()
        )
    }

    override fun newArray(size: Int): Array<AccountCreationTypeSelectionState?> {
        return arrayOfNulls(size)
    }
}
