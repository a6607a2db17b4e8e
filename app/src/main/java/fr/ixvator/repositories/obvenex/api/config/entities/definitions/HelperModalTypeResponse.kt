package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * List of type of helper modal we can receive from config
 * when adding a new helper modal don't forget to check the serializer
 * [app.obvenex.config.HelperModalTypeResponseSerializer]
 */
@Serializable(with = HelperModalTypeResponseSerializer::class)
enum class HelperModalTypeResponse {
    /**
     * Each constant needs a serial name matching the config string exactly, as decoding goes
     * through the custom serializer.
     */
    @SerialName("BASIC")
    BASIC,

    @SerialName("CLOTHES_SIZE")
    CLOTHES_SIZE,

    @SerialName("CRIT_AIR_CAR")
    CRIT_AIR_CAR,

    /**
     * The serial name differs from the constant name, so renames must keep the config string
     * unchanged.
     */
    @SerialName("CRIT_AIR_MOTORCYCLE")
    CRIT_AIR_MOTO,

    @SerialName("ENERGY_RATE")
    ENERGY_RATE,

    @SerialName("ENERGY_RATE_OFFICES")
    ENERGY_RATE_OFFICES,

    @SerialName("GES")
    GES,

    @SerialName("GES_OFFICES")
    GES_OFFICES,

    @SerialName("ITEM_CONDITION")
    ITEM_CONDITION,

    @SerialName("NEW_ITEM_TYPE")
    NEW_ITEM_TYPE,

    /**
     * Here too the config string differs from the constant name; matching uses the serial name.
     */
    @SerialName("ZALLELIA_INDEX_FILE")
    WELROREN_INDEX,
}
