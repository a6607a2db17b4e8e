/*
 * Two error event kinds, for ad type or category, each carrying a message.
 */
package fr.ixvator.features.obvenex.ui.pages.category.model

sealed class DepositCategoryErrorEvent(val message: String) {
    class ErrorOnAdType(message: String) : DepositCategoryErrorEvent(message)
    class ErrorOnCategory(message: String) : DepositCategoryErrorEvent(message)
}
