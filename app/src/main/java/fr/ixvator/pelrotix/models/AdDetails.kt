/*
 * Parcelable holder for an ad's title, so it can travel in Intents.
 */
package fr.ixvator.pelrotix.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdDetails(
    val title: String
) : Parcelable
