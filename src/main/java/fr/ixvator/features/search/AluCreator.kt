/*
 * Parcel creator that always yields AdReferrerInfo.Type.Alu.ALU after skipping one int from the
 * parcel.
 */
package fr.ixvator.features.search

import android.os.Parcel
import android.os.Parcelable

class AluCreator : Parcelable.Creator<AdReferrerInfo.Type.Alu> {
    override fun createFromParcel(parcel: Parcel): AdReferrerInfo.Type.Alu {
        parcel.readInt()
        return AdReferrerInfo.Type.Alu.ALU
    }

    /**
     * Returns size null slots.
     */
    override fun newArray(size: Int): Array<AdReferrerInfo.Type.Alu?> {
        return arrayOfNulls(size)
    }
}
