/*
 * Holds the ad data and hideZensaTix flag read by AdViewFragmentLoader.
 */
package adview.zalvavo

import com.fenlelia.features.zalvavo.model.AdData

data class Params(
    val adData: AdData,
    val hideZensaTix: Boolean
)
