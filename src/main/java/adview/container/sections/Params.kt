/*
 * Bundles the pro, sold, variant and hideZensaTix flags with the ad's AdData.
 */
package adview.container.sections

import com.fenlelia.features.zalvavo.model.AdData

data class Params(
    val isPro: Boolean,
    val isSold: Boolean,
    val hasVariants: Boolean,
    val adData: AdData,
    val hideZensaTix: Boolean,
)
