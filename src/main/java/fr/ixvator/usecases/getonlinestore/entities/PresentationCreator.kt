/*
 * Rebuilds a Presentation from a parcel that holds three counted lists followed by two optional
 * objects. Each list starts with an int count. Pictures and team members are read one item per
 * ParcelListReader.readList call, while portraits are read inline with a null flag for each item.
 * Media and MediaImageUrl each sit behind an int flag where zero means null, and they are read
 * only after all three lists.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Picture
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Presentation

class PresentationCreator : Parcelable.Creator<Presentation> {
    override fun createFromParcel(source: Parcel): Presentation {
        // The count also presizes the list. A count of 0 skips the loop and gives an empty list,
        // while a negative count makes the ArrayList constructor throw.
        val pictureListReaderSource = source.readInt()
        val pictureListReaderList = ArrayList<Picture>(pictureListReaderSource)
        var pictureListReaderIndex = 0
        // Each call reads one item into the list and returns the next index.
        while (pictureListReaderIndex != pictureListReaderSource) {
            pictureListReaderIndex = ParcelListReader.readList(
                Picture.CREATOR,
                source,
                pictureListReaderList,
                pictureListReaderIndex,
                1,
            )
        }
        val teamMemberListReaderSource = source.readInt()
        val teamMemberListReaderList = ArrayList<Presentation.TeamMember>(teamMemberListReaderSource)
        var teamMemberListReaderIndex = 0
        while (teamMemberListReaderIndex != teamMemberListReaderSource) {
            teamMemberListReaderIndex = ParcelListReader.readList(
                Presentation.TeamMember.CREATOR,
                source,
                teamMemberListReaderList,
                teamMemberListReaderIndex,
                1,
            )
        }
        val teamMemberPortraitListReaderSource = source.readInt()
        val teamMemberPortraitListReaderList = ArrayList<Presentation.TeamMemberPortrait?>(teamMemberPortraitListReaderSource)
        var teamMemberPortraitListReaderIndex = 0
        // Unlike the two lists above, each portrait has its own flag, so the list can hold nulls.
        // For a count of 2 with flags 1 then 0, it reads one portrait and then adds null.
        while (teamMemberPortraitListReaderIndex != teamMemberPortraitListReaderSource) {
            teamMemberPortraitListReaderList.add(
                if (source.readInt() == 0) null else Presentation.TeamMemberPortrait.CREATOR.createFromParcel(source)
            )
            teamMemberPortraitListReaderIndex++
        }
        return Presentation(
            pictureListReaderList,
            teamMemberListReaderList,
            teamMemberPortraitListReaderList,
            if (source.readInt() == 0) null else Presentation.Media.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else Presentation.MediaImageUrl.CREATOR.createFromParcel(source),
        )
    }
    override fun newArray(size: Int): Array<Presentation?> = arrayOfNulls(size)
}
