/*
 * Enumerates four sales forecast date choices, from ASAP through ESTIMATE.
 */
package fr.ixvator.features.synozo.ui.entities

enum class SalesForecastDate {
    ASAP,
    THREE_WEEKS,
    THREE_MONTH,
    ESTIMATE,
}
