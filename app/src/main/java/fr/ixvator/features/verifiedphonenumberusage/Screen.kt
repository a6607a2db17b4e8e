/*
 * Declares a single screen value, LearnMore, with no attached data.
 */
package fr.ixvator.features.verifiedphonenumberusage

enum class Screen {
    LearnMore,
}
