/*
 * Immutable parcelable record pairing a password rule's id and text with a verified flag.
 */
package fr.ixvator.features.galnemex.password

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasswordRule(
    val id: String,
    val text: String,
    val isVerified: Boolean
) : Parcelable
