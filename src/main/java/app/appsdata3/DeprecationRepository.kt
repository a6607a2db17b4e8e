/*
 * Combines the local adapter, the remote delegate and a fetch adapter into one FormsRepository
 * that shares the local source's tag and uses DeprecationValueMapper as its updater.
 */
package app.appsdata3

import storage.FormsRepository

internal class DeprecationRepository(
    localSource: AppsDataSourceAdapter,
    remoteSource: AppsDataDelegate,
    remoteDataSource : RemoteDataSource,
) {

    val repository = FormsRepository(
        tag = DeprecationTag.tag,
        local = localSource,
        delegate = remoteSource,
        floorMinRemoteFetcher = FetchFunctionAdapter(remoteDataSource),
        updater = DeprecationValueMapper,
    )

}
