/*
 * Builds a transport quotation from the current form state and passes it to analytics.updateUser.
 * It then sets the screen state to Success or Failure from the returned Outcome. Dimension and
 * weight text fields are parsed as doubles, and equipment answers are converted with
 * toEquipmentAnswerValue. A missing date or an unparsable number throws before the request is
 * built, so the form must hold valid values before this is called.
 */
package app.ui.composables3

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationScreenState
import fr.ixvator.features.heavymachinerytransport.impl.model.toEquipmentAnswerValue
import app.equipment.TransportQuotation

internal suspend fun QuotationViewModel.submitQuotation(): Unit {
    val screenState = getFormState()

    val propertyName = screenState.adId
    val categoryId = screenState.categoryId
    val lengthStr = screenState.lengthInMeters.value
    val widthStr = screenState.widthInMeters.value
    val heightStr = screenState.heightInMeters.value
    val weightStr = screenState.weightInTonnes.value
    val additionalInformation = screenState.comment.value
    val brandName = screenState.brandName
    val modelName = screenState.modelName

    val departureDate = screenState.departureDate.value
    val departureLocation = screenState.departureLocation.value
    val pickupEquipmentAnswerState = toEquipmentAnswerValue(
        answer = screenState.departureEquipment.value,
    )

    // requireNotNull throws IllegalArgumentException when the arrival date is unset, and the
    // departure date is checked the same way inside the constructor call.
    val arrivalDate = requireNotNull(screenState.arrivalDate.value)
    val deliveryLocation = screenState.arrivalLocation.value
    val deliveryEquipmentAnswerState = toEquipmentAnswerValue(
        answer = screenState.arrivalEquipment.value,
    )

    val request = TransportQuotation(
        customFields = propertyName,
        categoryId = categoryId,
        lengthInMeters = requireNotNull(lengthStr.toDoubleOrNull()),
        widthInMeters = requireNotNull(widthStr.toDoubleOrNull()),
        heightInMeters = requireNotNull(heightStr.toDoubleOrNull()),
        weightInTonnes = requireNotNull(weightStr.toDoubleOrNull()),
        additionalInformation = additionalInformation,
        brandName = brandName,
        modelName = modelName,
        departureDate = requireNotNull(departureDate),
        departureLocation = departureLocation,
        departureEquipment = pickupEquipmentAnswerState,
        arrivalDate = arrivalDate,
        arrivalLocation = deliveryLocation,
        arrivalEquipment = deliveryEquipmentAnswerState,
    )
    val finalState = analytics.updateUser(request)
    // Only the outcome type chooses the screen state, so any payload carried by Success or Failure
    // is dropped here.
    when (finalState) {
        is Success -> saveScreenState(
            QuotationScreenState.Success,
        )
        is Failure -> saveScreenState(
            QuotationScreenState.Failure,
        )
    }
}
