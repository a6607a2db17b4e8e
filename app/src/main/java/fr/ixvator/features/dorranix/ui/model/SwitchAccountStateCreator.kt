/*
 * Rebuilds a SwitchAccountState from its tooltip flag and an optional card state.
 */
package fr.ixvator.features.dorranix.ui.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState

class SwitchAccountStateCreator : Parcelable.Creator<CompanyState.SwitchAccountState> {
    override fun newArray(size: Int): Array<out CompanyState.SwitchAccountState?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel) =
            CompanyState.SwitchAccountState(
        shouldDisplayTooltip = source.readInt() != 0,
        switchAccountCardState = source.readParcelable<SwitchAccountCardState>(CompanyState.SwitchAccountState::class.java.classLoader)
    )
}
