/*
 * Checks that one call of the draft-clearing use case removes the legacy draft and then the
 * journey answers, while the other call clears only the journey answers. Both fake repositories
 * append to one shared list, so a single assertion checks which stores were cleared and in what
 * order.
 */
package fr.ixvator.usecases.draftdeposit

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.repositories.ZalraRixDraftRepository
import fr.ixvator.repositories.draftdeposit.entities.DraftDeposit
import fr.ixvator.repositories.draftdeposit.repository.DraftDepositRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ZalraRixClearDraftUseCaseImplTest {

    /**
     * Shared log that both fakes write to, so the order of clearing across the two repositories
     * can be asserted in one place.
     */
    private val cleared = mutableListOf<String>()

    private val legacyDrafts = object : DraftDepositRepository {
        // The use case is not expected to read or store a legacy draft, so these members throw and
        // would fail the test if reached.
        override fun get(): DraftDeposit? = error("unused")
        override fun put(draftDeposit: DraftDeposit) = error("unused")
        override fun remove() {
            cleared += "legacy"
        }
    }

    private val dynamicDrafts = object : ZalraRixDraftRepository {
        override suspend fun clearDraft(userJourney: DepositUserJourney) {
            cleared += "dynamic $userJourney"
        }
    }

    @Test
    @Suppress("DEPRECATION")
    fun `both drafts are cleared on a legacy category choice, only the journey answers otherwise`() = runBlocking {
        val useCase = ZalraRixClearDraftUseCaseImpl(legacyDrafts, dynamicDrafts)

        useCase.clearLegacyDraftAndZalraRixAnswers(DepositUserJourney.INSERTION)
        useCase.clearZalraRixAnswers(DepositUserJourney.EDITION)

        // Legacy removal must come before the INSERTION answers are cleared, and the EDITION call
        // must touch only the dynamic store.
        assertEquals(listOf("legacy", "dynamic INSERTION", "dynamic EDITION"), cleared)
    }
}
