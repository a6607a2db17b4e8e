/*
 * Checks the provider methods of PolarisMigrationHandlerModule, each of which takes a Lazy default
 * and an Optional custom binding. The tests expect the custom value when the Optional holds one
 * and the default otherwise. They also expect a navigator built from an empty Optional to hand
 * back the given return intent unchanged.
 */
package com.fenlelia.polarismigrationhandler

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import dagger.Lazy
import fr.ixvator.libraries.resultof.ResultOf
import java.util.Optional
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PolarisMigrationHandlerModuleTest {

    private val module = PolarisMigrationHandlerModule()

    /**
     * Stub migrator whose members all succeed at once; only its identity matters, because
     * assertSame compares references.
     */
    private val custom = object : PolarisMigrator {
        override fun shouldMigrate(): Boolean = true
        override suspend fun init() {}
        override suspend fun migrate(): ResultOf<Unit, PolarisMigratorFailure> = ResultOf.Success(Unit)
    }

    @Test
    fun `a custom migrator wins over the default one, which is used only when none is bound`() {
        val default = DefaultPolarisMigrator()
        assertSame(custom, module.providePolarisMigrator(Lazy { default }, Optional.of(custom)))
        assertSame(default, module.providePolarisMigrator(Lazy { default }, Optional.empty()))

        val publisher = DefaultPolarisMigratorEventPublisher()
        assertSame(publisher, module.providePolarisMigratorEventPublisher(Lazy { publisher }, Optional.empty()))
    }

    @Test
    fun `without a custom navigator the return intent is opened as it is`() {
        val returnIntent = Intent("return")
        val navigator = module.provideMigratorNavigator(Optional.empty())

        // assertSame checks reference identity, so a copy or a wrapper of the return intent would
        // fail this check.
        assertSame(returnIntent, navigator.newIntent(RuntimeEnvironment.getApplication(), returnIntent))
    }
}
