/*
 * Fetches raw vehicle pricing data by key through a JsonRepository built with
 * RawVehiclePricingData's serializer. As an AppsDataFetcher, it can be plugged into sources that
 * call invoke with a key.
 */
package app.pricing2

import app.appsdata.AppsDataFetcher
import app.appsdata.JsonRepository
import fr.ixvator.repository.vehiclepricing.entities.RawVehiclePricingData
import kotlinx.coroutines.CoroutineDispatcher

public class VehiclePricingRemoteDataSource(dispatcher: CoroutineDispatcher) : AppsDataFetcher {


    val remoteSource: JsonRepository

     init {
         // The repository uses the shared JsonRepository.SERIALIZER_CONFIG and the caller's
         // dispatcher.
         remoteSource = JsonRepository(
             JsonRepository.SERIALIZER_CONFIG,
             RawVehiclePricingData.serializer(),
             dispatcher
         )
    }
    /**
     * Returns whatever fetch yields for the key, typed as Any?.
     */
    override suspend fun invoke(key: String): Any? {
        return remoteSource.fetch(key)
    }
}
