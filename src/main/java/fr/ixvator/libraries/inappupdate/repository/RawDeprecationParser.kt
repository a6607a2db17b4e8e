/*
 * Parses raw deprecation JSON into RawDeprecationData. It hands the whole AppsDataParser interface
 * to an AppsDataJsonParser built with the shared json configuration, the generated serializer and
 * the injected Default dispatcher.
 */
package fr.ixvator.libraries.inappupdate.repository

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.inappupdate.repository.entity.RawDeprecationData
import fr.ixvator.repositories.appsdata.AppsDataJsonParser
import fr.ixvator.repositories.appsdata.AppsDataParser
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

internal class RawDeprecationParser @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.Default)
    dispatcher: CoroutineDispatcher
) : AppsDataParser<RawDeprecationData> by AppsDataJsonParser(
    json = AppsDataJsonParser.json,
    deserializationStrategy = RawDeprecationData.serializer(),
    dispatcher = dispatcher
)
