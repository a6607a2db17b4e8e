/*
 * Holds the ad data and display switches that decide which optional ad view blocks
 * AdViewFragmentInstaller places.
 */
package app.zalvavo.adview

import com.fenlelia.features.zalvavo.model.AdData

public data class Params(
    val adCategoryId: String,
    val canDisplayLocationCta: Boolean,
    val adData: AdData,
    val hideZensaTix: Boolean,
    )
