/*
 * Parcelable recap pairing a title with its ordered item models.
 */
package fr.ixvator.features.bundlerecap.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleRecapUi(
    val title: String,
    val items: List<BundleItemUi>
) : Parcelable
