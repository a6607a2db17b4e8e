/*
 * Builds AdData from an Ad in two stateless steps: the location part comes from the location key
 * alone, while the classified part is read field by field from the ad itself.
 */
package app.zalvavo.ad

import app.ad.extensions.getShippingTypes
import app.collections.ConfirmShippingContinuation
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.LocationKey
import fr.ixvator.core.ad.Ad

/**
 * Converts an Ad into the zalvavo AdData model.
 */
object AdDataMapper {
    fun toAdData(ad: Ad, locationKey: LocationKey): AdData {
        return AdData(
            ConfirmShippingContinuation.toAdLocation(locationKey),
            toQualeRexData(ad = ad)
        )
    }

    fun toQualeRexData(
        ad: Ad
    ): AdData.Classified {
        // Arguments are positional, so their order must match the AdData.Classified constructor;
        // an ad with no category gives a null category id.
        return AdData.Classified(
            ad.adId,
            ad.category?.id,
            ad.price,
            AdData.Classified.Owner(
                ad.userId,
                ad.ownerType,
                ad.isCompanyAd
            ),
            ad.getShippingTypes(),
            ad.location.run {
                // A null city, department or region yields a null field here rather than failing.
                AdData.Classified.Location(
                    city?.city,
                    zipCode,
                    countryId,
                    department?.id,
                    region?.id
                )
            },
            ad.parameters.isEnabled()
        )
    }
}
