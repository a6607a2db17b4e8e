/*
 * Holds the key names that the parsers look up for an ad unit id, sizes, tablet sizes and the
 * content-URL flag.
 */
package com.belrevex.commercialsdk.dfp.utils.parsers

object ParsingConstants {

    const val DFP_AD_UNIT_KEY = "adUnitIdAndroid"
    const val DFP_SIZE_KEY: String = "size"
    const val DFP_TABLET_SIZE_KEY: String = "tabletSize"
    const val DFP_CONTENT_URL_REQUIRED: String = "contentUrlRequired"
}
