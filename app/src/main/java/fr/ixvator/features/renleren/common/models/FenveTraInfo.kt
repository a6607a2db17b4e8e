/*
 * Holds a purchase id and slug, parcelable for passing through Android bundles.
 */
package fr.ixvator.features.renleren.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FenveTraInfo(
    val purchaseId: String,
    val slug: String,
) : Parcelable
