/*
 * Models one selectable choice of a variant field, tied to its field by fieldId, with an optional
 * color and a state that defaults to Available. State and Color are sealed parcelable hierarchies
 * whose leaves each write their own payload and expose their own CREATOR, while the option itself
 * writes three strings and then color and state through writeParcelable. Equality and hashing
 * cover all five properties, but toString shows only the ids.
 */
package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Possible choice for a field.
 */
class WelnoZaOption(

    /**
     * Identifier of the field this option belongs to.
     */
    val fieldId: String,

    /**
     * Identifier of the option.
     */
    val optionId: String,

    /**
     * Label of the option.
     */
    val label: String,

    val color: Color? = null,

    /**
     * State of the option.
     */
    val state: State = State.Available,
) : Parcelable {

    /**
     * Each State leaf supplies its own CREATOR, which readParcelable picks using the class name
     * that writeParcelable stores ahead of the payload.
     */
    sealed class State : Parcelable {
        @Suppress("unused", "UNUSED")
        override fun describeContents(): Int = 0

        /**
         * As a data object it prints "Available" and its generated equals accepts any instance of
         * the type, so a copy rebuilt from a parcel still compares equal.
         */
        data object Available : State() {
            @JvmField
            @Suppress("unused", "UNUSED")
            val CREATOR: Parcelable.Creator<Available> = AvailableStateCreator()

            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeInt(1)
            }
        }

        /**
         * Prints "Unavailable"; equality works the same way as for Available.
         */
        data object Unavailable : State() {
            @JvmField
            @Suppress("unused", "UNUSED")
            val CREATOR: Parcelable.Creator<Unavailable> = UnavailableStateCreator()

            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeInt(1)
            }
        }

        /**
         * @property stock Known number of stock available.
         */
        class LowStock(
            val stock: Int,
        ) : State() {
            /**
             * Compared by stock alone, so LowStock(2) equals another LowStock(2) but never
             * Available; an Int's hash is the value itself, e.g. 2.
             */
            override fun equals(other: Any?): Boolean = when {
                this === other -> true
                other !is LowStock -> false
                else -> stock == other.stock
            }

            override fun hashCode(): Int = stock.hashCode()

            override fun toString(): String = "LowStock(stock=$stock)"

            /**
             * Only the stock count is written, so its CREATOR has a single int to read back.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeInt(stock)
            }

            companion object {

                @JvmField
                @Suppress("unused", "UNUSED")
                val CREATOR: Parcelable.Creator<LowStock> = LowStockStateCreator()
            }
        }
    }

    sealed class Color : Parcelable {
        @Suppress("unused", "UNUSED")
        override fun describeContents(): Int = 0

        /**
         * Holds a list of red-green-blue triples; no range such as 0 to 255 is enforced on the
         * components.
         */
        class RGB(
            val values: ArrayList<RGBValue>,
        ) : Color() {
            /**
             * List equality is order-sensitive, so the same triples in another order make a
             * different color.
             */
            override fun equals(other: Any?): Boolean = when {
                this === other -> true
                other !is RGB -> false
                else -> values == other.values
            }

            override fun hashCode(): Int = values.hashCode()

            override fun toString(): String = "RGB(rgb=$values)"

            /**
             * Count first, then each triple's three ints, which is the layout RgbColorCreator
             * reads back.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeInt(values.size)
                values.forEach { it.writeToParcel(this, flags) }
            }

            class RGBValue(
                val red: Int,
                val green: Int,
                val blue: Int,
            ) : Parcelable {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is RGBValue) return false

                    if (this.red != other.red) return false
                    if (this.green != other.green) return false
                    if (this.blue != other.blue) return false

                    return true
                }

                /**
                 * Example: (1, 2, 3) hashes to (1 × 31 + 2) × 31 + 3 = 1026.
                 */
                override fun hashCode(): Int {
                    var result = this.red.hashCode()
                    result = 31 * result + this.green.hashCode()
                    result = 31 * result + this.blue.hashCode()
                    return result
                }

                override fun toString(): String =
                    "RGBValue(red=$red, green=$green, blue=" + blue + ")"

                @Suppress("unused", "UNUSED")
                override fun describeContents(): Int = 0

                /**
                 * The red, green, blue order must match RgbValueCreator, which reads three ints in
                 * that sequence.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                    writeInt(this@RGBValue.red)
                    writeInt(this@RGBValue.green)
                    writeInt(this@RGBValue.blue)
                }

                companion object {

                    @JvmField
                    @Suppress("unused", "UNUSED")
                    val CREATOR: Parcelable.Creator<RGBValue> = RgbValueCreator()
                }
            }

            companion object {

                @JvmField
                @Suppress("unused", "UNUSED")
                val CREATOR: Parcelable.Creator<RGB> = RgbColorCreator()
            }
        }

        /**
         * A color given by a url string, compared and hashed by that string alone.
         */
        class URL(
            val url: String,
        ) : Color() {
            override fun equals(other: Any?): Boolean = when {
                this === other -> true
                other !is URL -> false
                else -> this.url == other.url
            }

            override fun hashCode(): Int = url.hashCode()

            override fun toString(): String = "URL(url=$url)"

            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(url)
            }

            companion object {

                @JvmField
                @Suppress("unused", "UNUSED")
                val CREATOR: Parcelable.Creator<URL> = UrlColorCreator()
            }
        }
    }

    /**
     * Full equality over all five fields, which is stricter than WelnoZa.containsOption, which
     * matches on ids only.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelnoZaOption) return false

        if (this.fieldId != other.fieldId) return false
        if (this.optionId != other.optionId) return false
        if (this.label != other.label) return false
        if (this.color != other.color) return false
        if (this.state != other.state) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash; a null color adds 0.
     */
    override fun hashCode(): Int {
        var result = this.fieldId.hashCode()
        result = 31 * result + this.optionId.hashCode()
        result = 31 * result + this.label.hashCode()
        result = 31 * result + (this.color?.hashCode() ?: 0)
        result = 31 * result + this.state.hashCode()
        return result
    }

    /**
     * Shows e.g. "color=red" from fieldId and optionId only, so options that differ in label,
     * color or state print alike.
     */
    override fun toString(): String = "$fieldId=$optionId"

    @Suppress("unused", "UNUSED")
    override fun describeContents(): Int = 0

    /**
     * Reading must follow this order: three strings, then color and state, each of which
     * writeParcelable prefixes with its class name, or with a null marker when the color is
     * absent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@WelnoZaOption.fieldId)
        writeString(this@WelnoZaOption.optionId)
        writeString(this@WelnoZaOption.label)
        writeParcelable(this@WelnoZaOption.color, flags)
        writeParcelable(this@WelnoZaOption.state, flags)
    }

    companion object {
        @JvmField
        @Suppress("unused", "UNUSED")
        val CREATOR: Parcelable.Creator<WelnoZaOption> = WelnoZaOptionCreator()
    }
}
