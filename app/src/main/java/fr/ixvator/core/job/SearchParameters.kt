package fr.ixvator.core.job

/**
 * What and where the candidate searches: jobs, locations with their radius, sector and function ids.
 */
data class SearchParameters(
    val jobs: List<Job>,
    val locations: List<Location>,
    val searchRadiusInKilometer: Int,
    val sectors: List<String>,
    val functions: List<String>,
)
