/*
 * Carries a successful estimation with the origin and property details it belongs to, marked as
 * ContentMarker content.
 */
package app.content

import app.content.ContentMarker
import fr.ixvator.features.garnotec.ui.details.RealEstatePropertyDetails
import fr.ixvator.usecases.garnotec.model.EstimationModel
import fr.ixvator.usecases.garnotec.model.OriginModel

internal data class EstimationSucceed(
    val estimation: EstimationModel,
    val origin: OriginModel,
    val propertyDetails: RealEstatePropertyDetails,
) : ContentMarker
