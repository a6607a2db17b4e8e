/*
 * Turns an incoming Uri into a DeepLink. create runs createDeeplink and converts any failure
 * except cancellation into a reported DeepLink.Corrupted. createDeeplink rejects uris that fail
 * isValidUri and packs the injected use cases and configuration into a Payload. It then takes the
 * first non-null result from the DeeplinkUriMapper instances, then from AdviewDeeplinkUriMapper,
 * and otherwise falls back to SearchDeepLinks.Home.
 */
package com.fenlelia.libraries.deeplink

import android.net.Uri
import com.fenlelia.libraries.deeplink.entities.AdviewDeeplinkUriMapper
import com.fenlelia.libraries.deeplink.entities.DeeplinkUriMapper
import com.fenlelia.libraries.deeplink.entities.sealedObjectInstances
import com.fenlelia.libraries.deeplink.entities.Payload
import com.fenlelia.libraries.deeplink.entities.isHttp
import com.fenlelia.libraries.deeplink.entities.isNative
import com.fenlelia.libraries.deeplink.errors.DeeplinkFactoryParsingException
import com.fenlelia.libraries.logger.logger
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import fr.ixvator.usecases.acquisition.AcquisitionUseCase
import fr.ixvator.usecases.cityzipcodesuggestions.CityZipcodeSuggestionsUseCase
import fr.ixvator.usecases.locationsuggestionsusecase.LocationSuggestionsUseCase
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase
import fr.ixvator.usecases.urltranslation.UrlTranslationUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * The injected collaborators are only passed through to Payload for the mappers, and the factory
 * keeps no state between calls.
 */
internal class OldDeepLinkFactory @Inject constructor(
    private val getRegionDeptUseCase: GetRegionDeptUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val getFeature: GetFeatureUseCase,
    private val configuration: Configuration,
    private val cityZipcodeSuggestionsUseCase: CityZipcodeSuggestionsUseCase,
    private val acquisitionUseCase: AcquisitionUseCase,
    private val locationSuggestionsUseCase: LocationSuggestionsUseCase,
    private val urlTranslationUseCase: UrlTranslationUseCase,
) {
    suspend fun create(uri: Uri): DeepLink = try {
        createDeeplink(uri)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation keeps propagating, rather than being logged as a
        // parse error and masked as Corrupted.
        throw e
    } catch (e: Exception) {
        logger.report(DeeplinkFactoryParsingException(uri, e))
        DeepLink.Corrupted
    }

    private suspend fun createDeeplink(uri: Uri): DeepLink {
        // Rejected links return Corrupted without being reported, unlike exceptions caught in
        // create.
        if (!uri.isValidUri()) return DeepLink.Corrupted

        val payload = Payload(
            getRegionDeptUseCase,
            categoriesUseCase,
            getFeature,
            cityZipcodeSuggestionsUseCase,
            acquisitionUseCase,
            locationSuggestionsUseCase,
            configuration,
            urlTranslationUseCase,
        )

        // Mappers are tried in the order sealedObjectInstances returns them, and the search stops
        // at the first non-null result. Because of the Home fallback, a valid uri that no mapper
        // recognises yields Home rather than Corrupted.
        val deeplink = DeeplinkUriMapper.sealedObjectInstances()
            .firstNotNullOfOrNull { m -> m(uri, payload) }
            ?: AdviewDeeplinkUriMapper(uri)
            ?: SearchDeepLinks.Home

        return deeplink
    }

    // HTTP links additionally need a non-blank path
    private fun Uri.isValidUri(): Boolean {

        // Either scheme kind passes, and any other scheme is invalid.
        if (!isNative && !isHttp) return false

        if (host.isNullOrBlank()) return false

        if (isHttp) {
            // For example, an http link with a host and path "/" passes, while a null or empty
            // path fails.
            path
                ?.takeIf { it.isNotBlank() }
                ?: return false
        }

        return true
    }

    /**
     * Path keywords and query-parameter names shared within the module.
     */
    internal companion object {
        const val KEYWORD_FOR_WHOLE_FRANCE = "occasions"
        const val KEYWORD_ALL_CATEGORIES = "annonces"
        const val KEYWORD_OFFERS = "offres"
        const val KEYWORD_DEMANDS = "demandes"
        const val QUERY_PARAMETER_FOR_KEYWORDS = "q"
        const val QUERY_PARAMETER_CATEGORY_OLD_DEPOSIT = "c"
        const val QUERY_PARAMETER_CATEGORY = "category"
    }
}
