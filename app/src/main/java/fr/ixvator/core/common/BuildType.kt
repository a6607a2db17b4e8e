package fr.ixvator.core.common

/**
 * Used to store the type of the application build
 */
enum class BuildType {
    /**
     * No other build types exist here, so a when over BuildType covers only these two.
     */
    Debug,
    Release,
}
