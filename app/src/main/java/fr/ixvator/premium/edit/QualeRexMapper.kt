/*
 * Converts a published classified response into a QualeRex, failing fast when a required field is
 * missing. The extension function and the plain function build the same result. The private
 * addOption helper fills the subscribed option list from the response's attribute map, using one
 * fixed key per AdOptionId.
 */
package fr.ixvator.premium.edit

import fr.ixvator.premium.models.AdImage
import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse
import fr.ixvator.repositories.adoptions.entity.AdOptionId

/**
 * Extension form that delegates to toQualeRex, so both entry points share one mapping.
 */
fun PublishedClassifiedResponse.toDomain(): QualeRex = toQualeRex(this)

fun toQualeRex(publishClassifiedResponse: PublishedClassifiedResponse): QualeRex {
    // adId, expirationDate, title, adType and categoryName are required, and any null among them
    // throws IllegalArgumentException; price and images may stay null.
    return QualeRex(
        adId = publishClassifiedResponse.adId ?: throw IllegalArgumentException("Required value was null."),
        expirationDate = publishClassifiedResponse.expirationDate
            ?: throw IllegalArgumentException("Required value was null."),
        images = publishClassifiedResponse.images?.getOrNull(0)?.remoteUrl?.let {
            // Only the first image's remoteUrl is kept. A null or empty image list, or a null url,
            // leaves images null.
            AdImage(it)
        },
        subscribedAdOptions = mutableListOf<AdOptionId>().apply {
            // A null attributes map yields an empty list. Otherwise options are added in this
            // fixed key order, e.g. daily_bump="1", gallery="" and urgent="x" give [DAILY_BUMP,
            // URGENT].
            publishClassifiedResponse.attributes?.let { attributes ->
                addOption(attributes["daily_bump"], AdOptionId.DAILY_BUMP)
                addOption(attributes["daily_bump30"], AdOptionId.DAILY_BUMP_30)
                addOption(attributes["sub_toplist"], AdOptionId.SUB_TOPLIST)
                addOption(attributes["gallery"], AdOptionId.GALLERY)
                addOption(attributes["gallery30"], AdOptionId.GALLERY30)
                addOption(attributes["photosup"], AdOptionId.PHOTO_SUP)
                addOption(attributes["ldv"], AdOptionId.VACATION_RENTALS)
                addOption(attributes["newad"], AdOptionId.NEW_AD)
                addOption(attributes["edit"], AdOptionId.EDIT)
                addOption(attributes["urgent"], AdOptionId.URGENT)
            }
        },
        title = publishClassifiedResponse.title ?: throw IllegalArgumentException("Required value was null."),
        price = publishClassifiedResponse.price?.toDouble(),
        adType = publishClassifiedResponse.adType
            ?: throw IllegalArgumentException("Required value was null."),
        category = publishClassifiedResponse.categoryName
            ?: throw IllegalArgumentException("Required value was null.")
    )
}

// An option counts as subscribed when its attribute is present and non-empty
private fun MutableList<AdOptionId>.addOption(attribute: String?, value: AdOptionId) {
    if (!attribute.isNullOrEmpty()) {
        add(value)
    }
}
