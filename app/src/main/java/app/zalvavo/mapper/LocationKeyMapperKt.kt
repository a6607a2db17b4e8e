/*
 * Translates each location value of the feature model into the matching constant of the domain
 * LocationKey type, so code holding a feature location can pass a domain key onward. The mapping
 * is one when over four groups of locations (bottom banner, bottom sheet, embedded and virtual),
 * and each branch pairs names that share the same suffix.
 */
package app.zalvavo.mapper

import com.fenlelia.domains.zalvavo.entities.LocationKey
import com.fenlelia.features.zalvavo.model.LocationKey.BottomBannerLocation
import com.fenlelia.features.zalvavo.model.LocationKey.BottomSheetLocation
import com.fenlelia.features.zalvavo.model.LocationKey.EmbeddedLocation
import com.fenlelia.features.zalvavo.model.LocationKey.VirtualLocation

/**
 * The receiver is written with its full package because the imported name LocationKey refers to
 * the domain type returned here, while the feature type's nested groups are imported one by one
 * for the branches.
 */
public fun com.fenlelia.features.zalvavo.model.LocationKey.toLocationKey(): LocationKey {
    // The when is the return value and has no else branch, so the compiler requires a branch for
    // every feature location, and adding a new location there stops this file from compiling until
    // a matching domain constant is mapped here.
    return when (this) {
        BottomBannerLocation.BottomBannerAdcg -> LocationKey.BOTTOM_BANNER_ADCG
        BottomBannerLocation.BottomBannerAdhd -> LocationKey.BOTTOM_BANNER_ADHD
        BottomBannerLocation.BottomBannerAdjo -> LocationKey.BOTTOM_BANNER_ADJO
        BottomBannerLocation.BottomBannerAdmo -> LocationKey.BOTTOM_BANNER_ADMO
        BottomBannerLocation.BottomBannerAdot -> LocationKey.BOTTOM_BANNER_ADOT
        BottomBannerLocation.BottomBannerAdre -> LocationKey.BOTTOM_BANNER_ADRE
        BottomBannerLocation.BottomBannerAdse -> LocationKey.BOTTOM_BANNER_ADSE
        BottomBannerLocation.BottomBannerHome -> LocationKey.BOTTOM_BANNER_HOME
        BottomBannerLocation.BottomBannerMapv -> LocationKey.BOTTOM_BANNER_MAPV
        BottomBannerLocation.BottomBannerMess -> LocationKey.BOTTOM_BANNER_MESS
        BottomBannerLocation.BottomBannerMfav -> LocationKey.BOTTOM_BANNER_MFAV
        BottomBannerLocation.BottomBannerMpad -> LocationKey.BOTTOM_BANNER_MPAD
        BottomBannerLocation.BottomBannerMphm -> LocationKey.BOTTOM_BANNER_MPHM
        BottomBannerLocation.BottomBannerMyad -> LocationKey.BOTTOM_BANNER_MYAD
        BottomBannerLocation.BottomBannerNoti -> LocationKey.BOTTOM_BANNER_NOTI
        BottomBannerLocation.BottomBannerPfor -> LocationKey.BOTTOM_BANNER_PFOR
        BottomBannerLocation.BottomBannerSear -> LocationKey.BOTTOM_BANNER_SEAR
        // The banner group includes PFOR, PPSD and PPCR, which have no bottom sheet branch below;
        // PPSD and PPCR also have no embedded branch.
        BottomBannerLocation.BottomBannerPpsd -> LocationKey.BOTTOM_BANNER_PPSD
        BottomBannerLocation.BottomBannerPpcr -> LocationKey.BOTTOM_BANNER_PPCR

        BottomSheetLocation.BottomSheetAdcg -> LocationKey.BOTTOM_SHEET_ADCG
        BottomSheetLocation.BottomSheetAdhd -> LocationKey.BOTTOM_SHEET_ADHD
        BottomSheetLocation.BottomSheetAdjo -> LocationKey.BOTTOM_SHEET_ADJO
        BottomSheetLocation.BottomSheetAdmo -> LocationKey.BOTTOM_SHEET_ADMO
        BottomSheetLocation.BottomSheetAdot -> LocationKey.BOTTOM_SHEET_ADOT
        BottomSheetLocation.BottomSheetAdre -> LocationKey.BOTTOM_SHEET_ADRE
        BottomSheetLocation.BottomSheetAdse -> LocationKey.BOTTOM_SHEET_ADSE
        BottomSheetLocation.BottomSheetHome -> LocationKey.BOTTOM_SHEET_HOME
        BottomSheetLocation.BottomSheetMapv -> LocationKey.BOTTOM_SHEET_MAPV
        BottomSheetLocation.BottomSheetMess -> LocationKey.BOTTOM_SHEET_MESS
        BottomSheetLocation.BottomSheetMfav -> LocationKey.BOTTOM_SHEET_MFAV
        BottomSheetLocation.BottomSheetMpad -> LocationKey.BOTTOM_SHEET_MPAD
        BottomSheetLocation.BottomSheetMphm -> LocationKey.BOTTOM_SHEET_MPHM
        BottomSheetLocation.BottomSheetMyad -> LocationKey.BOTTOM_SHEET_MYAD
        BottomSheetLocation.BottomSheetNoti -> LocationKey.BOTTOM_SHEET_NOTI
        BottomSheetLocation.BottomSheetSear -> LocationKey.BOTTOM_SHEET_SEAR

        EmbeddedLocation.EmbeddedAdcg -> LocationKey.EMBEDDED_ADCG
        EmbeddedLocation.EmbeddedAdhd -> LocationKey.EMBEDDED_ADHD
        EmbeddedLocation.EmbeddedAdjo -> LocationKey.EMBEDDED_ADJO
        EmbeddedLocation.EmbeddedAdmo -> LocationKey.EMBEDDED_ADMO
        EmbeddedLocation.EmbeddedAdot -> LocationKey.EMBEDDED_ADOT
        EmbeddedLocation.EmbeddedAdre -> LocationKey.EMBEDDED_ADRE
        EmbeddedLocation.EmbeddedAdse -> LocationKey.EMBEDDED_ADSE
        EmbeddedLocation.EmbeddedMapv -> LocationKey.EMBEDDED_MAPV
        EmbeddedLocation.EmbeddedPfor -> LocationKey.EMBEDDED_PFOR

        // The virtual group has a single branch, ENDE, with no banner, sheet or embedded
        // counterpart.
        VirtualLocation.VirtualEnde -> LocationKey.VIRTUAL_ENDE
    }
}
