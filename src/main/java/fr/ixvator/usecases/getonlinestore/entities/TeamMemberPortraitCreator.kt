/*
 * Rebuilds a Presentation.TeamMemberPortrait from a parcel by reading one nullable string.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Presentation

class TeamMemberPortraitCreator : Parcelable.Creator<Presentation.TeamMemberPortrait> {
    /**
     * This reads no flag of its own, so the caller must read any null flag first.
     */
    override fun createFromParcel(source: Parcel): Presentation.TeamMemberPortrait = Presentation.TeamMemberPortrait(
        source.readString(),
    )
    override fun newArray(size: Int): Array<Presentation.TeamMemberPortrait?> = arrayOfNulls(size)
}
