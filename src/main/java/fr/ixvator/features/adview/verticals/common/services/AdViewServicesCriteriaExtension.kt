package fr.ixvator.features.adview.verticals.common.services

// "More criteria" is shown unless the top criteria are exactly the flattened subparams of the other criteria.
fun AdViewServicesState.shouldShowMoreCriteria(): Boolean {
    // Flattening keeps order, so the comparison below is positional: same params in another order
    // still shows more criteria.
    val otherFilteredCriteria = otherCriteria.map { it.subparams }.flatten()
    return when {
        // With no other criteria there is nothing more to show, even if top criteria exist.
        otherCriteria.isEmpty() -> false
        topCriteria.isEmpty() -> true
        topCriteria.size == otherFilteredCriteria.size -> topCriteria.mapIndexed { index, adParam -> adParam == otherFilteredCriteria[index] }
            .takeIf { it.isNotEmpty() }?.all { it } != true

        else -> true
    }
}
