/*
 * Rebuilds a CategorySelected result from a parcel by reading back the one Category that its
 * writeToParcel stored.
 */
package fr.ixvator.features.categorypicker

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.categorypicker.OwnerCategoryPickerContract.Result.CategorySelected

class CategorySelectedCreator : Parcelable.Creator<CategorySelected> {
    override fun createFromParcel(parcel: Parcel): CategorySelected {
        // If the parcel yields a null category, the !! throws instead of building a result.
        return CategorySelected(
            parcel.readParcelable(CategorySelected::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<CategorySelected?> {
        return arrayOfNulls(size)
    }
}
