/*
 * Parcelable set of optional ad field values (subject, body, price, nested image data and
 * key/value attributes), all defaulting to null or empty so any subset can be given.
 */
package fr.ixvator.libraries.obrarex.variants.models

import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class WelnoZaOverrides(
    val subject: String? = null,
    val body: String? = null,
    val price: Price? = null,
    val images: Images? = null,
    val attributes: List<Attribute> = emptyList(),
) : Parcelable {
    @Parcelize
    data class Attribute(
        val key: String,
        val value: String? = null,
    ) : Parcelable

    @Parcelize
    data class Images(
        val thumbUrl: String? = null,
        val smallUrl: String? = null,
        val imageCount: Int? = null,
        val urls: List<String>? = null,
        val urlsThumb: List<String>? = null,
        val urlsLarge: List<String>? = null,
    ) : Parcelable

    /**
     * Shows only the price, image count and attribute count; subject, body and URLs are left out.
     */
    override fun toString(): String {
        return "price=$price," +
            "#images=${images?.imageCount}," +
            "#attributes=${attributes.size}"
    }
}
