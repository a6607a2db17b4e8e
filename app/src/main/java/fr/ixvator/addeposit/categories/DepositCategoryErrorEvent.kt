/*
 * Error events for the deposit category step, each carrying a message, split between category
 * failures and ad-type failures.
 */
package fr.ixvator.addeposit.categories

sealed class DepositCategoryErrorEvent(val message: String) {
    class ErrorOnCategory(message: String) : DepositCategoryErrorEvent(message)
    class ErrorOnAdType(message: String) : DepositCategoryErrorEvent(message)
}
