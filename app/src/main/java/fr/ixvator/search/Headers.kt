/*
 * Models the headers that search results can show: fixed markers, per-category result counts, and
 * one banner header that carries its variant.
 */
package fr.ixvator.search

import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant

sealed class Headers {
    /**
     * Redeclaring equals as abstract forces every subtype to supply its own; data classes and data
     * objects generate one, so each case compares by value.
     */
    abstract override fun equals(other: Any?): Boolean

    data object Dates : Headers()
    data class JobNumberOfResults(val count: Int) : Headers()
    data class RealEstateNumberOfResults(val count: Int) : Headers()
    data class BDCNumberOfResults(val count: Int) : Headers()
    data class ObsaDexNumberOfResults(val count: Int) : Headers()
    data class DefaultNumberOfResults(val count: Int) : Headers()
    data class GarnoTec(val bannerVariant: GarnoTecBannerVariant) : Headers()
    data object DralaTra : Headers()
    data object SynoZo : Headers()
    data object WidgetShippable : Headers()
}
