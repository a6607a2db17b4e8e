/*
 * Checks where the transaction list opens a date section and what the header reads. Rows are built
 * from Paris local times, and the default zone is pinned to Paris around each test so that day
 * boundaries do not depend on the machine running it.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing

import fr.ixvator.feature.p2p.models.PelroTix
import fr.ixvator.feature.p2p.models.PelroTixDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone

class P2PMyTransactionsDateSectionCallbackTest {

    private val paris = ZoneId.of("Europe/Paris")
    private lateinit var savedZone: TimeZone

    @Before
    fun setUp() {
        savedZone = TimeZone.getDefault()
        // The old default is saved first so tearDown can restore it and later tests see the
        // machine's own zone.
        TimeZone.setDefault(TimeZone.getTimeZone(paris))
    }

    @After
    fun tearDown() = TimeZone.setDefault(savedZone)

    /**
     * A null time gives a transaction with no date.
     */
    private fun row(at: LocalDateTime?) = PelroTixDetails(
        PelroTix(
            "t", null, null, null, null, null, null, null, null, null,
            at?.atZone(paris)?.toInstant()?.toEpochMilli(), "paid",
            null, null, null, null, null, null, null, null, null, null,
        ),
        null,
    )

    @Test
    fun `a header opens the list and each new day, and reads the day in French`() {
        val callback = P2PMyTransactionsDateSectionCallback(
            listOf(
                row(LocalDateTime.of(2024, 1, 2, 10, 0)),
                row(LocalDateTime.of(2024, 1, 2, 18, 0)),
                row(LocalDateTime.of(2024, 1, 3, 0, 30)),
                row(null),
                row(LocalDateTime.of(2025, 1, 3, 9, 0)),
            ),
        )

        // Row 0 opens the list and row 2 a new day, while row 1 shares row 0's day. The undated
        // row 3, row 4 after it, and position 5 past the end open nothing.
        assertEquals(listOf(true, false, true, false, false, false), (0..5).map(callback::isSection))
        assertEquals("mercredi 3 janvier 2024", callback.getSectionHeader(2))
        // An undated row and a position past the end both give an empty header.
        assertEquals("", callback.getSectionHeader(3))
        assertEquals("", callback.getSectionHeader(5))
    }

    @Test
    fun `the same day of year in another year opens a section`() {
        val callback = P2PMyTransactionsDateSectionCallback(
            listOf(row(LocalDateTime.of(2024, 1, 3, 9, 0)), row(LocalDateTime.of(2025, 1, 3, 9, 0))),
        )

        // The year is part of the comparison, so 3 January 2024 and 3 January 2025 are different
        // days.
        assertEquals(true, callback.isSection(1))
    }
}
