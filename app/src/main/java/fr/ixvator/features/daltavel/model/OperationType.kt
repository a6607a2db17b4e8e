/*
 * Closed set of operation kinds; only Withdraw carries data, its success flag.
 */
package fr.ixvator.features.daltavel.model

sealed class OperationType {
    object Expense : OperationType()
    object Earning : OperationType()
    data class Withdraw(val succeed: Boolean) : OperationType()
}
