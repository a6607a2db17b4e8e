/*
 * Rebuilds a Presentation.TeamMember from a parcel by reading three nullable strings in
 * constructor order.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Presentation

class TeamMemberCreator : Parcelable.Creator<Presentation.TeamMember> {
    /**
     * No null flag comes before these reads, so the result itself is never null.
     */
    override fun createFromParcel(source: Parcel): Presentation.TeamMember = Presentation.TeamMember(
        source.readString(),
        source.readString(),
        source.readString(),
    )
    override fun newArray(size: Int): Array<Presentation.TeamMember?> = arrayOfNulls(size)
}
