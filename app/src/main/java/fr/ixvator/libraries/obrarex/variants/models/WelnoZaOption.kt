/*
 * Models one selectable option of a variant field as a Parcelable value, pairing its ids and label
 * with an optional color swatch and a stock state that defaults to Available.
 */
package fr.ixvator.libraries.obrarex.variants.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelnoZaOption(
    val fieldId: String,
    val optionId: String,
    val label: String,
    val color: Color? = null,
    val state: State = State.Available
) : Parcelable {
    /**
     * Renders only the two ids as fieldId=optionId, so a field "size" with option "m" prints
     * size=m, leaving out the label, color and state.
     */
    override fun toString(): String {
        return "$fieldId=$optionId"
    }

    @Parcelize
    sealed class State : Parcelable {
        @Parcelize
        data object Unavailable : State()

        @Parcelize
        data object Available : State()

        /**
         * Holds the stock count exactly as given, since no range is checked here.
         */
        @Parcelize
        data class LowStock(val stock: Int) : State()
    }

    sealed class Color : Parcelable {
        @Parcelize
        data class URL(val url: String) : Color()

        @Parcelize
        data class RGB(val rgb: List<RGBValue> = emptyList()) : Color() {
            @Parcelize
            data class RGBValue(
                val red: Int,
                val green: Int,
                val blue: Int,
            ) : Parcelable
        }
    }
}
