/*
 * Two error events, each carrying a message: one for a category error and one for an ad type
 * error.
 */
package fr.ixvator.features.addeposit.ui.pages.categories

internal sealed class DepositCategoryErrorEvent(val message: String) {
    class ErrorOnCategory(message: String) : DepositCategoryErrorEvent(message)
    class ErrorOnAdType(message: String) : DepositCategoryErrorEvent(message)
}
