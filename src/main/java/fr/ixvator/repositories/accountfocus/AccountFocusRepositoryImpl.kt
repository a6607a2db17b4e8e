/*
 * Provides the account focus repository as one injected instance that hands all AppsDataRepository
 * calls to a generic AppsDataRepositoryImpl. That delegate gets the shared appsdata, the local and
 * remote sources, the parser's invoke as parsing rule, and RawAccountFocus::value as mapper.
 */
package fr.ixvator.repositories.accountfocus

import fr.ixvator.repositories.accountfocus.datasource.AccountFocusLocalDataSource
import fr.ixvator.repositories.accountfocus.datasource.AccountFocusRemoteDataSource
import fr.ixvator.repositories.accountfocus.entities.RawAccountFocus
import fr.ixvator.repositories.appsdata.AppsDataRepository
import fr.ixvator.repositories.appsdata.AppsDataRepositoryImpl
import fr.ixvator.repositories.appsdata.ExperimentalAppsDataRepositoryApi

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The opt-in covers only the delegate expression. The class body is empty, so
 * AccountFocusRepository adds no code of its own here.
 */
@Singleton
internal class AccountFocusRepositoryImpl @Inject constructor(
    localSource: AccountFocusLocalDataSource,
    remoteSource: AccountFocusRemoteDataSource,
    parser: AccountFocusDataParser,
) : AppsDataRepository by @OptIn(ExperimentalAppsDataRepositoryApi::class)
    (AppsDataRepositoryImpl(
        appsData = appsdata,
        localDataSource = localSource,
        remoteDataSource = remoteSource,
        parsingRule = parser::invoke,
        mapper = RawAccountFocus::value,
    )),
AccountFocusRepository
