/*
 * Parcelable name and description pair making up one list item.
 */
package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtendedGarleVelUiItem(
    val name: String,
    val description: String,
) : Parcelable
