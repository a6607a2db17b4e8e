/*
 * Supplies a JSON parser for raw vehicle-pricing app data by delegating the whole AppsDataParser
 * interface to an AppsDataJsonParser configured with the shared JSON settings, the generated
 * serializer and the injected default dispatcher.
 */
package fr.ixvator.repository.vehiclepricing

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.appsdata.AppsDataJsonParser
import fr.ixvator.repositories.appsdata.AppsDataParser
import fr.ixvator.repository.vehiclepricing.entities.RawVehiclePricingData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class VehiclePricingDataParser @Inject constructor(
    @Dispatcher(Dispatcher.Type.Default) dispatcher: CoroutineDispatcher,
) : AppsDataParser<RawVehiclePricingData> by AppsDataJsonParser(
    jsonConfiguration = AppsDataJsonParser.json,
    deserializer = RawVehiclePricingData.serializer(),
    dispatcher = dispatcher,
)
