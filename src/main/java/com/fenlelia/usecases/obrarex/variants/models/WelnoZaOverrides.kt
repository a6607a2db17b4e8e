/*
 * Holds per-variant replacements for ad fields (title, subtitle, price, images and key-value
 * attributes) as a parcelable value. Nested Images and Attribute each parcel themselves and define
 * equality over all their properties. Nullable parts are written with presence markers so that a
 * reader can tell an absent part from a present one.
 */
package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

/**
 * Fields overriding the ad default values.
 */
class WelnoZaOverrides(
    val title: String?,
    val subtitle: String?,
    val price: Price?,
    val images: Images?,
    val attributes: List<Attribute>,
) : Parcelable {

    /**
     * Every property may be null; imageCount is a number of its own, and nothing here checks it
     * against the sizes of the url lists.
     */
    class Images(
        val thumbUrl: String?,
        val smallUrl: String?,
        val imageCount: Int?,
        val urls: List<String>?,
        val urlsThumb: List<String>?,
        val urlsLarge: List<String>?,
    ) : Parcelable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Images) return false

            if (this.thumbUrl != other.thumbUrl) return false
            if (this.smallUrl != other.smallUrl) return false
            if (this.imageCount != other.imageCount) return false
            if (this.urls != other.urls) return false
            if (this.urlsThumb != other.urlsThumb) return false
            if (this.urlsLarge != other.urlsLarge) return false

            return true
        }

        /**
         * Null properties add 0 to the 31-based hash, in line with equals, which treats two nulls
         * as equal.
         */
        override fun hashCode(): Int {
            var result = this.thumbUrl?.hashCode() ?: 0
            result = 31 * result + (this.smallUrl?.hashCode() ?: 0)
            result = 31 * result + (this.imageCount?.hashCode() ?: 0)
            result = 31 * result + (this.urls?.hashCode() ?: 0)
            result = 31 * result + (this.urlsThumb?.hashCode() ?: 0)
            result = 31 * result + (this.urlsLarge?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Images(thumbUrl=" + this.thumbUrl + ", smallUrl=" + this.smallUrl + ", imageCount=" + this.imageCount + ", urls=" + this.urls + ", urlsThumb=" + this.urlsThumb + ", urlsLarge=" + this.urlsLarge + ")"

        @Suppress("unused", "UNUSED")
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(this@Images.thumbUrl)
            writeString(this@Images.smallUrl)

            // A presence flag comes before the optional count: null writes [0], while 5 writes [1,
            // 5], so a reader checks the flag before reading a value.
            if (this@Images.imageCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@Images.imageCount)
            }

            // writeStringList records a null list differently from an empty one, so the three
            // nullable lists come back as null after a round trip.
            writeStringList(this@Images.urls)
            writeStringList(this@Images.urlsThumb)
            writeStringList(this@Images.urlsLarge)
        }

        companion object {

            @JvmField
            @Suppress("unused", "UNUSED")
            val CREATOR: Parcelable.Creator<Images> = ImagesCreator()
        }
    }

    /**
     * A key with an optional string value; WelnoZa treats a null value under the stock key as a
     * stock of 1.
     */
    class Attribute(
        val key: String,
        val value: String?,
    ) : Parcelable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Attribute) return false

            if (this.key != other.key) return false
            if (this.value != other.value) return false

            return true
        }

        /**
         * The hash comes from the key, then the value, with a null value counting as 0.
         */
        override fun hashCode(): Int {
            var result = this.key.hashCode()
            result = 31 * result + (this.value?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Attribute(key=$key, value=$value)"

        @Suppress("unused", "UNUSED")
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(this@Attribute.key)
            writeString(this@Attribute.value)
        }

        companion object {
            @JvmField
            @Suppress("unused", "UNUSED")
            val CREATOR: Parcelable.Creator<Attribute> = AttributeCreator()
        }
    }

    /**
     * A null title, subtitle, price or images each adds 0; from a price, only its amount feeds the
     * hash.
     */
    override fun hashCode(): Int {
        var result: Int = if (this.title != null) this.title.hashCode() else 0
        result = 31 * result + if (this.subtitle != null) this.subtitle.hashCode() else 0
        result = 31 * result + (if (this.price != null) this.price.amount.hashCode() else 0)
        result = 31 * result + (if (this.images != null) this.images.hashCode() else 0)
        result = 31 * result + this.attributes.hashCode()
        return result
    }

    /**
     * Summarises rather than listing content: with no images the middle part reads "#images=null",
     * and attributes show only their count.
     */
    override fun toString(): String =
        "price=" + this.price + ",#images=" + this.images?.imageCount + ",#attributes=" + this.attributes.size

    @Suppress("unused", "UNUSED")
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@WelnoZaOverrides.title)
        writeString(this@WelnoZaOverrides.subtitle)

        // Price goes through writeParcelable, which prefixes its class name and writes a null
        // marker when price is null.
        writeParcelable(this@WelnoZaOverrides.price, flags)

        // Images use a 0 or 1 presence flag, followed by the Images payload only when present.
        if (this@WelnoZaOverrides.images == null) {
            writeInt(0)
        } else {
            writeInt(1)
            this@WelnoZaOverrides.images.writeToParcel(this, flags)
        }

        // The attribute count comes first so that a reader knows how many key-value pairs follow.
        writeInt(this@WelnoZaOverrides.attributes.size)
        this@WelnoZaOverrides.attributes.forEach { it.writeToParcel(this, flags) }
    }

    /**
     * Checks if the objects have the same class, fields and values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelnoZaOverrides) return false

        if (this.title != other.title) return false
        if (this.subtitle != other.subtitle) return false
        if (this.price != other.price) return false
        if (this.images != other.images) return false
        if (this.attributes != other.attributes) return false

        return true
    }

    /**
     * ATTRIBUTE_KEY_STOCK is the key WelnoZa.stockQuantity looks up; changing it changes which
     * attribute counts as stock.
     */
    companion object {
        /**
         * The key name for stock quantity attribute.
         */
        const val ATTRIBUTE_KEY_STOCK = "stock_quantity"

        @JvmField
        @Suppress("unused", "UNUSED")
        val CREATOR: Parcelable.Creator<WelnoZaOverrides> = WelnoZaOverridesCreator()
    }
}
