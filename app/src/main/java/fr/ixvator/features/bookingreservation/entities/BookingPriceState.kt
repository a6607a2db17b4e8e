package fr.ixvator.features.bookingreservation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * State of the price reservation
 */
sealed interface BookingPriceState : Parcelable {

    /**
     * Loading
     */
    @Parcelize
    data object Loading : BookingPriceState

    /**
     * Success when loaded price successfully
     *
     * @param priceDetails the price details
     * @param nightsCount the number of nights
     */
    @Parcelize
    data class Success(val priceDetails: BookingPriceDetailsUi, val nightsCount: Int) :
        BookingPriceState

    /**
     * Error when loading the price failed
     */
    @Parcelize
    data object Error : BookingPriceState
}
