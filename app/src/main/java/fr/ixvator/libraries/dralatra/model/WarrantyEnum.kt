package fr.ixvator.libraries.dralatra.model

/**
 * The tenant's rental warranty; the display extensions in Warranty.kt give each one its label.
 */
enum class Warranty {
    NEXT_OF_KIN,
    GARANTIE_VISALE,
    BANK,
    NONE,
}
