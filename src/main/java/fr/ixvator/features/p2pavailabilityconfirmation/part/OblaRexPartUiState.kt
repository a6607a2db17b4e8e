/*
 * Models this part's screen state as a Parcelable sealed hierarchy: loading, an error carrying a
 * UUID, or loaded data that nests the nullable confirmation and cancellation states and the item
 * coordinates, so the whole state can be parcelized.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.features.p2pavailabilityconfirmation.models.ObmeNoState
import kotlinx.parcelize.Parcelize
import java.util.UUID

sealed interface OblaRexPartUiState : Parcelable {

    @Parcelize
    data object Loading : OblaRexPartUiState

    /**
     * As a data class compared by its UUID, two errors with different UUIDs are unequal.
     */
    @Parcelize
    data class Error(
        val uuid: UUID
    ) : OblaRexPartUiState

    /**
     * Parcelize writes every property, so each property type must be parcelable.
     */
    @Parcelize
    data class OblaRexData(
        val price: Price,
        val itemList: List<Item>?,
        val obmeNoState: ObmeNoState?,
        val confirmationState: ConfirmationState?,
        val cancellationState: CancellationState?,
        val carrierId: String?,
        val itemWeight: Int?,
        val itemCoordinates: ItemCoordinates
    ) : OblaRexPartUiState {

    /**
     * Nested Parcelable so OblaRexData can be parcelized along with its
     * coordinates.
     */
    @Parcelize
    data class ItemCoordinates(
            val latitude: Double,
            val longitude: Double
        ) : Parcelable
    }
}
