/*
 * Body sent by createSellerWallet, mapping names and birth date to snake_case JSON keys.
 */
package fr.ixvator.repositories.wallet.entity

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.onlinestore.entities.DateSerializer

@Serializable
data class CreateSellerWalletRequest(
    @SerialName("firstname")
    private val firstName: String,
    @SerialName("lastname")
    private val lastName: String,
    @SerialName("birth_date")
    @Serializable(with = DateSerializer::class)
    private val birthDate: Date,
)
