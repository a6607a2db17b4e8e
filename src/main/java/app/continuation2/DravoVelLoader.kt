/*
 * Builds a pricing request from the form's attribute answers and its location answer, sends it
 * through valuationMapper.fetchSyroMex, and passes the recommendations of a success to
 * loadRealEstateSyroMex. A failure is only logged at warning level and leaves the view model
 * untouched. Missing location data is sent as empty strings and zero coordinates rather than left
 * out.
 */
package app.continuation2

import fr.ixvator.repositories.syromex.models.realestate.RealEstateDravoVelRequest
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.logcat
import realestate.pricing.RealEstatePriceFailure
import realestate.pricing.RealEstatePriceSuccess

class DravoVelLoader(private val viewModel: DynamicFormPriceViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val inputs = viewModel.resourceProvider.collectAttributeAnswers()
        val location = viewModel.formState2.readLocationAnswer()
        // Each (name, value) entry becomes one Attribute in the iteration order of inputs, and no
        // answers gives an empty attribute list.
        val attributes = inputs.map { (name, value) ->
            RealEstateDravoVelRequest.Attribute(attribute = name, value = value)
        }
        // The use case is fixed to ad-deposit. With no location answer every location field falls
        // back, so the request carries blank text at latitude 0.0 and longitude 0.0.
        val request =
            RealEstateDravoVelRequest(
                useCase = "ad-deposit",
                criteria =
                    RealEstateDravoVelRequest.Criteria(
                        attributes = attributes,
                        location =
                            RealEstateDravoVelRequest.Location(
                                address = location?.address ?: "",
                                district = location?.district ?: "",
                                city = location?.city ?: "",
                                label = location?.label ?: "",
                                latitude = location?.latitude ?: 0.0,
                                longitude = location?.longitude ?: 0.0,
                                zipCode = location?.zipCode ?: "",
                                geoSource = location?.geoSource ?: "",
                                geoProvider = location?.geoProvider ?: "",
                                region = location?.region ?: "",
                                regionLabel = location?.regionLabel ?: "",
                                department = location?.department ?: "",
                                departmentLabel = location?.departmentLabel ?: "",
                                country = location?.country ?: "",
                            ),
                    ),
            )
        val result = viewModel.valuationMapper.fetchSyroMex(request)
        // Only a success changes view model state, while a failure writes a warning through logcat
        // with its tag taken from scope and then returns.
        when (result) {
            is RealEstatePriceFailure -> scope.logcat(LogPriority.WARN) { "No real estate price recommendation found" }
            is RealEstatePriceSuccess -> viewModel.loadRealEstateSyroMex(result.recommendations)
        }
    }
}
