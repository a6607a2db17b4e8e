/*
 * Distinguishes two kinds of redirection, internal or web, with no attached data.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection

enum class LearnMoreButtonIntent {
    INTERNAL_REDIRECTION,
    WEB_REDIRECTION
}
