/*
 * Parcelable label and link pair for a cancel action, passable between screens.
 */
package fr.ixvator.pelrotix.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelCTA(
    val label: String,
    val link: String
) : Parcelable
