/*
 * Tests GetDac7ReminderStatusUseCase against two global singletons that setUp replaces and
 * tearDown restores. RemoteConfig.repository is replaced by a fake that answers the banner flag
 * from a mutable field and every other config with its default. The Logger is replaced by one that
 * collects reported throwables. The fake Dac7Repository counts getReminder calls and emits two
 * failures. Together these show which errors are reported and when the reminder is skipped
 * entirely.
 */
package fr.ixvator.domains.dac7

import com.fenlelia.libraries.logger.Logger
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.StafaWarsRemoteFeatureFlags
import fr.ixvator.domains.dac7.model.Dac7Error
import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.domains.dac7.repository.Dac7Repository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import javax.inject.Provider

class GetDac7ReminderStatusUseCaseTest {

    /**
     * Saved so tearDown can restore the global config repository.
     */
    private val installedConfig = RemoteConfig.repository
    /**
     * lateinit because the previous logger is only known once getAndSet runs in setUp.
     */
    private lateinit var installedLogger: Logger
    /**
     * Throwables handed to the fake logger's report, in order.
     */
    private val reports = mutableListOf<Throwable>()
    /**
     * Read by the fake remote config on every get, so a test can change it part-way through.
     */
    private var bannerEnabled = true

    private val failure = IllegalStateException("boom")
    /**
     * Counts getReminder calls, so the second test can prove it was never called.
     */
    private var reminderCalls = 0
    private val repository = object : Dac7Repository {
        override suspend fun checkDac7Status(): ResultOf<Dac7ReminderStatus, Dac7Error> = ResultOf.Failure(Dac7Error.Http)
        override suspend fun saveTin(tin: String): ResultOf<Unit, Dac7Error> = ResultOf.Success(Unit)
        // Emits a Network failure, then an Unknown failure that carries the exception above.
        override suspend fun getReminder(): Flow<ResultOf<Dac7ReminderStatus, Dac7Error>> {
            reminderCalls++
            return flowOf(ResultOf.Failure(Dac7Error.Network), ResultOf.Failure(Dac7Error.Unknown(failure)))
        }
    }

    @Before
    fun setUp() {
        RemoteConfig.repository = object : RemoteConfigRepository {
            // The unchecked cast is needed because get must return T. Only the banner flag, a
            // Boolean, is overridden.
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == StafaWarsRemoteFeatureFlags.EnableDac7BannerFeature) bannerEnabled as T else rc.defaultValue
        }
        // getAndSet installs the fake and returns the logger it replaced.
        installedLogger = Logger.getAndSet(object : Logger {
            override fun log(priority: Logger.Priority, tag: String, message: String) = Unit
            override fun isLoggable(priority: Logger.Priority) = false
            override fun breadcrumb(scope: String, message: String) = Unit
            override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) = Unit
            override fun report(throwable: Throwable) {
                reports += throwable
            }
        })
    }

    @After
    fun tearDown() {
        RemoteConfig.repository = installedConfig
        // Puts the saved logger back. The returned fake is discarded.
        Logger.getAndSet(installedLogger)
    }

    @Test
    fun `failures flow through and only unknown ones are reported`() = runBlocking {
        // Invoking the use case gives a flow, and toList collects every emission.
        val results = GetDac7ReminderStatusUseCase(Provider { "user-1" }, repository)().toList()

        assertEquals(listOf(ResultOf.Failure(Dac7Error.Network), ResultOf.Failure(Dac7Error.Unknown(failure))), results)
        // There is only one report, for the Unknown error. The reported throwable is not the
        // exception itself but has it as its cause.
        assertEquals(listOf<Throwable?>(failure), reports.map { it.cause })
    }

    @Test
    fun `without a user or with the banner off the default status comes without a call`() = runBlocking {
        // With no user id, a single default status is emitted.
        assertEquals(listOf(ResultOf.Success(Dac7ReminderStatus())), GetDac7ReminderStatusUseCase(Provider { null }, repository)().toList())
        bannerEnabled = false
        assertEquals(listOf(ResultOf.Success(Dac7ReminderStatus())), GetDac7ReminderStatusUseCase(Provider { "user-1" }, repository)().toList())
        // Neither case called getReminder.
        assertEquals(0, reminderCalls)
    }
}
