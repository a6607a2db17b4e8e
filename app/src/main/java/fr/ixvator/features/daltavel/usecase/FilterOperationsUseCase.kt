package fr.ixvator.features.daltavel.usecase

import fr.ixvator.features.daltavel.model.MonthYear
import fr.ixvator.features.daltavel.model.OperationFilter
import fr.ixvator.libraries.standardlibraryextensions.removeIf
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import javax.inject.Inject

/**
 * Use case responsible for filtering eWallet operations based on a selected filter.
 *
 * This use case:
 * - Filters operations by [EWalletHistory.FilterTag] based on the selected [OperationFilter]
 * - Maintains the month grouping structure
 * - Removes months that have no operations matching the filter
 * - Returns the original map unchanged if no filter is selected
 */
class FilterOperationsUseCase @Inject constructor() {

    /**
     * Filters operations based on the selected filter type.
     *
     * @param operationsByMonths Map of operations grouped by month/year.
     * @param filter The selected filter type.
     * @return A filtered map containing only the operations matching the filter.
     */
    operator fun invoke(
        operationsByMonths: Map<MonthYear, List<EWalletHistory.EWalletOperation>>,
        filter: OperationFilter
    ): Map<MonthYear, List<EWalletHistory.EWalletOperation>> {
        // All maps to no tag, so the input map is returned as is, months and all.
        val filterTag = filter.toFilterTag() ?: return operationsByMonths

        return operationsByMonths
            .mapValues { (_, operations) ->
                operations.filter { it.filterTag == filterTag }
            }
            .toMutableMap()
            .apply {
                // Drops months whose operations all had another tag, so no month appears with an
                // empty list.
                removeIf { _, operations -> operations.isEmpty() }
            }
    }

    /**
     * An exhaustive when, so adding an OperationFilter case forces a mapping here.
     */
    private fun OperationFilter.toFilterTag(): EWalletHistory.FilterTag? = when (this) {
        OperationFilter.All -> null
        OperationFilter.Earnings -> EWalletHistory.FilterTag.Earning
        OperationFilter.Expenses -> EWalletHistory.FilterTag.Expense
        OperationFilter.Transfers -> EWalletHistory.FilterTag.Transfer
    }
}
