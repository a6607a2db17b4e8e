/*
 * Enum of filter_tag values, mapping each lowercase JSON string to a constant.
 */
package fr.ixvator.repositories.ewallet.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FilterTagEntity {
    @SerialName("earning")
    Earning,

    @SerialName("expense")
    Expense,

    @SerialName("transfer")
    Transfer
}
