/*
 * Looks up districts through the remote data source and maps the first returned feature to a
 * District.
 */
package district

import fr.ixvator.repositories.district.DistrictRemoteDataSource

class DistrictRepository(private val remoteDataSource: DistrictRemoteDataSource) {

    /**
     * Remote failures stay inside the Result, while a null collection or an empty feature list
     * succeeds with null.
     */
    suspend fun getDistrictByName(name: String): Result<District?> {
        return remoteDataSource.searchByName(name)
            .map { featureCollection ->
                featureCollection?.features
                    ?.firstOrNull()
                    ?.toDistrict()
            }
    }

    suspend fun getDistrictForFilter(filter: DistrictFilter?): District? {
        // A missing or hidden filter returns null without a remote call.
        if (filter == null || !filter.districtVisibility) {
            return null
        }
        // Searches by districtId, not by a name.
        val feature = remoteDataSource.searchByFilterName(filter.districtId)
            ?.features
            ?.firstOrNull()
            ?: return null
        // A feature that cannot be mapped yields no district instead of an error
        return runCatching { feature.toDistrict() }.getOrNull()
    }
}
