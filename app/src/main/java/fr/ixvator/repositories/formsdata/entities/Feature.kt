/*
 * Describes one form field as Parcelable data, so that Android can put a whole field, with its
 * choices, into a Bundle or Intent. A field carries a type, a display format, optional bounds
 * labels and unit, and optional values that are either one flat list of entries or entries sorted
 * under group headers.
 */
package fr.ixvator.repositories.formsdata.entities

import android.os.Parcelable
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Feature(
    val id: String,
    val param: String,
    val label: String,
    val type: Type,
    val format: Format,
    val labelMin: String? = null,
    val labelMax: String? = null,
    val unit: String? = null,
    val values: Values? = null,
    val options: Options? = null
) : Parcelable {

    enum class Type {
        Range,
        Enum,
    }

    enum class Format {
        Single,
        Multiple,
        Date,
        Range,
        RangeSelect
    }

    @Parcelize
    data class Options(
        val displayInTopPanel: Boolean,
        val preserveLabel: Boolean,
        val priceDonation: Boolean
    ) : Parcelable

    @Parcelize
    data class GroupedData(
        val header: String?,
        val data: List<Data>
    ) : Parcelable {

        // Alias of data, not written to the parcel
        @IgnoredOnParcel
        val list: List<Data> = data
    }

    @Parcelize
    data class Data(
        val label: String,
        val value: String?,
        val color: Color? = null,
        val tracking: String?
    ) : Parcelable

    /**
     * The range annotations are lint hints for callers, not runtime checks, so out-of-range
     * numbers are still stored as given.
     */
    @Parcelize
    data class RGBAValue(
        @IntRange(from = 0, to = 255) val red: Int,
        @IntRange(from = 0, to = 255) val green: Int,
        @IntRange(from = 0, to = 255) val blue: Int,
        @FloatRange(from = 0.0, to = 1.0) val alpha: Float
    ) : Parcelable

    /**
     * An entry's colour is either a list of RGBA values or an image URL, and both may be null.
     */
    sealed class Color : Parcelable {
        @Parcelize
        data class RGBA(val rgba: List<RGBAValue>? = null) : Color()

        @Parcelize
        data class ColorImage(val url: String? = null) : Color()
    }

    sealed class Values : Parcelable {
        /**
         * Delegating to the list lets callers index and iterate the entries directly, so size
         * equals data.size.
         */
        @Parcelize
        data class Simple(val data: List<Data>) : Values(), List<Data> by data

        /**
         * Delegates the same way, so each element is one GroupedData.
         */
        @Parcelize
        data class Grouped(val data: List<GroupedData>) : Values(), List<GroupedData> by data
    }
}
