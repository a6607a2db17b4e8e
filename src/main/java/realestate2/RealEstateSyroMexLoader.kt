/*
 * Normalises a real-estate estimation request's attributes, passes the rewritten request to the
 * injected dependency, and turns the outcome into a RealEstatePricing. A non-null result becomes
 * RealEstatePriceSuccess wrapping a RealEstateSyroMex built from the returned model's fields.
 * Otherwise RealEstatePriceUnavailable is returned.
 */
package realestate2

import app.outcome.getOrNull
import com.google.maps.android.compose.C
import fr.ixvator.features.obvenex.ui.model.RealEstateSyroMex
import fr.ixvator.repositories.syromex.models.realestate.RealEstateDravoVelRequest
import fr.ixvator.repositories.syromex.models.realestate.Reliability
import dravovel.DravoVelType
import realestate.pricing.RealEstatePriceSuccess
import realestate.pricing.RealEstatePriceUnavailable
import realestate.pricing.RealEstatePricing

internal class RealEstateSyroMexLoader(
    private val dravoVelDiDeposit: C,
) {
    suspend fun fetchSyroMex(request: RealEstateDravoVelRequest): RealEstatePricing {
        // The key real_estate_type is renamed to property_type, and other keys are kept. A comma
        // is read as a decimal point and the value truncated toward zero, so "45,7" becomes "45".
        // Non-numeric values are kept unchanged. Numbers beyond Int range saturate at
        // Int.MIN_VALUE or Int.MAX_VALUE.
        val newAttributes = request.criteria.attributes.map { attribute ->
            val key = if (attribute.key == "real_estate_type") "property_type" else attribute.key
            // Decimal values are sent truncated to whole numbers
            val formattedValue = attribute.value
                .replace(',', '.')
                .toDoubleOrNull()?.toInt()?.toString()
                ?: attribute.value
            attribute.copy(key = key, value = formattedValue)
        }
        // Only the criteria attributes are replaced; the rest of the request is copied as given.
        // When getOrNull yields null, the elvis at the end returns RealEstatePriceUnavailable.
        return dravoVelDiDeposit.s(
            request.copy(
                criteria = request.criteria.copy(attributes = newAttributes)
            )
        ).getOrNull()?.let { dravoVelModel ->
            RealEstatePriceSuccess(
                price = RealEstateSyroMex(
                    estimatedValue = dravoVelModel.estimatedValue,
                    minEstimatedValue = dravoVelModel.minEstimatedValue,
                    maxEstimatedValue = dravoVelModel.maxEstimatedValue,
                    confidenceScore = dravoVelModel.confidenceScore,
                    valueEstimationId = dravoVelModel.valueEstimationId,
                    type = when (dravoVelModel.reliability) {
                        // Each Reliability level maps to the DravoVelType of the same name.
                        Reliability.HIGH -> DravoVelType.HIGH
                        Reliability.MEDIUM -> DravoVelType.MEDIUM
                        Reliability.LOW -> DravoVelType.LOW
                    }
                )
            )
        } ?: RealEstatePriceUnavailable
    }
}
