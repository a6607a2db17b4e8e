/*
 * Packs the four raw form selections into an EmailState without checking them.
 */
package app.content

import app.content.EmailState
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel

internal class FormStateMapper(
    private val viewModel: RealEstateDetailsViewModel
) : suspend (PropertyTypeModel?, String?, Int?, TemporalityModel?) -> EmailState {

    override suspend fun invoke(
        propertyType: PropertyTypeModel?,
        surface: String?,
        roomCount: Int?,
        temporality: TemporalityModel?,
    ): EmailState {
        // Nulls pass through unchanged, and DetailsUiStateMapper later treats any null field as an
        // incomplete form.
        return EmailState(propertyType, surface, roomCount, temporality)
    }
}
