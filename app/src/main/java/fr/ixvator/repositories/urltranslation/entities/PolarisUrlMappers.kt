/*
 * Converts the translation response into the domain PolarisUrl by mapping the top-level fields and
 * then each nested part in turn. A missing url becomes an empty string, and missing components
 * fall back to PolarisUrl.DEFAULT_COMPONENTS.
 */
package fr.ixvator.repositories.urltranslation.entities

internal fun PolarisUrlResponse.toPolarisUrl(): PolarisUrl {
    return PolarisUrl(
        url = polarisUrl.orEmpty(),
        components = urlComponents?.toComponents() ?: PolarisUrl.DEFAULT_COMPONENTS
    )
}

/**
 * Nested nulls pass through as null, and a null attribute list stays null rather than becoming
 * empty.
 */
internal fun PolarisUrlResponse.URLComponents.toComponents(): PolarisUrl.Components {
    return PolarisUrl.Components(
        keywords = keywords,
        category = category?.toCategory(),
        location = location?.toLocation(),
        attributes = attributes?.map {
            it.toAttribute()
        },
        title = title,
        pathName = pathName,
        idAd = idAd
    )
}

internal fun PolarisUrlResponse.Category.toCategory(): PolarisUrl.Category {
    return PolarisUrl.Category(
        label = label,
        value = value
    )
}

internal fun PolarisUrlResponse.Location.toLocation(): PolarisUrl.Location {
    return PolarisUrl.Location(
        value = value
    )
}

internal fun PolarisUrlResponse.Attribute.toAttribute(): PolarisUrl.Attribute {
    return PolarisUrl.Attribute(
        key = key,
        value = value
    )
}
