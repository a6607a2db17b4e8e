/*
 * Chooses the estimation result state: a loading marker, a result with professionals and the
 * contact form, or a result that lists the property's specs. Origin, estimation range, property
 * details and the pros result are read from the view model on each call. The result is typed Any,
 * so callers must check its type.
 */
package app.content

import app.contact.ContactFormState
import app.estimation.EstimationLoading
import app.estimation.EstimationResultViewModel
import app.estimation.EstimationWithPros
import app.estimation.EstimationWithoutPros
import app.estimation.PropertySpecs
import app.labels.toLabelRes
import fr.ixvator.usecases.garnotec.model.OriginModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import kotlinx.collections.immutable.ImmutableList

internal class EstimationResultStateMapper(
    private val viewModel: EstimationResultViewModel
) : suspend (ImmutableList<*>?, ContactFormState, Boolean) -> Any {

    override suspend fun invoke(
        pros: ImmutableList<*>?,
        contactForm: ContactFormState,
        isLoading: Boolean,
    ): Any {
        val origin = viewModel.origin
        val estimationRange = viewModel.estimationRange
        val propertyDetails = viewModel.propertyDetails
        // Loading takes precedence; a NOT_SELLING temporality falls back to the specs variant even
        // when a pros result exists.
        return if (isLoading) {
            EstimationLoading
        } else if (viewModel.prosResult.value != null && propertyDetails.temporality != TemporalityModel.NOT_SELLING) {
            // Throws if pros is null in this branch; the contact flag is true only with at least
            // one pro and an enabled contact form.
            EstimationWithPros(
                estimationRange.value,
                requireNotNull(pros),
                contactForm,
                pros.isNotEmpty() && contactForm.isEnabled,
                // Title resource id depends on the origin
                if (origin is OriginModel.AdView) 2132090259 else 2132090260
            )
        } else {
            val location = propertyDetails.location
            EstimationWithoutPros(
                estimationRange.value,
                PropertySpecs(
                    propertyDetails.propertyType.toLabelRes(),
                    propertyDetails.roomCount,
                    propertyDetails.surface,
                    location.city,
                    location.address,
                    location.zipcode
                ),
                if (origin is OriginModel.AdView) 2132090259 else 2132090260
            )
        }
    }
}
