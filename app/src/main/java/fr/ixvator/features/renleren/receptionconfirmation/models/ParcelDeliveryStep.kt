package fr.ixvator.features.renleren.receptionconfirmation.models

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Represent the delivery progression of a P2P item
 *
 * @property position Number between [-1 .. 2]
 *      - -1 = unexpected result, use it with caution
 *      - 0 = meaning that the parcel item is managed by the provider
 *      - 1 = meaning that the parcel item is in transit
 *      - 2 = meaning that the parcel item is delivered or available in pickup point
 */
@Parcelize
@Immutable
enum class ParcelDeliveryStep(val position: Int) : Parcelable {
    UNEXPECTED(-1),
    MANAGED_BY_PROVIDER(0),
    IN_TRANSIT(1),
    AVAILABLE(2),
    /**
     * Shares position 2 with AVAILABLE, so position alone cannot tell a delivered parcel from one
     * waiting at a pickup point.
     */
    DELIVERED(2);

    companion object {
        /**
         * Matching is exact and case-sensitive; any unknown or empty event string becomes
         * UNEXPECTED rather than failing.
         */
        fun getParcelDeliveryStepFromEvent(event: String): ParcelDeliveryStep {
            return when (event) {
                "managed_by_provider" -> MANAGED_BY_PROVIDER
                "delivered" -> DELIVERED
                "in_transit" -> IN_TRANSIT
                "available_in_pickup_point" -> AVAILABLE
                else -> UNEXPECTED
            }
        }

        /**
         * Calculate and return an offset proportional to container width, representing the actual delivery step.
         *
         * @return the x offset to apply to the icon in order to show it at the appropriate delivery position
         */
        fun getXOffsetFromStep(parcelDeliveryStep: ParcelDeliveryStep): Float {
            // Fractions of container width, e.g. IN_TRANSIT at 0.51 of a 200 px track gives 102
            // px; UNEXPECTED sits at the left edge.
            return when (parcelDeliveryStep) {
                MANAGED_BY_PROVIDER -> 0.07f
                IN_TRANSIT -> 0.51f
                AVAILABLE, DELIVERED -> 0.95f
                UNEXPECTED -> 0.0f
            }
        }
    }
}
