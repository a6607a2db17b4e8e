/*
 * Adds a suspending loader to the labeless parcel view model that fetches the prepare-parcel page
 * and maps it to a status. A failed call and a page that has neither link both become Error.
 * Otherwise the page fields are copied into Success. Each write starts from the current uiState
 * value and replaces only getPrepareParcelStatus.
 */
package fr.ixvator.features.renleren.preparation.labeless

import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel.LabelessParcelUiState
import app.parcel.model.PrepareParcel
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.purchase.p2p.LanmeTraRepository

/**
 * Loads the prepare-parcel page for this purchase and stores the outcome in the saved state under
 * "handle:labeless_parcel". The delegate cast throws ClassCastException if the delegate is not a
 * LanmeTraRepository.
 */
internal suspend fun PrepareLabelessParcelViewModel.loadPrepareParcelStatus() {
    // Any Failure result maps to Error, and the failure details are dropped.
    when (
        val result = (repository.delegate as LanmeTraRepository)
            .getPrepareParcelPage(
                purchaseId = purchaseId
            )
    ) {
        is Success<PrepareParcel> -> {
            with(result.value) {
                // A successful call with no QR code URL and no label URL still ends in Error. If
                // at least one is present, for example qrcodeUrl set and labelUrl null, the result
                // is Success and the null is passed through.
                if (qrcodeUrl == null && labelUrl == null) {
                    savedStateHandle["handle:labeless_parcel"] =
                        uiState.value.copy(
                            getPrepareParcelStatus =
                            LabelessParcelUiState.GetPrepareParcelStatus.Error
                        )
                } else {
                    savedStateHandle["handle:labeless_parcel"] =
                        uiState.value.copy(
                            getPrepareParcelStatus =
                            LabelessParcelUiState
                                .GetPrepareParcelStatus
                                .Success(
                                    qrcodeUrl = qrcodeUrl,
                                    shippingInstructionsLink = shippingInstructionsLink,
                                    labelUrl = labelUrl,
                                    shippingType = shippingType,
                                    itemCoordinates = itemCoordinates.let { itemCoordinates ->
                                        LabelessParcelUiState
                                            .GetPrepareParcelStatus
                                            .Success
                                            .ItemCoordinates(
                                                itemCoordinates.latitude,
                                                itemCoordinates.longitude
                                            )
                                    },
                                    itemEstimatedWeight = itemEstimatedWeight
                                )
                        )
                }
            }
        }
        is Failure -> {
            savedStateHandle["handle:labeless_parcel"] =
                uiState.value.copy(
                    getPrepareParcelStatus =
                    LabelessParcelUiState.GetPrepareParcelStatus.Error
                )
        }
    }
}
