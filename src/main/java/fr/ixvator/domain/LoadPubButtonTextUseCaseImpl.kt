/*
 * Builds and loads the button text shown on an ad's view. Consent and a remote-config flag gate
 * the call. The ad's category and parent, the AAID, user geodata and the user are then gathered
 * into keywords and a request, and the repository's flow is returned. Failures before loading are
 * thrown to the caller rather than emitted in the flow.
 */
package fr.ixvator.domain

import android.content.Context
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.pubcore.PubGlobalPurposeOneOptOutException
import fr.ixvator.libraries.pubcore.PubGlobalRemoteConfigDisabledException
import fr.ixvator.libraries.pubcore.models.PubButtonTextModel
import fr.ixvator.libraries.pubcore.models.PubCategory
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.logger
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoadPubButtonTextUseCaseImpl @Inject constructor(
    private val pubButtonTextRepository: PubButtonTextRepository,
    private val categoriesUseCase: CategoriesUseCase,
    private val pubButtonTextRequestFactory: PubButtonTextRequestFactory,
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val userRepository: UserRepository,
    private val pubUserGeodataUseCase: PubUserGeodataUseCase,
    private val pubDatalayerManager: PubDatalayerManager
) : LoadPubButtonTextUseCase {

    override suspend fun loadAdViewButtonTextFlow(context: Context, ad: Ad):
        Flow<ResultOf<out PubButtonTextModel, Throwable>>
    {
        // Consent is checked first, so an opted-out user is rejected before remote config is read
        // or any data is gathered.
        if (!consentManagementUseCase.isConsentPurposeOneOptIn()) {
            throw PubGlobalPurposeOneOptOutException()
        }

        // When the global flag is off, the call stops here with a dedicated exception.
        if (!RemoteConfig.repository.get(PubRemoteConfigs.PubGlobalEnabled)) {
            throw PubGlobalRemoteConfigDisabledException()
        }

        // The result is null both when the ad has no category id and when the categories use case
        // does not know the id.
        val category = ad.category?.id?.let { categoriesUseCase.byId(it) }

        if (category == null) {
            val e = PubButtonTextUseCaseException(message =
                "We attempt to show a ButtonText in AdView with a null category")
            // The exception is handed to the logger before being thrown, so a missing category is
            // recorded as well as surfaced to the caller.
            logger.r(e)
            throw e
        }

        // The parent can be null, which is why it is mapped with let when building the request.
        val parentCategory = categoriesUseCase.parentOf(category)

        val aaid = aaidProvider.getAaidAsync()

        // Geodata is fetched once, so the keywords and the request share the same geolocation.
        val pubUserGeodata = pubUserGeodataUseCase.getUserGeodata()

        val buttonTextKeywords = pubDatalayerManager.createButtonTextKeywords(
            ad = ad,
            parentCategory = parentCategory,
            aaid = aaid,
            user = userRepository.getUser(),
            geolocation = pubUserGeodata.geolocation,
            geofencingModel = pubUserGeodata.geofencingModel
        )

        val request = pubButtonTextRequestFactory.createButtonTextRequest(
            ad = ad,
            category = PubCategory.fromCategory(category),
            parentCategory = parentCategory?.let { PubCategory.fromCategory(it) },
            geolocation = pubUserGeodata.geolocation,
            isGooglePersonalizedAdsAllowed = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
            buttonTextKeywords = buttonTextKeywords
        )

        // The consent string travels beside the request rather than inside it.
        return pubButtonTextRepository.loadButtonText(
            context = context,
            request = request,
            consentString = consentManagementUseCase.getConsentString()
        )
    }

    /**
     * Because this extends Throwable directly, a catch limited to Exception does not catch it.
     */
    class PubButtonTextUseCaseException(message: String) : Throwable(message = message)
}
