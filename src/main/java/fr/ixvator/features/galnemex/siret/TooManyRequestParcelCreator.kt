/*
 * Restores the TooManyRequest singleton of SiretEvent, an event rather than a state, from a
 * parcel.
 */
package fr.ixvator.features.galnemex.siret

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretEvent

class TooManyRequestParcelCreator : Parcelable.Creator<SiretEvent.TooManyRequest> {

    override fun createFromParcel(parcel: Parcel): SiretEvent.TooManyRequest {
        // Reads and drops one int, then returns the shared event object.
        parcel.readInt()
        return SiretEvent.TooManyRequest
    }

    override fun newArray(size: Int): Array<SiretEvent.TooManyRequest?> = arrayOfNulls(size)
}
