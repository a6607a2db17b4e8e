/*
 * Converts shipping data from the ad view model into the rules library's model and turns the
 * library's detail tag into the badge held in EltaVanState.
 */
package fr.ixvator.features.adview.verticals.bdc.titleprice

import com.fenlelia.libraries.cgaddetailrules.tag.model.CgAdDetailTag
import com.fenlelia.libraries.cgaddetailrules.tag.model.CgShippingType
import fr.ixvator.features.adview.verticals.bdc.titleprice.EltaVanState.AdBadge
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewShippingType

internal fun AdViewShippingType.toCgShippingType(): CgShippingType {
    // The when has no else branch, so every AdViewShippingType subtype must be mapped here or the
    // code won't compile.
    return when (this) {
        AdViewShippingType.ClickAndCollect -> CgShippingType.ClickAndCollect
        // These two cases carry no prices; each priced carrier passes basePrice and price through
        // unchanged.
        AdViewShippingType.FaceToFace -> CgShippingType.FaceToFace
        is AdViewShippingType.Colissimo -> CgShippingType.Colissimo(basePrice, price)
        is AdViewShippingType.MondialRelay -> CgShippingType.MondialRelay(basePrice, price)
        is AdViewShippingType.CourrierSuivi -> CgShippingType.CourrierSuivi(basePrice, price)
        is AdViewShippingType.CustomDelivery -> CgShippingType.CustomDelivery(basePrice, price)
        is AdViewShippingType.Dhl -> CgShippingType.Dhl(basePrice, price)
        is AdViewShippingType.Hermes -> CgShippingType.Hermes(basePrice, price)
        is AdViewShippingType.Shop2Shop -> CgShippingType.Shop2Shop(basePrice, price)
    }
}

internal fun CgAdDetailTag.toShippingBadge(): AdBadge {
    return when (this) {
        CgAdDetailTag.None -> AdBadge.None
        // A free tag becomes CustomFree.
        CgAdDetailTag.Free -> AdBadge.CustomFree
        is CgAdDetailTag.Single -> AdBadge.Single(basePrice to price)
        is CgAdDetailTag.Multiple -> AdBadge.Multiple(basePrice to price)
    }
}
