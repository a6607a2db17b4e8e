/*
 * A DepositMode case whose equality compares adId only, its sole constructor property.
 */
package obvenex.answers

import deposit.DepositMode

data class Update(
    val adId: String
) : DepositMode()
