/*
 * Turns the use-case buyer type into the integer value of the matching repository-side constant,
 * with one branch per enum constant.
 */
package fr.ixvator.repositories.realestate.mappers

import fr.ixvator.repositories.realestate.entities.RealEstateBuyerTypeDomain
import fr.ixvator.usecases.realestate.models.RealEstateBuyerType

internal fun RealEstateBuyerType.toDomain(): Int {
    return when (this) {
        RealEstateBuyerType.INVEST -> RealEstateBuyerTypeDomain.INVEST.value
        RealEstateBuyerType.INHABIT -> RealEstateBuyerTypeDomain.INHABIT.value
    }
}
