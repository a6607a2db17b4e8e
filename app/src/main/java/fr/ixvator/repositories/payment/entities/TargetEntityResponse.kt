package fr.ixvator.repositories.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * Represents the target entity of one item amount
 */
internal enum class TargetEntityResponse {
    /**
     * Gson matches the JSON string to the constant through this name, so renaming the constant
     * alone does not change parsing.
     */
    @SerializedName("ixvator_fees")
    LBC_FEES,

    @SerializedName("ixvator_tourist_tax")
    LBC_TOURIST_TAX,

    @SerializedName("gritchen")
    GRITCHEN,
}
