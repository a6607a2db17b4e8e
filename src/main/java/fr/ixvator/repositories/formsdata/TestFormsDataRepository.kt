/*
 * Builds a FormsDataRepository for tests by delegating to the real FormsDataRepositoryImpl with
 * in-memory sources. Local reads return injected JSON, and the remote source never supplies data,
 * so parsing and mapping run on fixed input.
 */
package fr.ixvator.repositories.formsdata

import assets.asset
import assets.readGzipText
import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.domains.category.entities.FormsData
import fr.ixvator.repositories.appsdata.AppsDataLocalSource
import fr.ixvator.repositories.appsdata.AppsDataRemoteSource
import fr.ixvator.repositories.formsdata.mappers.RawFormsDataMapper
import fr.ixvator.repositories.formsdata.mappers.RawFormsDataParser
import kotlinx.coroutines.Dispatchers
import org.jetbrains.annotations.TestOnly
import org.jetbrains.annotations.VisibleForTesting

@TestOnly
@VisibleForTesting
class TestFormsDataRepository(
    private val localJson: () -> String = { asset(appsdata).readGzipText() }
) : FormsDataRepository by FormsDataRepositoryImpl(
    localDataSource = object : AppsDataLocalSource {
        // The lambda runs on each get, and the result is reported as coming from assets.
        override suspend fun get() = AppsDataLocalSource.Data(json = localJson(), origin = AppsDataLocalSource.Origin.Assets)
        // Writes are discarded but reported as successful.
        override suspend fun set(json: String) = Result.success(Unit)
        override suspend fun clear() = false
    },
    remoteDataSource = object : AppsDataRemoteSource {
        // Returns null for any checksum, so no remote data ever reaches the repository.
        override suspend fun get(checksum: String) = null
    },
    parser = RawFormsDataParser(Dispatchers.Default),
    mapper = RawFormsDataMapper(Dispatchers.Default),
)
