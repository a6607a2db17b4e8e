package fr.ixvator.features.daltavel.usecase

import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.model.MonthYear
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import fr.ixvator.usecases.ewallet.model.EWalletHistory.EWalletOperation
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class GroupOperationsByMonthUseCaseTest {

    private fun operation(year: Int, month: Int, day: Int) = EWalletOperation(
        amount = Price(500),
        actionType = EWalletHistory.OperationAction.Referral,
        createdAt = ZonedDateTime.of(year, month, day, 23, 30, 0, 0, ZoneOffset.ofHours(2)),
        updatedAt = ZonedDateTime.of(year, month, day, 23, 30, 0, 0, ZoneOffset.ofHours(2)),
        status = EWalletHistory.OperationStatus.Success,
        iban = null,
        filterTag = null,
        adTitle = null,
    )

    @Test
    fun `operations are grouped by their own calendar month, newest month first, keeping their order`() {
        val endOfMarch = operation(2024, 3, 31)
        val earlyMarch = operation(2024, 3, 1)
        val december = operation(2023, 12, 15)
        val marchAYearBefore = operation(2023, 3, 20)

        val grouped = GroupOperationsByMonthUseCase()(listOf(endOfMarch, earlyMarch, december, marchAYearBefore))

        assertEquals(
            listOf(MonthYear(3, 2024), MonthYear(12, 2023), MonthYear(3, 2023)),
            grouped.keys.toList(),
        )
        assertEquals(listOf(endOfMarch, earlyMarch), grouped[MonthYear(3, 2024)])
    }
}
