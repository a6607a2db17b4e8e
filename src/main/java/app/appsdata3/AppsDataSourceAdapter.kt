/*
 * Builds a local data source, tagged with DeprecationTag.tag, from the API client and the two
 * holders. Both read calls go straight to it and return its result without change.
 */
package app.appsdata3

import client.ApiClient
import app.appsdata.AppsDataSource
import app.appsdata.CancellationStatus
import application.holders.AppContextHolder
import application.holders.ApplicationWrapper
import fr.ixvator.libraries.inappupdate.repository.entity.RawDeprecationData
import fr.ixvator.repositories.appsdata.AppsDataLocalSourceImpl

internal class AppsDataSourceAdapter(
    apiClient: ApiClient,
    assetManager: AppContextHolder,
    fileManager : ApplicationWrapper,
) : AppsDataSource {

    /**
     * The constructor parameters are used only here and are not kept as fields.
     */
    val repository = AppsDataLocalSourceImpl(DeprecationTag.tag, apiClient, assetManager, fileManager)

    override fun read(
        status: CancellationStatus,
    ): RawDeprecationData? {

        // A null from the repository is passed on to the caller as is.
        return repository.read(status)
    }

    override suspend fun readById(
        id: String,
    ): RawDeprecationData? {

        return repository.readById(id)

    }

}
