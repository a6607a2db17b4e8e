/*
 * Carries three string ids, list, variation and category, as a parcelable value whose equality and
 * hash cover all three in that order.
 */
package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable
import ad.metadata.ModelCreator

class WelnoZaEvent(
    val listId: String,

    val variationId: String,

    val categoryId: String,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelnoZaEvent) return false

        if (this.listId != other.listId) return false
        if (this.variationId != other.variationId) return false
        if (this.categoryId != other.categoryId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.listId.hashCode()
        result = 31 * result + this.variationId.hashCode()
        result = 31 * result + this.categoryId.hashCode()
        return result
    }

    /**
     * Joins the ids with hyphens, e.g. "L1-V2-C3"; since any id may itself contain a hyphen, the
     * text cannot always be split back apart.
     */
    override fun toString(): String =
        this.listId + "-" + this.variationId + "-" + this.categoryId

    @Suppress("unused", "UNUSED")
    override fun describeContents(): Int = 0

    /**
     * A reader must take the three strings back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@WelnoZaEvent.listId)
        writeString(this@WelnoZaEvent.variationId)
        writeString(this@WelnoZaEvent.categoryId)
    }

    companion object {
        @JvmField
        @Suppress("unused", "UNUSED", "UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<WelnoZaEvent> =
            ModelCreator(21) as Parcelable.Creator<WelnoZaEvent>
    }
}
