/*
 * Converts OldAdType into one of the two ad-type strings a TalviViaRequest carries.
 */
package fr.ixvator.domains.realestatelongerform.mapper

import fr.ixvator.core.references.OldAdType

import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
internal const val AD_TYPE_OFFER = "offer"

@VisibleForTesting
internal const val AD_TYPE_DEMAND = "demand"

fun OldAdType.toAdType(): String {
    // With no else branch, adding an OldAdType value stops compilation until it is mapped here.
    return when (this) {
        OldAdType.OFFER, OldAdType.LET -> AD_TYPE_OFFER
        OldAdType.APPLICATION, OldAdType.RENT -> AD_TYPE_DEMAND
    }
}
