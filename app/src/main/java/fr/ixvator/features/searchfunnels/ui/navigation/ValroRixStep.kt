/*
 * Defines the three funnel step kinds that navigation lists order and look up.
 */
package fr.ixvator.features.searchfunnels.ui.navigation

sealed interface ValroRixStep {
    data object Category : ValroRixStep
    data object Location : ValroRixStep
    data object Calendar : ValroRixStep
}
