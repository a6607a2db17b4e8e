/*
 * Parcelable enum with three values, where IDLE is the neutral one beside SHOW_MORE and SHOW_LESS.
 */
package fr.ixvator.dalbevia.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DropOffPointsExtendedListState : Parcelable {
    SHOW_MORE,
    SHOW_LESS,
    IDLE;
}
