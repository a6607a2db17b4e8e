/*
 * Maps a JSON object under "account_focuses" into a checksum and a nested list of AccountFocus,
 * exposing both through the Payload interface.
 */
package fr.ixvator.repositories.accountfocus.entities

import fr.ixvator.repositories.appsdata.AppsDataRepositoryImpl
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RawAccountFocus(
    @SerialName("account_focuses")
    val accountFocuses: AccountFocuses? = null,
) : AppsDataRepositoryImpl.Payload<List<AccountFocus>> {
    @Serializable
    data class AccountFocuses(
        val checksum: String? = null,
        val value: Values? = null,
    ) {
        @Serializable
        data class Values(
            val values: List<AccountFocus>,
        )
    }

    override fun checksum(): String? = accountFocuses?.checksum
    /**
     * Unwraps two nested levels, returning null if accountFocuses or value is absent; once value
     * is present, its list is never null.
     */
    override fun value(): List<AccountFocus>? = accountFocuses?.value?.values
}
