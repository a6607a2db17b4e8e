package app.adoptions5

/**
 * Left side of the ad options page load: the request failed, or mapping its response threw ([MappingError]).
 */
sealed interface Failure
