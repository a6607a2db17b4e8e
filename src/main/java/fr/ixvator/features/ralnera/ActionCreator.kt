/*
 * Rebuilds a dashboard Action from a parcel, reading the text, the action name and the
 * confirmation text in the order they were written.
 */
package fr.ixvator.features.ralnera

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

class ActionCreator: Parcelable.Creator<RalneraDashboardState.Action> {
    /**
     * The name goes through readString()!! and valueOf, so a null or unknown name throws.
     */
    override fun createFromParcel(parcel: Parcel): RalneraDashboardState.Action =
        RalneraDashboardState.Action(
            text = parcel.readSerializable() as TextResource,
            action = RalneraAction.valueOf(parcel.readString()!!),
            confirmationDescription = parcel.readSerializable() as TextResource,
        )

    override fun newArray(size: Int): Array<RalneraDashboardState.Action?> = arrayOfNulls<RalneraDashboardState.Action?>(size)
}
