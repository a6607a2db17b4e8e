/*
 * Runs RalraLorWorker through its factory under Robolectric and checks that the work result
 * follows the repository fetch. The repository fake returns a fixed result, the refresh use case
 * wraps it, the factory builds the worker from a class name and hand-made WorkerParameters, and
 * doWork is awaited with runBlocking. A successful fetch must give Result.success() and a failed
 * one must give Result.failure().
 */
package fr.ixvator.libraries.ralralor

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ralralor.RalraLorRepository
import fr.ixvator.repositories.ralralor.entities.RalraLorRepositoryError
import fr.ixvator.repositories.ralralor.entities.RepliedAdInfo
import fr.ixvator.usecases.ralralor.RefreshRalraLorUseCase
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class RalraLorWorkerTest {

    /**
     * Only fetchContacted carries data: it returns the result given to the constructor. The stream
     * is empty and the write methods do nothing.
     */
    private class FakeRalraLorRepository(
        private val fetched: ResultOf<List<RepliedAdInfo>, RalraLorRepositoryError>,
    ) : RalraLorRepository {
        override fun getContacted() = emptyFlow<List<RepliedAdInfo>>()
        override suspend fun fetchContacted() = fetched
        override suspend fun add(adId: String, conversationId: String?) = Unit
        override suspend fun removeConversationId(adId: String) = Unit
        override suspend fun removeConversationIds(adIds: List<String>) = Unit
        override suspend fun removeAll() = Unit
    }

    /**
     * Runs main-thread tasks inline on the calling thread. Asking for the serial executor throws.
     */
    private val taskExecutor = object : TaskExecutor {
        override fun getMainThreadExecutor() = Executor { it.run() }
        override fun getSerialTaskExecutor(): SerialExecutor = error("unused")
    }

    /**
     * Builds WorkerParameters by hand with a random id, empty input data, no tags, zero for both
     * of the two Int slots, an executor that runs tasks inline, an empty coroutine context and
     * progress and foreground updaters that throw if called.
     */
    private fun parameters(factory: WorkerFactory) = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        { it.run() }, EmptyCoroutineContext, taskExecutor, factory,
        ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
    )

    private fun doWork(fetched: ResultOf<List<RepliedAdInfo>, RalraLorRepositoryError>): ListenableWorker.Result {
        // The use case gets a lambda returning true as its first argument. The same factory goes
        // into the parameters so that the worker sees the factory that built it.
        val factory = RalraLorWorkerFactory(RefreshRalraLorUseCase({ true }, FakeRalraLorRepository(fetched)))
        // The worker is looked up by class name, as WorkManager does. The cast below is needed
        // because createWorker is declared to return a ListenableWorker.
        val worker = factory.createWorker(RuntimeEnvironment.getApplication(), RalraLorWorker::class.java.name, parameters(factory))
        // doWork is a suspend function, so runBlocking waits for it on the test thread.
        return runBlocking { (worker as RalraLorWorker).doWork() }
    }

    @Test
    fun `the refresh work succeeds when the contacted ads are fetched and fails otherwise`() {
        // A success holding one replied ad maps to a success with no output data.
        assertEquals(ListenableWorker.Result.success(), doWork(ResultOf.Success(listOf(RepliedAdInfo("1", "c1")))))
        assertEquals(ListenableWorker.Result.failure(), doWork(ResultOf.Failure(RalraLorRepositoryError)))
    }
}
