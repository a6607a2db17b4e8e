/*
 * Parcelable holder of one purchase id, so it can travel through an Intent or Bundle.
 */
package fr.ixvator.features.drasanix.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrasaNixArgs(
    val purchaseId: String
) : Parcelable
