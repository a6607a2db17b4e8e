/*
 * Models an ad variant that can go through a Parcel, with value equality over its four properties.
 * Stock is derived from the stock attribute in its overrides, and option lookups compare only
 * field and option ids. The parcel layout is id, option count, each option, overrides, then the
 * promoted flag.
 */
package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable
import ad.metadata.ModelCreator

/**
 * An ad variant.
 */
class WelnoZa(
    val id: String,

    val options: Set<WelnoZaOption>,

    val overrides: WelnoZaOverrides,

    val promoted: Boolean,
) : Parcelable {

    /**
     * True if the variant offers at least one item.
     * False if the variant does not offer any more stock.
     */
    val hasStock: Boolean get() = this.stockQuantity > 0

    /**
     * Number of available items, read from the stock attribute (1 when missing or not a number).
     */
    val stockQuantity: Int
        get() = this.overrides.attributes
            .find { it.key == WelnoZaOverrides.ATTRIBUTE_KEY_STOCK }?.value
            ?.let { it.toIntOrNull() }
            ?: 1

    /**
     * Does this variant contain the provided [option]?
     */
    fun containsOption(option: WelnoZaOption): Boolean {
        // An empty option set never matches; otherwise options match on fieldId and optionId
        // alone, so a LowStock or differently labelled copy of a held option still counts.
        if (this.options.isNullOrEmpty()) {
            return false
        } else
            return this.options.any { variantOption ->
                variantOption.fieldId == option.fieldId && variantOption.optionId == option.optionId
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelnoZa) return false

        if (this.id != other.id) return false
        if (this.options != other.options) return false
        if (this.overrides != other.overrides) return false
        if (this.promoted != other.promoted) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.options.hashCode()
        result = 31 * result + this.overrides.hashCode()
        result = 31 * result + this.promoted.hashCode()
        return result
    }

    /**
     * Prints e.g. "v1[q=3:*]" for a promoted variant whose stock attribute is "3"; an attribute of
     * "-2" gives q=-2, and then hasStock is false.
     */
    override fun toString(): String =
        id + "[q=" + stockQuantity + (if (this.promoted) ":*" else "") + "]"

    @Suppress("unused", "UNUSED")
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@WelnoZa.id)

        // Options are written without a class-name header, each through its own writeToParcel, so
        // a reader must read them back as WelnoZaOption directly.
        writeInt(this@WelnoZa.options.size)
        this@WelnoZa.options.forEach { it.writeToParcel(this, flags) }

        this@WelnoZa.overrides.writeToParcel(this, flags)

        // The boolean is stored as 1 for promoted and 0 otherwise.
        writeInt(if (this@WelnoZa.promoted) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("unused", "UNUSED", "UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<WelnoZa> =
            ModelCreator(20) as Parcelable.Creator<WelnoZa>
    }
}
