/*
 * Exposes occupational categories as a List of AccountOccupationalCategory by delegating every
 * AppsDataRepository call to a generic AppsDataRepositoryImpl. That delegate is wired with the
 * shared appsdata key, the local and remote sources, and the parser's invoke. It also gets
 * RawAccountOccupationalCategories::value, which pulls the list out of the parsed raw object.
 */
package fr.ixvator.repositories.accountoccupationalcategories

import fr.ixvator.repositories.accountoccupationalcategories.datasource.AccountOccupationalCategoriesLocalDataSource
import fr.ixvator.repositories.accountoccupationalcategories.datasource.AccountOccupationalCategoriesRemoteDataSource
import fr.ixvator.repositories.accountoccupationalcategories.entities.AccountOccupationalCategory
import fr.ixvator.repositories.accountoccupationalcategories.entities.RawAccountOccupationalCategories
import fr.ixvator.repositories.appsdata.AppsDataRepository
import fr.ixvator.repositories.appsdata.AppsDataRepositoryImpl
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives every injection site this same instance and so the same delegate behind
 * it.
 */
@Singleton
class AccountOccupationalCategoriesRepositoryImpl @Inject constructor(
    localSource: AccountOccupationalCategoriesLocalDataSource,
    remoteSource: AccountOccupationalCategoriesRemoteDataSource,
    parser: AccountOccupationalCategoriesDataParser
) : AppsDataRepository<List<AccountOccupationalCategory>> by AppsDataRepositoryImpl<RawAccountOccupationalCategories, List<AccountOccupationalCategory>>(
    appsData = appsdata,
    localSource = localSource,
    remoteSource = remoteSource,
    parse = parser::invoke,
    rawAccessor = RawAccountOccupationalCategories::value
), AccountOccupationalCategoriesRepository
