/*
 * Parses raw categories data into RawCategories by delegating the whole AppsDataParser contract to
 * an AppsDataJsonParser. That parser uses the shared AppsDataJsonParser.json configuration and
 * runs on the injected Default dispatcher.
 */
package fr.ixvator.repositories.categories.models

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.appsdata.AppsDataJsonParser
import fr.ixvator.repositories.appsdata.AppsDataParser
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RawCategoriesParser @Inject constructor(
    @Dispatcher(Dispatcher.Type.Default) dispatcher: CoroutineDispatcher
) : AppsDataParser<RawCategories> by AppsDataJsonParser(
    json = AppsDataJsonParser.json,
    serializer = RawCategories.serializer(),
    dispatcher = dispatcher
)
