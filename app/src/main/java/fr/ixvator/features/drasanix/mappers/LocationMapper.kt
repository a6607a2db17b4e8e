package fr.ixvator.features.drasanix.mappers

import fr.ixvator.features.drasanix.models.LocationUiModel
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
