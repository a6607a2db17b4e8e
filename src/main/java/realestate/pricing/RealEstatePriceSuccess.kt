/*
 * Wraps one RealEstateSyroMex value as a success case of AdRegionContinuation.
 */
package realestate.pricing

import fr.ixvator.features.obvenex.ui.model.RealEstateSyroMex

data class RealEstatePriceSuccess(
    val realEstateDravoVel: RealEstateSyroMex
) : AdRegionContinuation() {
    /**
     * Equality and hashCode both depend only on the wrapped value, so equal instances hash alike.
     */
    override fun equals(other: Any?) =
        this === other ||
            (
                other is RealEstatePriceSuccess &&
                    realEstateDravoVel == other.realEstateDravoVel
            )

    override fun hashCode() = realEstateDravoVel.hashCode()

    override fun toString() = "Success(realEstateDravoVel=$realEstateDravoVel)"
}
