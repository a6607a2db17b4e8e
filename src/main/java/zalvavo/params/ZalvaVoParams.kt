/*
 * Holds the flags, ad data and property type that select which ad view sections get bound;
 * toString prints all four fields under Params.
 */
package zalvavo.params

import com.fenlelia.features.zalvavo.model.AdData
import ad.metadata.PropertyType

internal data class ZalvaVoParams(
    val canDisplayLocationCta: Boolean,
    val adData: AdData,
    val hideZensaTix: Boolean,
    val realEstateType: PropertyType?
) {
    override fun toString(): String =
        "Params(canDisplayLocationCta=$canDisplayLocationCta, adData=$adData, " +
            "hideZensaTix=$hideZensaTix, realEstateType=$realEstateType)"
}
