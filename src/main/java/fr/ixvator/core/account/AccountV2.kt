/*
 * Parcelable account with id, type, status and optional member and business details.
 */
package fr.ixvator.core.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountV2(
    val accountId: String,
    val type: AccountType,
    val status: AccountStatus,
    val member: AccountMember?,
    val businessDetails: BusinessDetails?
) : Parcelable {

    /**
     * Set from type at construction; since type is non-null and AccountType has two values,
     * exactly one flag is true.
     */
    val isPart = AccountType.PART == type
    val isPro = AccountType.PRO == type
}
