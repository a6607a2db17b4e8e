/*
 * Immutable pair of an ad's AdData and its hideZensaTix flag.
 */
package app.adview.fragments

import com.fenlelia.features.zalvavo.model.AdData

data class Params(
    val adData: AdData,
    val hideZensaTix: Boolean,
)
