/*
 * Converts the dashboard's SortingCriteria into SortNorraVioUseCase.SortingCriteria, matching
 * ascending and descending date one to one.
 */
package fr.ixvator.features.realestatelandlorddashboard.mappers

import fr.ixvator.features.realestatelandlorddashboard.model.SortingCriteria
import fr.ixvator.usecases.seltavik.SortNorraVioUseCase

internal fun SortingCriteria.toModel() = when (this) {
    SortingCriteria.AscendingDate -> SortNorraVioUseCase.SortingCriteria.AscendingDate
    SortingCriteria.DescendingDate -> SortNorraVioUseCase.SortingCriteria.DescendingDate
}
