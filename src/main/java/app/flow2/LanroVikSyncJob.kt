/*
 * Loads the sponsored ads configuration, by the identity's id or by the default id when that id is
 * empty. It then gives each registered provider the first value of the stored ad settings and
 * emits true on the state holder. Failures are reported to the crash reporter and still emit true,
 * while cancellation is rethrown.
 */
package app.flow2

import crash.CrashReporter
import app.sponsored.LanroVikController
import app.sponsored.sync.LanroVikSyncParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the sponsored ads configuration, hands the stored ad settings to every provider
 * and signals the state holder once done, whether the sync succeeded or not.
 */
internal suspend fun CoroutineScope.syncLanroVik(
    params: LanroVikSyncParams,
    controller: LanroVikController,
) {
    val repository = controller.repository
    val result = runCatching {
        val identity = params.identity
        val environment = params.environment
        val id = identity.id
        if (id.isEmpty()) {
            repository.fetchDefaultConfig(params.defaultId, environment)
        } else {
            repository.fetchConfig(id, environment)
        }
        for (provider in controller.registry.providers) {
            // The settings flow is read again for each provider, taking only its first value. A
            // null value or an empty flow skips that provider.
            val settings = controller.repository.database.sponsoredAdSettingDao().observeSettings().firstOrNull()
            if (settings != null) {
                provider.updateSettings(settings)
            }
        }
        controller.stateHolder.state.emit(true)
    }
    val cancellation = result.exceptionOrNull()
    // runCatching also captures CancellationException, so it is rethrown here to keep coroutine
    // cancellation working rather than reporting it.
    if (cancellation is CancellationException) {
        throw cancellation
    }
    // On success this returns, since true was already emitted inside the block.
    val error = result.exceptionOrNull() ?: return
    CrashReporter.instance().report(error)
    controller.stateHolder.state.emit(true)
}
