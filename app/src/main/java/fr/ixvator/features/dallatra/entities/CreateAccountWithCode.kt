/*
 * Parcelable pair of client and request identifiers for code-based account creation.
 */
package fr.ixvator.features.dallatra.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateAccountWithCode(
    val clientId: String,
    val requestId: String
) : Parcelable
