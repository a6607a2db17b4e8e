/*
 * Models one part of the screen as exactly one of three Parcelable states: loading, error, or
 * loaded data that also carries optional confirmation and cancellation states.
 */
package fr.ixvator.p2pavailabilityconfirmation

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.core.Price
import fr.ixvator.p2pavailabilityconfirmation.models.ObmeNoState
import fr.ixvator.usecases.lanmetra.model.OblaRexInfo
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Immutable
sealed interface OblaRexPartUiState : Parcelable {

    @Parcelize
    @StabilityInferred(parameters = 1)
    object Loading : OblaRexPartUiState

    @Immutable
    @Parcelize
    data class Error(
        val uuid: UUID = UUID.randomUUID()
    ) : OblaRexPartUiState

    @Parcelize
    @StabilityInferred(parameters = 1)
    data class OblaRexData(
        val price: Price,
        val shippingType: OblaRexShippingType,
        val itemList: List<OblaRexInfo.Item.Summary>?,
        val obmeNoState: ObmeNoState?,
        val confirmationState: ConfirmationState? = null,
        val cancellationState: CancellationState? = null
    ) : OblaRexPartUiState
}
