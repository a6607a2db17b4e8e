/*
 * Two account kinds, PRO and PART, usable with kotlinx.serialization and as a Parcelable.
 */
package fr.ixvator.core.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class AccountType : Parcelable {
    PRO,
    PART
}
