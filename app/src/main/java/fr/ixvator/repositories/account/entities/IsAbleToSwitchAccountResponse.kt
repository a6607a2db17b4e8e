/*
 * Decodes the required is_able_to_switch_account flag into isAbleToSwitchAccount, which has no
 * default value.
 */
package fr.ixvator.repositories.account.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class IsAbleToSwitchAccountResponse(
    @SerialName("is_able_to_switch_account")
    val isAbleToSwitchAccount: Boolean
)
