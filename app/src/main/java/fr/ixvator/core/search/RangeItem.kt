package fr.ixvator.core.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A range filter of a search (e.g. a price or a year range); either bound may be open (null).
 */
@Parcelize
@Serializable
data class RangeItem(
    val min: Int? = null,
    val max: Int? = null,
) : Parcelable {

    /** Whether both bounds are open: such a range filters nothing. */
    fun isNull(): Boolean = min == null && max == null
}
