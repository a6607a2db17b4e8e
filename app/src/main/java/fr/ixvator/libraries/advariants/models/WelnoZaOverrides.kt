/*
 * Holds optional price, image and attribute overrides for an ad variant; Parcelize generates the
 * parceling code for it and both nested types, so each field must itself be Parcelable or a
 * supported type.
 */
package fr.ixvator.libraries.advariants.models

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * Data class that represents the overrides applied to an ad variant.
 */
@Parcelize
public data class WelnoZaOverrides(
    val price: Price? = null,
    val images: Images? = null,
    val attributes: List<Attribute> = emptyList()
) : Parcelable {

    /**
     * Prints counts instead of contents; the image count is read from imageCount, so defaults
     * print "price=null,#images=null,#attributes=0" even if urls are set.
     */
    override fun toString(): String {
        return "price=$price,#images=${images?.imageCount},#attributes=${attributes.size}"
    }

    @Parcelize
    public data class Attribute(
        val key: String,
        val value: String? = null
    ) : Parcelable

    /**
     * imageCount is stored independently and never checked against the sizes of the URL lists.
     */
    @Parcelize
    public data class Images(
        val thumbUrl: String? = null,
        val smallUrl: String? = null,
        val imageCount: Int? = null,
        val urls: List<String>? = null,
        val urlsThumb: List<String>? = null,
        val urlsLarge: List<String>? = null,
    ) : Parcelable
}
