/*
 * Models the parcel-reception confirmation screen as a sealed, parcelable set of states: a loading
 * object, a delivery-info case carrying the loaded data, and two error cases nested under Error.
 * Because the interface is sealed, a when over it can be exhaustive, and because it is Parcelable,
 * any state can be written into a Bundle.
 */
package fr.ixvator.features.p2pshippingincident.receptionconfirmation

import android.os.Parcelable
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.ParcelIncidentModel
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.PelbeRaConfirmationUIModel
import java.util.UUID
import kotlinx.parcelize.Parcelize

internal sealed interface ParcelReceivedConfirmationUiState : Parcelable {

    @Parcelize
    internal data object Loading : ParcelReceivedConfirmationUiState

    /**
     * Carries both UI models together with the purchase id, the shipping type and its label as
     * strings, and two flags that control whether each button is displayed.
     */
    @Parcelize
    internal data class ParcelDeliveryInfo(
        val pelbeRaConfirmationUIModel: PelbeRaConfirmationUIModel,
        val parcelIncidentModel: ParcelIncidentModel,
        val shippingType: String,
        val shippingTypeLabel: String,
        val isPro: Boolean,
        val purchaseId: String,
        val displayIncidentOpeningButton: Boolean,
        val displayReceivedParcelButton: Boolean,
    ) : ParcelReceivedConfirmationUiState

    // Groups the error states.
    interface Error {

        /**
         * Implements the sealed state directly rather than Error, so an is-Error check never
         * matches it and it must be referenced as Error.AlreadyReported.
         */
        @Parcelize
        data object AlreadyReported : ParcelReceivedConfirmationUiState

        /**
         * Because this is a data class, equality depends on the UUID, so two Generic errors with
         * different ids compare unequal.
         */
        @Parcelize
        internal data class Generic(val id: UUID) : ParcelReceivedConfirmationUiState
    }
}
