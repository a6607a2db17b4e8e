/*
 * Models the parcel-received confirmation screen as one of three states: loading, loaded delivery
 * details, or error. Each state is Parcelable, so it can be written to a Bundle and restored.
 */
package fr.ixvator.features.renleren.receptionconfirmation

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import fr.ixvator.features.renleren.receptionconfirmation.models.ParcelIncidentModel
import fr.ixvator.features.renleren.receptionconfirmation.models.PelbeRaConfirmationUIModelV2
import java.util.UUID
import kotlinx.parcelize.Parcelize

internal sealed interface ParcelReceivedConfirmationUiState : Parcelable {

    @Parcelize
    data object Loading : ParcelReceivedConfirmationUiState

    @Parcelize
    data class ParcelDeliveryInfoV2(
        val pelbeRaConfirmationUIModelV2: PelbeRaConfirmationUIModelV2,
        val parcelIncidentModel: ParcelIncidentModel,
        val shippingType: String,
        val shippingTypeLabel: String,
        val isPro: Boolean,
        val purchaseId: String
    ) : ParcelReceivedConfirmationUiState

    @Immutable
    @Parcelize
    data class Error(
        val id: UUID,

    ) : ParcelReceivedConfirmationUiState
}
