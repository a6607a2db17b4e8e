package daldavel

import com.fenlelia.features.zalvavo.model.AdData

/**
 * hideZensaTix set to true leaves out the similar ads block.
 */
data class Params(val adData: AdData, val hideZensaTix: Boolean)
