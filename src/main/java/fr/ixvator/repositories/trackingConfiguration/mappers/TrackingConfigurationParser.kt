/*
 * Parses a JSON string into a TrackerConfigurationResponse by forwarding it to an
 * AppsDataGsonParser built for that class with the injected Gson and dispatcher.
 */
package fr.ixvator.repositories.trackingConfiguration.mappers

import com.google.gson.Gson
import fr.ixvator.libraries.dispatchers.DefaultDispatcher
import fr.ixvator.libraries.trackingappsdataprovider.entities.response.TrackerConfigurationResponse
import fr.ixvator.repositories.appsdata.AppsDataGsonParser
import fr.ixvator.repositories.appsdata.AppsDataParser
import kotlinx.coroutines.CoroutineDispatcher
import org.intellij.lang.annotations.Language
import javax.inject.Inject

class TrackingConfigurationParser @Inject constructor(
    private val gson: Gson,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : AppsDataParser<TrackerConfigurationResponse> {

    /**
     * Built once when the parser is constructed, so every invoke call reuses the same delegate.
     */
    private val delegate =
        AppsDataGsonParser(TrackerConfigurationResponse::class.java, gson, dispatcher)

    override suspend operator fun invoke(@Language("JSON") json: String) = delegate.invoke(json)
}
