/*
 * Supplies the JSON parser for the raw occupational categories payload. All AppsDataParser work is
 * delegated to an AppsDataJsonParser built with the shared json configuration, the generated
 * RawAccountOccupationalCategories serializer and the injected Default dispatcher.
 */
package fr.ixvator.repositories.accountoccupationalcategories

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.accountoccupationalcategories.entities.RawAccountOccupationalCategories
import fr.ixvator.repositories.appsdata.AppsDataJsonParser
import fr.ixvator.repositories.appsdata.AppsDataParser
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * The repository calls this class through its invoke member, which comes from the delegated
 * AppsDataParser implementation.
 */
class AccountOccupationalCategoriesDataParser @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.Default) dispatcher: CoroutineDispatcher
) : AppsDataParser<RawAccountOccupationalCategories> by AppsDataJsonParser(
    json = AppsDataJsonParser.json,
    deserializer = RawAccountOccupationalCategories.serializer(),
    defaultDispatcher = dispatcher,
)
