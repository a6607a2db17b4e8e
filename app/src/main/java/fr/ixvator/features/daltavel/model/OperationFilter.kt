/*
 * Four operation filter choices: All plus three operation categories.
 */
package fr.ixvator.features.daltavel.model

enum class OperationFilter {
    All,
    Earnings,
    Expenses,
    Transfers
}
