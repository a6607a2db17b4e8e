/*
 * Wraps a FormsRepository built from the given local and remote sources and both mappers, always
 * reading with FormsDataSpec, and exposes its load as sync.
 */
package app.data.repository

import app.appsdata.AppsDataReader
import app.appsdata.AppsDataSource
import app.datasync.FormsRepository
import app.mapping.FormsDataMapper
import fr.ixvator.repositories.formsdata.mappers.FormsEntityMapper

internal class FormsDataRepository(
    localSource: AppsDataSource,
    remoteSource: AppsDataReader,
    entityMapper: FormsEntityMapper,
    mapper: FormsDataMapper
) {
    private val repository = FormsRepository(
        read = FormsDataSpec,
        localSource = localSource,
        remoteSource = remoteSource,
        entityMapper = entityMapper,
        mapper = mapper
    )

    /**
     * Delegates straight to the repository's load, with no extra work here.
     */
    suspend fun sync() = repository.load()
}
