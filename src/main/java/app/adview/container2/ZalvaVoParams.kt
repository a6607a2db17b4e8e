/*
 * Holds an AdData with two boolean flags, isBookable and hideZensaTix, as one immutable value.
 */
package app.adview.container2

import com.fenlelia.features.zalvavo.model.AdData

data class ZalvaVoParams(
    val adData: AdData,
    val isBookable: Boolean,
    val hideZensaTix: Boolean,
) {
    override fun toString(): String =
        "Params(adData=$adData, isBookable=$isBookable, hideZensaTix=$hideZensaTix)"
}
