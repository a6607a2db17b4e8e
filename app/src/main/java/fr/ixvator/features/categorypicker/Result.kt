/*
 * Defines the picker's Parcelable results as a sealed set: Unknown carries no data, and
 * CategorySelected carries a Category. Each case's CREATOR is a separate creator class that must
 * read exactly what writeToParcel writes.
 */
package fr.ixvator.features.categorypicker

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.search.Category

class OwnerCategoryPickerContract {

    sealed interface Result : Parcelable {
        data object Unknown : Result {
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown> = UnknownCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // UnknownCreator reads this int back and ignores it, so reads and writes stay in
                // step.
                dest.writeInt(1)
            }
        }

        data class CategorySelected(val category: Category) : Result {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(category, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CategorySelected> = CategorySelectedCreator()
            }
        }
    }
}
