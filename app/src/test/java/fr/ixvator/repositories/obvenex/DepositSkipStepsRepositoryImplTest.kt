package fr.ixvator.repositories.obvenex

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.domains.obvenex.usecases.SkipStepUseCase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DepositSkipStepsRepositoryImplTest {

    @Test
    fun `skipped deposit steps are stored once each and passed over afterwards`() = runBlocking {
        val file = File.createTempFile("adlife", ".preferences_pb").apply { delete() }
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val repository = DepositSkipStepsRepositoryImpl(PreferenceDataStoreFactory.create(scope = scope) { file }, scope)
        val skipStep = SkipStepUseCase(repository)

        val before = repository.getSkippedSteps()
        skipStep.addSkippedStep(SubStep.VehicleHistoryReport)
        skipStep.addSkippedStep(MainStep.Isbn)
        skipStep.addSkippedStep(SubStep.VehicleHistoryReport)

        val stored = repository.getSkippedSteps()
        val skipped = listOf(skipStep.shouldBeSkipped(SubStep.VehicleHistoryReport), skipStep.shouldBeSkipped(MainStep.Criteria))
        file.delete()
        assertEquals(null, before)
        assertEquals(listOf(SubStep.VehicleHistoryReport, MainStep.Isbn), stored)
        assertEquals(listOf(true, false), skipped)
    }
}
