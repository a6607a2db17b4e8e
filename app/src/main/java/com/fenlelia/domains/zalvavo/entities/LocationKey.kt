/*
 * Enumerates placement location keys with their wire strings, where each constant name mirrors the
 * string's middle segments: "A-BB-HOME-1" is BOTTOM_BANNER_HOME, BS maps to BOTTOM_SHEET, EM to
 * EMBEDDED and VI to VIRTUAL. The response classes annotate their location_key fields with
 * LocationKeySerializer, so those fields do not use this enum's generated serializer directly.
 */
package com.fenlelia.domains.zalvavo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All location keys as defined in zalvavo
 */
@Serializable
enum class LocationKey {
    /**
     * Every string follows the form A-<placement>-<screen code>-1, and the four-letter screen
     * codes are used as given.
     */
    @SerialName("A-BB-ADCG-1")
    BOTTOM_BANNER_ADCG,

    @SerialName("A-BB-ADHD-1")
    BOTTOM_BANNER_ADHD,

    @SerialName("A-BB-ADJO-1")
    BOTTOM_BANNER_ADJO,

    @SerialName("A-BB-ADMO-1")
    BOTTOM_BANNER_ADMO,

    @SerialName("A-BB-ADOT-1")
    BOTTOM_BANNER_ADOT,

    @SerialName("A-BB-ADRE-1")
    BOTTOM_BANNER_ADRE,

    @SerialName("A-BB-ADSE-1")
    BOTTOM_BANNER_ADSE,

    @SerialName("A-BB-HOME-1")
    BOTTOM_BANNER_HOME,

    @SerialName("A-BB-MAPV-1")
    BOTTOM_BANNER_MAPV,

    @SerialName("A-BB-MESS-1")
    BOTTOM_BANNER_MESS,

    @SerialName("A-BB-MFAV-1")
    BOTTOM_BANNER_MFAV,

    @SerialName("A-BB-MPAD-1")
    BOTTOM_BANNER_MPAD,

    @SerialName("A-BB-MPHM-1")
    BOTTOM_BANNER_MPHM,

    @SerialName("A-BB-MYAD-1")
    BOTTOM_BANNER_MYAD,

    @SerialName("A-BB-NOTI-1")
    BOTTOM_BANNER_NOTI,

    /**
     * PFOR has a bottom banner and an embedded key but no bottom sheet key.
     */
    @SerialName("A-BB-PFOR-1")
    BOTTOM_BANNER_PFOR,

    @SerialName("A-BB-SEAR-1")
    BOTTOM_BANNER_SEAR,

    /**
     * PPSD and PPCR exist only as bottom banners, with no sheet or embedded variant.
     */
    @SerialName("A-BB-PPSD-1")
    BOTTOM_BANNER_PPSD,

    @SerialName("A-BB-PPCR-1")
    BOTTOM_BANNER_PPCR,

    @SerialName("A-BS-ADCG-1")
    BOTTOM_SHEET_ADCG,

    @SerialName("A-BS-ADHD-1")
    BOTTOM_SHEET_ADHD,

    @SerialName("A-BS-ADJO-1")
    BOTTOM_SHEET_ADJO,

    @SerialName("A-BS-ADMO-1")
    BOTTOM_SHEET_ADMO,

    @SerialName("A-BS-ADOT-1")
    BOTTOM_SHEET_ADOT,

    @SerialName("A-BS-ADRE-1")
    BOTTOM_SHEET_ADRE,

    @SerialName("A-BS-ADSE-1")
    BOTTOM_SHEET_ADSE,

    @SerialName("A-BS-HOME-1")
    BOTTOM_SHEET_HOME,

    @SerialName("A-BS-MAPV-1")
    BOTTOM_SHEET_MAPV,

    @SerialName("A-BS-MESS-1")
    BOTTOM_SHEET_MESS,

    @SerialName("A-BS-MFAV-1")
    BOTTOM_SHEET_MFAV,

    @SerialName("A-BS-MPAD-1")
    BOTTOM_SHEET_MPAD,

    @SerialName("A-BS-MPHM-1")
    BOTTOM_SHEET_MPHM,

    @SerialName("A-BS-MYAD-1")
    BOTTOM_SHEET_MYAD,

    @SerialName("A-BS-NOTI-1")
    BOTTOM_SHEET_NOTI,

    @SerialName("A-BS-SEAR-1")
    BOTTOM_SHEET_SEAR,

    /**
     * Embedded keys cover only the AD-prefixed screens plus MAPV and PFOR.
     */
    @SerialName("A-EM-ADCG-1")
    EMBEDDED_ADCG,

    @SerialName("A-EM-ADHD-1")
    EMBEDDED_ADHD,

    @SerialName("A-EM-ADJO-1")
    EMBEDDED_ADJO,

    @SerialName("A-EM-ADMO-1")
    EMBEDDED_ADMO,

    @SerialName("A-EM-ADOT-1")
    EMBEDDED_ADOT,

    @SerialName("A-EM-ADRE-1")
    EMBEDDED_ADRE,

    @SerialName("A-EM-ADSE-1")
    EMBEDDED_ADSE,

    @SerialName("A-EM-MAPV-1")
    EMBEDDED_MAPV,

    @SerialName("A-EM-PFOR-1")
    EMBEDDED_PFOR,

    /**
     * This is the only key with the VI placement.
     */
    @SerialName("A-VI-ENDE-1")
    VIRTUAL_ENDE,

    /**
     * Matched only by the literal "Unknown", the same as in LayoutId.
     */
    @SerialName("Unknown")
    UNKNOWN,
}
