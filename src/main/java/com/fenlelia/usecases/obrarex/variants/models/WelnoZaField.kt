/*
 * Describes one variant property with its offered options and an autofill visibility, as a
 * parcelable value compared over all four properties. The companion adds withOptions for swapping
 * the option set while keeping the rest.
 */
package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable
import ad.metadata.ModelCreator
import visibility.AdVariantVisibility

/**
 * A property offered by ad variants.
 */
class WelnoZaField(

    val id: String,
    val label: String,

    /**
     * Options offered for this field.
     */
    val options: Set<WelnoZaOption>,

    val autofill: AdVariantVisibility,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelnoZaField) return false

        if (this.id != other.id) return false
        if (this.label != other.label) return false
        if (this.options != other.options) return false
        if (this.autofill != other.autofill) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.label.hashCode()
        result = 31 * result + this.options.hashCode()
        result = 31 * result + this.autofill.hashCode()
        return result
    }

    /**
     * Shows only the id and option ids, e.g. "size{size=M,size=L}"; label and autofill are left
     * out, and option order follows the set's iteration order.
     */
    override fun toString(): String {
        val strOptions = this.options.joinToString(",") { it.toString() }
        return "${this.id}{$strOptions}"
    }

    @Suppress("unused", "UNUSED")
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@WelnoZaField.id)
        writeString(this@WelnoZaField.label)

        // The option count precedes the options so a reader knows how many to read.
        writeInt(this@WelnoZaField.options.size)
        this@WelnoZaField.options.forEach { it.writeToParcel(this, flags) }

        // Autofill is stored by its name string.
        writeString(this@WelnoZaField.autofill.name)
    }

    /**
     * withOptions is an extension declared in the companion, so Kotlin callers need it in scope,
     * e.g. by importing WelnoZaField.Companion.withOptions; it returns a new instance and leaves
     * the receiver unchanged.
     */
    companion object {
        /**
         * The same [WelnoZaField] but with different [options].
         */
        @JvmStatic
        fun WelnoZaField.withOptions(options: Set<WelnoZaOption>): WelnoZaField =
            WelnoZaField(id, label, options, autofill)

        @JvmField
        @Suppress("unused", "UNUSED", "UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<WelnoZaField> =
            ModelCreator(22) as Parcelable.Creator<WelnoZaField>
    }
}
