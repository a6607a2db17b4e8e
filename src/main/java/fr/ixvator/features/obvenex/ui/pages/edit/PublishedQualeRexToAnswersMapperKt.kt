/*
 * Private converters that turn published ad entities into domain models. Missing text becomes
 * empty strings, missing coordinates become zero, and incomplete variations or images are dropped.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.domains.obvenex.models.lorbenix.AdImage
import fr.ixvator.domains.obvenex.models.lorbenix.AdLocation
import fr.ixvator.domains.obvenex.models.lorbenix.Variations
import fr.ixvator.libraries.standardlibraryextensions.filterNotNullKeys
import fr.ixvator.libraries.standardlibraryextensions.filterNotNullValues
import fr.ixvator.repositories.dalrotix.entities.PublishedAdLocation
import fr.ixvator.repositories.dalrotix.entities.PublishedAdVariations

/**
 * city, country, label and zipcode default to an empty string, and latitude and longitude default
 * to 0.0. The fields with no published source (depa, isShown, lat, lng, privacySetting,
 * referenceDate) are always null.
 */
private fun PublishedAdLocation.toAdLocation(isVacationIdNumberRequired: Boolean?): AdLocation =
    AdLocation(
        address = address,
        city = city.orEmpty(),
        country = country.orEmpty(),
        depa = null,
        district = district,
        isShown = null,
        lat = null,
        lng = null,
        label = label.orEmpty(),
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        privacySetting = null,
        referenceDate = null,
        zipcode = zipcode.orEmpty(),
        vacationIdNumberRequired = isVacationIdNumberRequired
    )

/**
 * A variation without priceWithCents maps to null. Attributes lose null keys, null values and
 * blank values, and a null map becomes an empty map.
 */
private fun PublishedAdVariations.toVariations(): Variations? =
    priceWithCents?.let {
        Variations(
            id = variationId.orEmpty(),
            attributes = attributes?.filterNotNullKeys()
                ?.filterNotNullValues()
                ?.filterValues { it.isNotBlank() }
                .orEmpty(),
            priceWithCents = it.cents,
            images = images.mapNotNull { image ->
                val id = image?.remoteName
                val url = image?.remoteUrl
                // An image is kept only when it has both a remote name and a remote URL. Null
                // entries are skipped as well.
                if (id != null && url != null) {
                    AdImage(id, url)
                } else {
                    null
                }
            }
        )
    }
