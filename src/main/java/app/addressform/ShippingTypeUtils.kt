/*
 * Classifies each shipping type as home delivery or not: CourrierSuivi, Colissimo and
 * CustomDelivery count as home delivery, and every other listed type does not.
 */
package app.addressform

import fr.ixvator.features.dalbevia.models.DalbeViaShippingType
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.ClickAndCollect
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.Colissimo
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.CourrierSuivi
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.CustomDelivery
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.FaceToFace
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.MondialRelay
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.RelaisColisDrive
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.RelaisColisDropOff
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.RelaisColisMax
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.Shop2Shop

fun DalbeViaShippingType.isHomeDelivery(): Boolean {
    // With no else branch this when compiles only while it names every subtype, so adding a
    // shipping type forces a choice here; BillingAddressViewModel uses the result so the
    // same-address choice suppresses the form only for home delivery.
    return when (this) {
        is CourrierSuivi, is Colissimo, is CustomDelivery -> true
        is MondialRelay, is RelaisColisDropOff, is Shop2Shop,
        is RelaisColisMax, is RelaisColisDrive, is ClickAndCollect,
        is FaceToFace -> false
    }
}
