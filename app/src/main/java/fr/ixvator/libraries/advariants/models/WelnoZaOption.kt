package fr.ixvator.libraries.advariants.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a single variant option selection.
 *
 * @property fieldId The identifier of the field this option belongs to.
 * @property optionId The identifier of this specific option.
 * @property label The label of this option.
 * @property color Optional color information of this option.
 * @property isAvailable Whether this option is currently available.
 */
@Parcelize
data class WelnoZaOption(
    val fieldId: String,
    val optionId: String,
    val label: String,
    val color: Color? = null,
    var isAvailable: Boolean = true
) : Parcelable {

    /**
     * Color representation for variant options.
     */
    sealed class Color : Parcelable {
        /**
         * RGB color values.
         */
        @Parcelize
        data class RGB(
            val rgb: List<RGBValue> = emptyList()
        ) : Color() {
            /**
             * Individual RGB color value.
             */
            @Parcelize
            data class RGBValue(
                val red: Int,
                val green: Int,
                val blue: Int
            ) : Parcelable
        }

        /**
         * Color given as a URL.
         */
        @Parcelize
        data class URL(val url: String) : Color()
    }

    /**
     * The string form is only "fieldId=optionId", so label, color and isAvailable never appear in
     * it. Two options that differ only in those fields print the same, for example "size=42",
     * although data class equality still compares every property, including the mutable
     * isAvailable.
     */
    override fun toString(): String = "$fieldId=$optionId"
}
