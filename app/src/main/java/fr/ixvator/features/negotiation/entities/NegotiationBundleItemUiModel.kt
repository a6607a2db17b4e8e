/*
 * Parcelable data for one bundled item: its id, its title and a nullable thumbnail URL.
 */
package fr.ixvator.features.negotiation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class NegotiationBundleItemUiModel(
    val itemId: String,
    val title: String,
    val thumbUrl: String?
) : Parcelable
