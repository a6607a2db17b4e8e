/*
 * Parcelable UI model pairing a channel's name and label with its packages.
 */
package fr.ixvator.libraries.subscriptions.packages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelUi(
    val name: String,
    val label: String,
    val packs: List<PackageUi>
) : Parcelable
