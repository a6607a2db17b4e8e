/*
 * Rebuilds an equipment radio state from a Parcel by handing the whole read to the answer's own
 * creator, since the answer is its only value.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.EquipmentRadioState

internal class EquipmentRadioStateCreator : Parcelable.Creator<EquipmentRadioState> {
    override fun createFromParcel(parcel: Parcel): EquipmentRadioState {
        // Delegating keeps this read in step with however the answer writes itself.
        val answer = EquipmentAnswer.CREATOR.createFromParcel(parcel)
        return EquipmentRadioState(answer = answer)
    }

    override fun newArray(size: Int): Array<EquipmentRadioState?> = arrayOfNulls(size)
}
