/*
 * Builds a FormsStructureRepositoryImpl for tests that needs no storage or network. Its local
 * source serves JSON from localJson and tags it as coming from Assets, and its remote source never
 * returns data. The parser and mapper are the real raw forms-structure ones, run on
 * Dispatchers.Default.
 */
package fr.ixvator.repositories.formsstructure

import assets.asset
import assets.readGzipText
import fr.ixvator.repositories.appsdata.AppsDataLocalSource
import fr.ixvator.repositories.appsdata.AppsDataRemoteSource
import fr.ixvator.repositories.formsstructure.mappers.RawFormsStructureMapper
import fr.ixvator.repositories.formsstructure.mappers.RawFormsStructureParser
import kotlinx.coroutines.Dispatchers
import org.jetbrains.annotations.TestOnly
import org.jetbrains.annotations.VisibleForTesting

/**
 * By default, localJson reads the gzipped asset that appsdata names.
 */
@TestOnly
@VisibleForTesting
public class TestFormsStructureRepository(
    private val localJson: () -> String = { readGzipText(asset(appsdata)) }
) : FormsStructureRepository by FormsStructureRepositoryImpl(
    localSource = object : AppsDataLocalSource {
        // localJson is called on each get, so a supplied lambda can return different JSON on each
        // read.
        override suspend fun get(): AppsDataLocalSource.Data = AppsDataLocalSource.Data(
            json = localJson(),
            origin = AppsDataLocalSource.Origin.Assets
        )

        // Writes are discarded but still reported as successful.
        override suspend fun set(json: String): Result<Unit> = Result.success(Unit)

        // Always reports that nothing was cleared.
        override suspend fun clear(): Boolean = false
    },
    remoteSource = object : AppsDataRemoteSource {
        // Returns null for any checksum, so no remote data is ever supplied.
        override suspend fun get(checksum: String): String? = null
    },
    parser = RawFormsStructureParser(Dispatchers.Default),
    mapper = RawFormsStructureMapper(Dispatchers.Default)
)
