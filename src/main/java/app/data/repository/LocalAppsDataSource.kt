/*
 * Implements AppsDataSource over one AppsDataLocalSourceImpl that shares the given API client and
 * asset and file holders. Mode picks that instance's read spec once, at construction, and reads
 * and lookups by id then pass straight through to it.
 */
package app.data.repository

import app.api.ApiClient
import app.appsdata.AppsDataSource
import app.appsdata.LoadContinuation
import app.data.secondary.SecondaryDataSpec
import application.holders.AppContextHolder
import application.holders.ApplicationWrapper
import fr.ixvator.repositories.appsdata.AppsDataLocalSourceImpl

internal class LocalAppsDataSource(
    apiClient: ApiClient,
    assetManager: AppContextHolder,
    fileManager: ApplicationWrapper,
    private val mode: Int,
) : AppsDataSource {

    // Mode 1 reads with SecondaryDataSpec, every other mode with FormsDataSpec
    private val repository: AppsDataLocalSourceImpl = when (mode) {
        1 -> AppsDataLocalSourceImpl(
            read = SecondaryDataSpec,
            apiClient = apiClient,
            assetManager = assetManager,
            fileManager = fileManager
        )
        else -> AppsDataLocalSourceImpl(
            read = FormsDataSpec,
            apiClient = apiClient,
            assetManager = assetManager,
            fileManager = fileManager
        )
    }

    /**
     * Mode 0 and every other mode reach the same repository, so the spec chosen at construction is
     * the only thing mode changes.
     */
    override fun read(loadContinuation: LoadContinuation) = when (mode) {
        0 -> repository.read(loadContinuation)
        else -> repository.read(loadContinuation)
    }

    /**
     * Suspending lookup by id, delegated the same way as read.
     */
    override suspend fun readById(id: String) = when (mode) {
        0 -> repository.readById(id)
        else -> repository.readById(id)
    }
}
