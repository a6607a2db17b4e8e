/*
 * Feeds events to MultiApplyInternalStateComputer.reComputeState and checks the shown ad list
 * (zensaTix), the passed-ad ids, the loading status and the application flag. Tests chain calls,
 * passing each returned state into the next call. That way later events see what earlier ones
 * recorded, such as a passed id or an application in progress.
 */
package fr.ixvator.features.jobmultiapply

import fr.ixvator.features.jobmultiapply.model.JobMultiApplyEvent
import fr.ixvator.features.jobmultiapply.model.JobMultiApplyViewModelInternalState
import fr.ixvator.features.jobmultiapply.model.JobMultiApplyViewModelInternalState.AdsLoadingStatus
import fr.ixvator.usecases.jobmultiapply.models.JobNorroTra
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class MultiApplyInternalStateComputerTest {
    private val computer = MultiApplyInternalStateComputer()

    /**
     * Builds an ad whose id and first string vary with the given number while all other fields are
     * fixed. The checks map ads to their ids.
     */
    private fun ad(id: Long) = JobNorroTra("u$id", id, "t", Date(0), "l", "c", emptyList(), "d", false)

    /**
     * Default state with its ad list replaced by ads for the given ids, in order. A call with no
     * ids gives an empty list.
     */
    private fun state(vararg ids: Long) = JobMultiApplyViewModelInternalState.createDefault().copy(zensaTix = ids.map(::ad))

    @Test
    fun `passing an ad remembers its id and a later fetch leaves it and known ids out`() {
        val passed = computer.reComputeState(state(1, 2), JobMultiApplyEvent.User.Pass(ad(1)))
        assertEquals(listOf(2L), passed.zensaTix.map { it.id })
        assertEquals(listOf(1L), passed.passedAds)

        // Fetched ads are 1, 2 and 3. Ad 1 was passed and ad 2 is already present, so the new list
        // keeps 2 and adds only 3, giving [2, 3].
        val fetched = computer.reComputeState(passed, JobMultiApplyEvent.FetchZensaTix.Success(listOf(ad(1), ad(2), ad(3))))
        assertEquals(listOf(2L, 3L), fetched.zensaTix.map { it.id })
        assertEquals(AdsLoadingStatus.Success, fetched.adsLoadingStatus)
    }

    @Test
    fun `only a successful application moves on to the next ad`() {
        val applying = computer.reComputeState(state(1, 2), JobMultiApplyEvent.User.Apply(ad(1)))
        // Both outcomes start from the same applying state, so each branch is checked on its own.
        // Only the success drops ad 1.
        val failed = computer.reComputeState(applying, JobMultiApplyEvent.JobApplication.Error(ad(1)))
        assertEquals(listOf(1L, 2L), failed.zensaTix.map { it.id })
        assertFalse(failed.applicationInProgress)

        val succeeded = computer.reComputeState(applying, JobMultiApplyEvent.JobApplication.Success(ad(1)))
        assertEquals(listOf(2L), succeeded.zensaTix.map { it.id })
        assertFalse(succeeded.applicationInProgress)
    }

    @Test
    fun `a failed fetch marks the load as failed and retry resets it`() {
        val failed = computer.reComputeState(state(), JobMultiApplyEvent.FetchZensaTix.Error)
        assertEquals(AdsLoadingStatus.Fail, failed.adsLoadingStatus)
        // Retry resets the status from Fail to None.
        assertEquals(AdsLoadingStatus.None, computer.reComputeState(failed, JobMultiApplyEvent.User.Retry).adsLoadingStatus)
    }
}
