/*
 * Reads Form's ten constructor arguments in a fixed order; each nullable value that isn't a string
 * is preceded by an int flag, where 0 means null.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable
import app.accountinfo.action.Salutation

class FormCreator : Parcelable.Creator<Form> {
    /**
     * For the int list, the parcel holds a flag, a count, then the values: flag 1, count 2, then 5
     * and 7 gives [5, 7].
     */
    override fun createFromParcel(parcel: Parcel) = Form(Salutation.valueOf(parcel.readString()!!), parcel.readString(), parcel.readString(), if(parcel.readInt() == 0) null else parcel.readLong(), if(parcel.readInt() == 0) null else Form.Address.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), if(parcel.readInt() == 0) null else parcel.readInt(), if(parcel.readInt() == 0) null else parcel.readInt().let { count -> ArrayList<Int>(count).apply { repeat(count) { add(parcel.readInt()) } } }, parcel.createStringArrayList())

    override fun newArray(size: Int): Array<Form?> = arrayOfNulls(size)
}
