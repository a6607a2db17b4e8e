/*
 * Two suspend lambdas on the use case: one fetches the config from its API service, the other
 * loads its storage data source, and each returns Any?.
 */
package app.ralnera.change

import fr.ixvator.usecases.ralnera.Get2faConfigUseCase
import kotlinx.coroutines.CoroutineScope

// Coroutine blocks run by Get2faConfigUseCase
internal fun Get2faConfigUseCase.configRequest(): suspend CoroutineScope.() -> Any? = {
    repository.apiService.get2faConfig()
}

internal fun Get2faConfigUseCase.storageRequest(): suspend CoroutineScope.() -> Any? = {
    storage.dataSource.load()
}
