/*
 * Maps an OnlineStore onto AdViewProStore, turning an absent brand, address or information into
 * null fields.
 */
package fr.ixvator.features.adview.verticals.common.profile

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

fun OnlineStore.toAdViewProStore() =
    AdViewProStore(
        adOwnerId = id,
        categoryId = brand?.label,
        name = owner.name,
        siren = owner.siren,
        picture = brand?.picture?.url,
        city = address?.city,
        zipCode = address?.zipCode,
        street = address?.street,
        description = information?.description,
        rating = rating?.takeIf {
            // A rating is kept only when stars and count are both present. For example, stars 4.5
            // with a null count gives a null rating.
            it.stars != null && it.count != null
        }?.let {
            AdViewProStore.Rating(
                count = requireNotNull(it.count),
                stars = requireNotNull(it.stars)
            )
        },
        isDeliveryAvailable = isDeliveryAvailable,
        isCollectAvailable = isCollectAvailable
    )
