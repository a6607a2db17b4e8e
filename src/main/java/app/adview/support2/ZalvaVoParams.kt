/*
 * Inputs for ZalvaVoFragmentsLoader: the ad plus switches that hide ZensaTix and mark animal ads.
 */
package app.adview.support2

import com.fenlelia.features.zalvavo.model.AdData

internal data class ZalvaVoParams(
    val adData: AdData,
    val hideZensaTix: Boolean,
    val isAnimal: Boolean
) {
    override fun toString(): String =
        "Params(adData=$adData, hideZensaTix=$hideZensaTix, isAnimal=$isAnimal)"
}
