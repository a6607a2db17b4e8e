package fr.ixvator.features.drasanix.mappers

import fr.ixvator.features.drasanix.models.LocationModel as DrasaNixLocationModel
import fr.ixvator.features.drasanix.models.LocationUiModel
import fr.ixvator.location.LocationResponse
import fr.ixvator.usecases.locationusecase.model.LocationModel

/**
 * Converts the this domain [LocationModel] to a [LocationUiModel] ui model.
 */
internal fun LocationModel.toLocationUiModel() =
    LocationUiModel(
        city = city,
        latitude = latitude,
        longitude = longitude,
        zipCode = zipCode,
        region = regionLabel,
        department = department,
    )

/**
 * Converts a geocoded [LocationResponse] to this feature's location model, with the fields that
 * [toLocationUiModel] gives: missing texts become empty and missing coordinates 0.0, and the
 * region is its label.
 */
internal fun LocationResponse.toLocationModel() =
    DrasaNixLocationModel(
        city = city.orEmpty(),
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        zipCode = zipcode.orEmpty(),
        region = regionLabel.orEmpty(),
        department = department.orEmpty(),
    )
