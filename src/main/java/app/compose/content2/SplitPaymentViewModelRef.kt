/*
 * Gives the split-payment view model the local name that priceSummaryContent casts to.
 */
package app.compose.content2

typealias SplitPaymentViewModelRef = app.ralrono.common.SplitPaymentViewModel
