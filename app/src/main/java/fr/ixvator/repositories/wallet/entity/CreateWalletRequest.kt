package fr.ixvator.repositories.wallet.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body that creates the user's wallet: the holder's first and last names. */
@Serializable
data class CreateWalletRequest(
    @SerialName("firstname")
    private val firstName: String,
    @SerialName("lastname")
    private val lastName: String,
)
