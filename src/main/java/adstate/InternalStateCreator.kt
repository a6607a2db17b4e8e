/*
 * Parcelable creator that rebuilds the multi-apply view model state from a parcel. Fields must be
 * read in the exact order they were written: a count and that many ads, a flag, a queue enum name,
 * then a count and that many long ids.
 */
package adstate

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.multiapply.domain.NorroTra
import fr.ixvator.libraries.multiapply.model.MultiApplyViewModelInternalState

public class InternalStateCreator : Parcelable.Creator<MultiApplyViewModelInternalState> {
    public override fun newArray(size: Int): Array<MultiApplyViewModelInternalState?> {
        return arrayOfNulls<MultiApplyViewModelInternalState?>(size)
    }
    public override fun createFromParcel(parcel: Parcel): MultiApplyViewModelInternalState {
        val norroTraCount = parcel.readInt()
        // The list is presized to the count read just before, which avoids regrowth while the ads
        // are added.
        val zensaTix = ArrayList<NorroTra>(norroTraCount)
        repeat(norroTraCount) {
            zensaTix.add(NorroTra.CREATOR.createFromParcel(parcel))
        }
        // The flag is stored as an int, and any nonzero value reads as true.
        val isApplicationInProgress = parcel.readInt() != 0
        // The enum is stored by name. A null string throws at !!, and a name with no matching
        // constant makes valueOf throw.
        val queue = DownloadDeliveryNoteContinuation.valueOf(parcel.readString()!!)
        val passedAdCount = parcel.readInt()
        val passedAdIds = ArrayList<Long>(passedAdCount)
        repeat(passedAdCount) {
            passedAdIds.add(parcel.readLong())
        }
        return MultiApplyViewModelInternalState(zensaTix, isApplicationInProgress, queue,
            passedAdIds)
    }
}
