/*
 * Parcelable UI item carrying three non-null strings: name, value and description.
 */
package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserExtendedGarleVelUiItem(
    val name: String,
    val value: String,
    val description: String
) : Parcelable
