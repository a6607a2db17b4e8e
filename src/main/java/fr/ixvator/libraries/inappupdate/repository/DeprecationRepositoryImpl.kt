/*
 * Implements DeprecationRepository by delegating to an AppsDataRepositoryImpl that combines the
 * local and remote deprecation sources. The delegate takes each RawDeprecationData's value as
 * content and parses it into AppDeprecation with RawDeprecationParser. The class has no body, so
 * get, local and clear come from that delegate.
 */
package fr.ixvator.libraries.inappupdate.repository

import fr.ixvator.libraries.inappupdate.repository.entity.AppDeprecation
import fr.ixvator.libraries.inappupdate.repository.entity.RawDeprecationData
import fr.ixvator.repositories.appsdata.AppsDataRepository
import fr.ixvator.repositories.appsdata.AppsDataRepositoryImpl
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DeprecationRepositoryImpl @Inject constructor(
    localSource: DeprecationLocalDataSource,
    remoteSource: DeprecationRemoteDataSource,
    parser: RawDeprecationParser
) : AppsDataRepository<AppDeprecation> by AppsDataRepositoryImpl<RawDeprecationData, AppDeprecation>(
    appsData = appsdata,
    local = localSource,
    remote = remoteSource,
    parse = parser::invoke,
    getContent = RawDeprecationData::value
), DeprecationRepository
