package com.fenlelia.polarismigrationhandler

import android.content.Intent
import dagger.Lazy
import fr.ixvator.libraries.resultof.ResultOf
import java.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PolarisMigrationHandlerModuleTest {

    private val module = PolarisMigrationHandlerModule()

    @Test
    fun `without a custom binding the client does not migrate and goes straight back`() = runBlocking {
        val migrator = module.providePolarisMigrator(Lazy { DefaultPolarisMigrator() }, Optional.empty())
        assertFalse(migrator.shouldMigrate())
        assertEquals(ResultOf.Success(Unit), migrator.migrate())

        val returnIntent = Intent("return")
        val navigator = module.provideMigratorNavigator(Optional.empty())
        assertSame(returnIntent, navigator.newIntent(RuntimeEnvironment.getApplication(), returnIntent))

        val publisher = module.providePolarisMigratorEventPublisher(Lazy { DefaultPolarisMigratorEventPublisher() }, Optional.empty())
        assertEquals(emptyList<PolarisMigrationEvent>(), publisher.migrationEvent.toList())
    }

    @Test
    fun `a custom binding wins over each default`() = runBlocking {
        val custom = object : PolarisMigrator {
            override fun shouldMigrate() = true
            override suspend fun init() {}
            override suspend fun migrate(): ResultOf<Unit, PolarisMigratorFailure> = ResultOf.Success(Unit)
        }
        assertSame(custom, module.providePolarisMigrator(Lazy { DefaultPolarisMigrator() }, Optional.of(custom)))

        val customNavigator = object : PolarisMigratorNavigator {
            override fun newIntent(context: android.content.Context, returnIntent: Intent) = Intent("migrate")
        }
        assertSame(customNavigator, module.provideMigratorNavigator(Optional.of(customNavigator)))

        val customPublisher = object : PolarisMigratorEventPublisher {
            override val migrationEvent: Flow<PolarisMigrationEvent> = flowOf(PolarisMigrationEvent.MigrationSuccess)
        }
        val publisher = module.providePolarisMigratorEventPublisher(Lazy { DefaultPolarisMigratorEventPublisher() }, Optional.of(customPublisher))
        assertEquals(listOf(PolarisMigrationEvent.MigrationSuccess), publisher.migrationEvent.toList())
    }
}
