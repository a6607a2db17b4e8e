/*
 * Checks toCtaState, which maps a list of ads to a BralaNoState at a fixed today. An empty list
 * and a list of two ads both give no CTA. For a single ad, the CTA comes from its bookable flag
 * and how long ago its calendar was last confirmed.
 */
package fr.ixvator.features.ralbelia.mappers

import fr.ixvator.features.ralbelia.entities.BralaNoState
import fr.ixvator.features.ralbelia.entities.RalbeLiaAd
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class RalbeLiaAdToCtaStateMapperTest {

    /**
     * Fixed so that the day offsets below resolve to the same dates on every run.
     */
    private val today = LocalDate.of(2024, 6, 30)

    @Test
    fun `a cta is shown only for a single ad, by its calendar status`() {
        assertEquals(BralaNoState.Loaded.WithoutCta, emptyList<RalbeLiaAd>().toCtaState(today))
        assertEquals(
            BralaNoState.Loaded.WithoutCta,
            listOf(RalbeLiaAd("1", true, null), RalbeLiaAd("2", true, null)).toCtaState(today),
        )
        assertEquals(
            BralaNoState.Loaded.WithCta.NotBookable("1"),
            listOf(RalbeLiaAd("1", false, null)).toCtaState(today),
        )
        assertEquals(
            BralaNoState.Loaded.WithCta.NeverConfirmed("1"),
            listOf(RalbeLiaAd("1", true, null)).toCtaState(today),
        )
        // A confirmation 30 days back (31 May) still gives FormerlyConfirmed, while 29 days back
        // (1 June) gives no CTA, so the 30-day limit is inclusive.
        assertEquals(
            BralaNoState.Loaded.WithCta.FormerlyConfirmed("1"),
            listOf(RalbeLiaAd("1", true, today.minusDays(30))).toCtaState(today),
        )
        assertEquals(
            BralaNoState.Loaded.WithoutCta,
            listOf(RalbeLiaAd("1", true, today.minusDays(29))).toCtaState(today),
        )
    }
}
