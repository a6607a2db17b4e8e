package fr.ixvator.features.daltavel.usecase

import fr.ixvator.features.daltavel.model.MonthYear
import fr.ixvator.features.daltavel.model.toMonthYear
import fr.ixvator.usecases.ewallet.model.EWalletHistory.EWalletOperation
import javax.inject.Inject

/**
 * Use case responsible for grouping eWallet operations by month.
 *
 * This use case:
 * - Groups [EWalletOperation]s by their [MonthYear] (using the operation's createdAt date)
 * - Maintains the original order of operations within each group
 * - Returns a map with operations grouped by month/year
 */
class GroupOperationsByMonthUseCase @Inject constructor() {
    /**
     * Groups the given list of operations by month and year.
     *
     * @param operations The list of operations to group.
     * @return A map of operations grouped by [MonthYear], with each group maintaining the original order.
     */
    operator fun invoke(operations: List<EWalletOperation>): Map<MonthYear, List<EWalletOperation>> {
        // A linked map keeps months in first-seen order of the input, and each list keeps input
        // order, so a newest-first list yields newest-first months.
        return operations.groupByTo(linkedMapOf()) {
            it.createdAt.toLocalDate().toMonthYear()
        }
    }
}
