package fr.ixvator.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The parameters of an ad, in the order the ad gives them. */
@Parcelize
class AdParams(val params: List<AdParam>) : List<AdParam> by params, Parcelable {

    /** The first parameter with the given key, or null when the ad has none. */
    operator fun get(key: String): AdParam? = params.firstOrNull { it.idKey == key }

    /**
     * The seller's P2P vehicle opt-in, read back from the parameter that
     * `UpdateP2PVehicleAdParamUseCase` writes: key "vehicle_is_eligible_p2p", "2" when enabled and
     * "1" when disabled; a missing parameter counts as not eligible.
     */
    val isEligibleP2pVehicle: Boolean
        get() = params.firstOrNull { it.idKey == "vehicle_is_eligible_p2p" }?.idValue == "2"

    /**
     * Whether the ad can be booked online, from the "bookable" parameter as the booking screen reads
     * it: true only for the value "true" (any case); a missing parameter counts as not bookable.
     */
    val isBookable: Boolean
        get() = this["bookable"]?.idValue.orEmpty().toBoolean()

    /**
     * The stock left, from "stock_quantity" as the variants read it: a missing or non-numeric
     * quantity counts as 1.
     */
    val stock: Int
        get() = this["stock_quantity"]?.idValue?.toIntOrNull() ?: 1

    /** Whether the ad once had several items in stock: "had_multiple_in_stock" with the value "true". */
    val hadMultipleInStock: Boolean
        get() = this["had_multiple_in_stock"]?.idValue == "true"

    /**
     * The host's acceptance rate level (a `HolidaysAttributes.AcceptanceRateLevel` string value), read
     * from the label of "acceptance_rate_level" as the host's ads list reads it; null when absent.
     */
    val acceptanceRateLevel: String?
        get() = this["acceptance_rate_level"]?.labelValue

    /** The host's acceptance rate in percent, from the label of "acceptance_rate_percent"; null when absent or not a number. */
    val acceptanceRatePercent: Int?
        get() = this["acceptance_rate_percent"]?.labelValue?.toIntOrNull()

    /** The number of booking requests the ad received, from "booking_request_count"; null when absent or not a number. */
    val bookingRequestCount: Int?
        get() = this["booking_request_count"]?.idValue?.toIntOrNull()

    /** The phone's memory as shown to the user: the label of "phone_memory"; null when absent. */
    val phoneMemory: String?
        get() = this["phone_memory"]?.labelValue
}
