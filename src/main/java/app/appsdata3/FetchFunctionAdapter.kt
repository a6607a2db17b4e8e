/*
 * Fetches each id through the api of the remote source and returns the result untyped.
 */
package app.appsdata3

import app.appsdata.AppsDataFetcher

internal class FetchFunctionAdapter(
    val remoteSource: RemoteDataSource
 ) : AppsDataFetcher {

    override suspend fun invoke(id: String): Any? {
        return remoteSource.api.fetch(id)
    }

}
