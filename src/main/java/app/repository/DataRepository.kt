/*
 * Combines up to four data sources, the last two nullable, into a DataStore configured with
 * DataRepositoryStrategy; load delegates to its fetch.
 */
package app.repository

import app.appsdata.AppsDataReader
import app.appsdata.AppsDataSource
import app.appsdata3.RemoteDataSource
import app.datasource.AuxiliaryDataSource
import app.store.DataStore

class DataRepository(
    localSource: AppsDataSource,
    remoteSource: AppsDataReader,
    remoteDataSource: RemoteDataSource?,
    thirdSource: AuxiliaryDataSource?
) {

    val dataSource = DataStore(DataRepositoryStrategy, localSource, remoteSource, remoteDataSource, thirdSource)

    suspend fun load() = dataSource.fetch()
}
