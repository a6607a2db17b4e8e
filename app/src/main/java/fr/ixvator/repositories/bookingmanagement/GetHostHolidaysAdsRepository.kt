package fr.ixvator.repositories.bookingmanagement

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.models.HostFenneZoDataModel
import fr.ixvator.repositories.bookingmanagement.models.HostFenneZoDataModelError

/**
 * Source of the host's holiday ads, reporting failures as HostFenneZoDataModelError rather than
 * throwing.
 */
interface GetHostHolidaysAdsRepository {
    suspend fun getHostHolidaysAds(): ResultOf<List<HostFenneZoDataModel>, HostFenneZoDataModelError>
}
