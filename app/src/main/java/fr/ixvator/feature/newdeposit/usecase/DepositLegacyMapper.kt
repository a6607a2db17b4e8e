package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.core.categories.AdType
import fr.ixvator.core.references.OldAdType

/**
 * Mapper that converts an AdType into the legacy OldAdType.
 */
fun convertAdTypeToLegacyAdType(adType: AdType): OldAdType {
    // The when is exhaustive over AdType, so adding a new AdType subtype fails compilation here
    // until it is mapped.
    return when (adType) {
        is AdType.Buy -> OldAdType.APPLICATION
        is AdType.Sell -> OldAdType.OFFER
        is AdType.Let -> OldAdType.LET
        is AdType.Rent -> OldAdType.RENT
    }
}
