/*
 * Parcelable selector between two checkable item sets: sectors or functions.
 */
package fr.ixvator.quadera.modification.checkableitem

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class JobCheckableItemEntry : Parcelable {
    SECTORS,
    FUNCTIONS,
}
