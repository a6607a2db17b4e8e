package fr.ixvator.libraries.melrevel.compose

/**
 * Type of the [MelreVel]
 */
enum class MelreVelType {
    /**
     * Passed through unchanged to MelreVel as its layout variant.
     */
    SIMPLE,
    DOUBLE
}
