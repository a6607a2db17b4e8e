package fr.ixvator.features.realestatelandlorddashboard.model

/**
 * The order of the list of prospective tenants, by application date; mapped to the use case's
 * criteria.
 */
enum class SortingCriteria {
    AscendingDate,
    DescendingDate,
}
