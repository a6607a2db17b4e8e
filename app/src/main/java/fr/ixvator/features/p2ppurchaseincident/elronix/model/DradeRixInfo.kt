/*
 * Parcelable carrier for a label, buyer details, a description flag and a dispute-opening state,
 * so it fits in Android bundles.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DradeRixInfo(
    val label: String,
    val buyerName: String,
    val buyerMessage: String,
    val descriptionRequired: Boolean,
    val openDisputeState: OpenDisputeState
): Parcelable
