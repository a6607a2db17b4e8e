/*
 * Returns the Loading singleton after reading the one int Loading.writeToParcel wrote, which keeps
 * the parcel's read position aligned.
 */
package fr.ixvator.features.dorranix.ui.model

import android.os.Parcel
import android.os.Parcelable

class LoadingCreator : Parcelable.Creator<CompanyState.Loading> {
    override fun newArray(size: Int): Array<out CompanyState.Loading?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel) =
        source.readInt().let {
            CompanyState.Loading
        }
        
}
