package fr.ixvator.features.daltavel.usecase

import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.model.MonthYear
import fr.ixvator.features.daltavel.model.OperationFilter
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import fr.ixvator.usecases.ewallet.model.EWalletHistory.EWalletOperation
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class FilterOperationsUseCaseTest {

    private fun operation(month: Int, tag: EWalletHistory.FilterTag?) = EWalletOperation(
        amount = Price(500),
        actionType = EWalletHistory.OperationAction.CommercialGesture,
        createdAt = ZonedDateTime.of(2024, month, 10, 12, 0, 0, 0, ZoneOffset.UTC),
        updatedAt = ZonedDateTime.of(2024, month, 10, 12, 0, 0, 0, ZoneOffset.UTC),
        status = EWalletHistory.OperationStatus.Success,
        iban = null,
        filterTag = tag,
        adTitle = null,
    )

    private val marchEarning = operation(3, EWalletHistory.FilterTag.Earning)
    private val marchExpense = operation(3, EWalletHistory.FilterTag.Expense)
    private val februaryExpense = operation(2, EWalletHistory.FilterTag.Expense)
    private val januaryUntagged = operation(1, null)

    @Test
    fun `operations are grouped by month in the order they come`() {
        val grouped = GroupOperationsByMonthUseCase()(listOf(marchEarning, februaryExpense, marchExpense, januaryUntagged))

        assertEquals(listOf(MonthYear(3, 2024), MonthYear(2, 2024), MonthYear(1, 2024)), grouped.keys.toList())
        assertEquals(listOf(marchEarning, marchExpense), grouped[MonthYear(3, 2024)])
    }

    @Test
    fun `a filter keeps the matching operations and drops the months left empty, all keeps the map as is`() {
        val byMonth = GroupOperationsByMonthUseCase()(listOf(marchEarning, marchExpense, februaryExpense, januaryUntagged))
        val filter = FilterOperationsUseCase()

        assertEquals(
            mapOf(MonthYear(3, 2024) to listOf(marchEarning)),
            filter(byMonth, OperationFilter.Earnings),
        )
        assertEquals(
            mapOf(MonthYear(3, 2024) to listOf(marchExpense), MonthYear(2, 2024) to listOf(februaryExpense)),
            filter(byMonth, OperationFilter.Expenses),
        )
        assertSame(byMonth, filter(byMonth, OperationFilter.All))
    }
}
