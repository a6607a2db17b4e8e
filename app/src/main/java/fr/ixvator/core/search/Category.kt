package fr.ixvator.core.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A category of the search, as the category tree gives it: a parent holds its subcategories; a mirror category
 * stands for a search in another category with its [filters] preset; an external one opens its [url].
 */
@Parcelize
@Serializable
data class Category(
    @SerialName("catId") val id: String,
    @SerialName("name") val name: String? = null,
    @SerialName("label") val label: String? = null,
    @SerialName("deeplink") val deeplink: String? = null,
    @SerialName("url") val url: String? = null,
    @SerialName("categoryParentId") val categoryParentId: String? = null,
    @SerialName("subcategories") val subCategories: List<Category>? = null,
    @SerialName("ad_types") val adTypes: AdTypes? = null,
    @SerialName("filters") val filters: CategoryFilters? = null,
    @SerialName("type") val type: Type? = null,
) : Parcelable {

    /** Whether the category has subcategories. */
    val isParent: Boolean get() = !subCategories.isNullOrEmpty()

    /** Whether the category mirrors a search in another category. */
    val isMirror: Boolean get() = type == Type.MIRROR

    /** Whether the category leads out of the search, to its [url]. */
    val isExternal: Boolean get() = type == Type.EXTERNAL

    /** Whether [category] stands among the subcategories of this one, at any depth (compared by id). */
    operator fun contains(category: Category): Boolean =
        subCategories.orEmpty().any { it.id == category.id || category in it }

    @Serializable
    enum class Type {
        @SerialName("mirror") MIRROR,
        @SerialName("external") EXTERNAL,
    }
}

/** The ad types that a category offers, each with its label. */
@Parcelize
@Serializable
data class AdTypes(
    @SerialName("buy") val buy: AdType? = null,
    @SerialName("sell") val sell: AdType? = null,
    @SerialName("rent") val rent: AdType? = null,
    @SerialName("let") val let: AdType? = null,
) : Parcelable

@Parcelize
@Serializable
data class AdType(
    @SerialName("label") val label: String,
    @SerialName("description") val description: String,
) : Parcelable
