/*
 * Parcelable holder for a purchase id, incident reason and description-required flag, so it can
 * travel through Bundles and Intents.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
internal data class ElroNixInfo(
    val purchaseId: String,
    val incidentReason: String,
    val descriptionRequired: Boolean,
) : Parcelable
