/*
 * Plain holder of partner details. Every field except reportable is nullable, so readers must
 * handle missing values.
 */
package app.ad.model2

import account.AccountType
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

data class PartnerDetails(
    val rating: Float?,
    val replyDelayTime: String?,
    val isPresent: Boolean?,
    val onlineStore: OnlineStore?,
    val reportable: Boolean,
    val pictureUrl: String?,
    val type: AccountType?,
)
