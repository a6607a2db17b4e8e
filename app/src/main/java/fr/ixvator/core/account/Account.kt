/*
 * Holds an account's user id, personal data and type for kotlinx.serialization and Parcelable
 * transfer.
 */
package fr.ixvator.core.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys give null id, null data and type PART.
 */
@Parcelize
@Serializable
data class Account(
    @SerialName("userId")
    val userId: String? = null,
    @SerialName("personalData")
    val personalData: PersonalData? = null,
    @SerialName("accountType")
    @Contextual
    val accountType: AccountType? = AccountType.PART
) : Parcelable
