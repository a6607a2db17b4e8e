/*
 * Turns a placeholder configuration entity from the domain layer into the UI content that the
 * ZalvaVo feature renders. toZalvaVoUIContent reads the close-button flag, the optional info block
 * and the theme from placeholderConfig once. It then passes the same values to both the portrait
 * and landscape conversions, so the two orientations share them. toBannerId builds the banner
 * identity from the tracking fields, the config ids and the location key. An absent required
 * field, or an UNKNOWN theme or location, throws IllegalArgumentException instead of producing
 * partial content.
 */
package app.density

import app.zalvavo.mapper.toUiConfiguration
import com.fenlelia.domains.zalvavo.entities.LocationKey
import com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigResponse
import com.fenlelia.domains.zalvavo.entities.Theme
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.model.LocationKey as ModelLocationKey
import com.fenlelia.features.zalvavo.models.ZalvaVoUIContent
import com.fenlelia.features.zalvavo.models.UITheme
import com.fenlelia.features.zalvavo.models.widgets.UIInfo
import images.ImageDensity

/**
 * Converts a [PlaceHolderConfigResponse.Entity] to an [ZalvaVoUIContent].
 * */
@Suppress("ThrowsCount")
fun PlaceHolderConfigResponse.Entity.toZalvaVoUIContent(
    imageDensity: ImageDensity,
): ZalvaVoUIContent {
    // The non-null local shadows the nullable property, and a null config throws
    // IllegalArgumentException before any mapping starts.
    val placeholderConfig = requireNotNull(placeholderConfig)
    // A missing close-button flag counts as no close button.
    val hasCloseButton = placeholderConfig.closeButton ?: false
    // The result is null when the config has no info block, and that null is passed on to both
    // orientations.
    val uiInfo = placeholderConfig.info?.let { info ->
        UIInfo(
            title = info.title,
            label = info.label,
            tooltip = info.tooltip,
        )
    }
    // Each domain theme maps one to one onto the UI theme of the same name; UNKNOWN has no UI
    // counterpart.
    val uiTheme = when (placeholderConfig.theme) {
        Theme.BACKGROUND -> UITheme.BACKGROUND
        Theme.SURFACE -> UITheme.SURFACE
        Theme.MAIN -> UITheme.MAIN
        Theme.SUPPORT -> UITheme.SUPPORT
        Theme.NEUTRAL -> UITheme.NEUTRAL
        Theme.ACCENT -> UITheme.ACCENT
        Theme.ALERT -> UITheme.ALERT
        Theme.ERROR -> UITheme.ERROR
        Theme.SUCCESS -> UITheme.SUCCESS
        Theme.BASIC -> UITheme.BASIC
        Theme.INFO -> UITheme.INFO
        // An unrecognised theme fails the whole conversion instead of falling back to a default.
        Theme.UNKNOWN -> throw IllegalArgumentException("Unknown Theme")
    }

    // toBannerId runs here and can throw on its own when a tracking field, campaignId, printId or
    // the location key is missing or unknown.
    return ZalvaVoUIContent(
        bannerIdentifier = toBannerId(),
        portrait = placeholderConfig.params.portrait.toUiConfiguration(
            hasCloseButton = hasCloseButton,
            density = imageDensity,
            uiInfo = uiInfo,
            uiTheme = uiTheme,
        ),
        landscape = placeholderConfig.params.landscape.toUiConfiguration(
            hasCloseButton = hasCloseButton,
            density = imageDensity,
            uiInfo = uiInfo,
            uiTheme = uiTheme,
        ),
    )
}

/**
 * Builds the banner identity. fullPlacementId joins team, locationPage, campaignName and
 * locationId with dots in that order: team growth, page home, campaign spring and location 12 give
 * growth.home.spring.12. The same tracking values are also stored as separate fields, and each
 * field is checked with requireNotNull.
 */
@Suppress("ThrowsCount")
fun PlaceHolderConfigResponse.Entity.toBannerId(): BannerId =
    BannerId(
        fullPlacementId = String.format(
            "%1s.%2s.%3s.%4s",
            requireNotNull(trackingFront.team),
            requireNotNull(trackingFront.locationPage),
            requireNotNull(trackingFront.campaignName),
            requireNotNull(trackingFront.locationId),
        ),
        placementId = when (locationKey) {
            // Bottom banner keys map to the BottomBannerLocation member with the same suffix, and
            // the chosen member's value must be non-null or requireNotNull throws.
            LocationKey.BOTTOM_BANNER_ADCG -> ModelLocationKey.BottomBannerLocation.BottomBannerAdcg
            LocationKey.BOTTOM_BANNER_ADHD -> ModelLocationKey.BottomBannerLocation.BottomBannerAdhd
            LocationKey.BOTTOM_BANNER_ADJO -> ModelLocationKey.BottomBannerLocation.BottomBannerAdjo
            LocationKey.BOTTOM_BANNER_ADMO -> ModelLocationKey.BottomBannerLocation.BottomBannerAdmo
            LocationKey.BOTTOM_BANNER_ADOT -> ModelLocationKey.BottomBannerLocation.BottomBannerAdot
            LocationKey.BOTTOM_BANNER_ADRE -> ModelLocationKey.BottomBannerLocation.BottomBannerAdre
            LocationKey.BOTTOM_BANNER_ADSE -> ModelLocationKey.BottomBannerLocation.BottomBannerAdse
            LocationKey.BOTTOM_BANNER_HOME -> ModelLocationKey.BottomBannerLocation.BottomBannerHome
            LocationKey.BOTTOM_BANNER_MAPV -> ModelLocationKey.BottomBannerLocation.BottomBannerMapv
            LocationKey.BOTTOM_BANNER_MESS -> ModelLocationKey.BottomBannerLocation.BottomBannerMess
            LocationKey.BOTTOM_BANNER_MFAV -> ModelLocationKey.BottomBannerLocation.BottomBannerMfav
            LocationKey.BOTTOM_BANNER_MPAD -> ModelLocationKey.BottomBannerLocation.BottomBannerMpad
            LocationKey.BOTTOM_BANNER_MPHM -> ModelLocationKey.BottomBannerLocation.BottomBannerMphm
            LocationKey.BOTTOM_BANNER_MYAD -> ModelLocationKey.BottomBannerLocation.BottomBannerMyad
            LocationKey.BOTTOM_BANNER_NOTI -> ModelLocationKey.BottomBannerLocation.BottomBannerNoti
            LocationKey.BOTTOM_BANNER_PFOR -> ModelLocationKey.BottomBannerLocation.BottomBannerPfor
            LocationKey.BOTTOM_BANNER_SEAR -> ModelLocationKey.BottomBannerLocation.BottomBannerSear

            LocationKey.BOTTOM_BANNER_PPSD -> ModelLocationKey.BottomBannerLocation.BottomBannerPpsd
            LocationKey.BOTTOM_BANNER_PPCR -> ModelLocationKey.BottomBannerLocation.BottomBannerPpcr

            // Bottom sheet keys have no PFOR, PPSD or PPCR entries, although bottom banners have
            // all three.
            LocationKey.BOTTOM_SHEET_ADCG -> ModelLocationKey.BottomSheetLocation.BottomSheetAdcg
            LocationKey.BOTTOM_SHEET_ADHD -> ModelLocationKey.BottomSheetLocation.BottomSheetAdhd
            LocationKey.BOTTOM_SHEET_ADJO -> ModelLocationKey.BottomSheetLocation.BottomSheetAdjo
            LocationKey.BOTTOM_SHEET_ADMO -> ModelLocationKey.BottomSheetLocation.BottomSheetAdmo
            LocationKey.BOTTOM_SHEET_ADOT -> ModelLocationKey.BottomSheetLocation.BottomSheetAdot
            LocationKey.BOTTOM_SHEET_ADRE -> ModelLocationKey.BottomSheetLocation.BottomSheetAdre
            LocationKey.BOTTOM_SHEET_ADSE -> ModelLocationKey.BottomSheetLocation.BottomSheetAdse
            LocationKey.BOTTOM_SHEET_HOME -> ModelLocationKey.BottomSheetLocation.BottomSheetHome
            LocationKey.BOTTOM_SHEET_MAPV -> ModelLocationKey.BottomSheetLocation.BottomSheetMapv
            LocationKey.BOTTOM_SHEET_MESS -> ModelLocationKey.BottomSheetLocation.BottomSheetMess
            LocationKey.BOTTOM_SHEET_MFAV -> ModelLocationKey.BottomSheetLocation.BottomSheetMfav
            LocationKey.BOTTOM_SHEET_MPAD -> ModelLocationKey.BottomSheetLocation.BottomSheetMpad
            LocationKey.BOTTOM_SHEET_MPHM -> ModelLocationKey.BottomSheetLocation.BottomSheetMphm
            LocationKey.BOTTOM_SHEET_MYAD -> ModelLocationKey.BottomSheetLocation.BottomSheetMyad
            LocationKey.BOTTOM_SHEET_NOTI -> ModelLocationKey.BottomSheetLocation.BottomSheetNoti
            LocationKey.BOTTOM_SHEET_SEAR -> ModelLocationKey.BottomSheetLocation.BottomSheetSear
            // Embedded keys cover only a subset of the suffixes, with no HOME, MESS, NOTI or SEAR
            // entries.
            LocationKey.EMBEDDED_ADCG -> ModelLocationKey.EmbeddedLocation.EmbeddedAdcg
            LocationKey.EMBEDDED_ADHD -> ModelLocationKey.EmbeddedLocation.EmbeddedAdhd
            LocationKey.EMBEDDED_ADJO -> ModelLocationKey.EmbeddedLocation.EmbeddedAdjo
            LocationKey.EMBEDDED_ADMO -> ModelLocationKey.EmbeddedLocation.EmbeddedAdmo
            LocationKey.EMBEDDED_ADOT -> ModelLocationKey.EmbeddedLocation.EmbeddedAdot
            LocationKey.EMBEDDED_ADRE -> ModelLocationKey.EmbeddedLocation.EmbeddedAdre
            LocationKey.EMBEDDED_ADSE -> ModelLocationKey.EmbeddedLocation.EmbeddedAdse
            LocationKey.EMBEDDED_MAPV -> ModelLocationKey.EmbeddedLocation.EmbeddedMapv
            LocationKey.EMBEDDED_PFOR -> ModelLocationKey.EmbeddedLocation.EmbeddedPfor
            LocationKey.VIRTUAL_ENDE -> ModelLocationKey.VirtualLocation.VirtualEnde
            // This matches the theme mapping: an unrecognised location aborts the conversion.
            LocationKey.UNKNOWN -> throw IllegalArgumentException("Unknown Location")
        }.value.let { requireNotNull(it) },
        campaignId = requireNotNull(placeholderConfig?.campaignId),
        campaignName = requireNotNull(trackingFront.campaignName),
        locationId = requireNotNull(trackingFront.locationId),
        locationPage = requireNotNull(trackingFront.locationPage),
        printId = requireNotNull(placeholderConfig?.printId),
        team = requireNotNull(trackingFront.team),
    )
