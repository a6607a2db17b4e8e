/*
 * Loads the button text shown in an ad view. It first passes two gates, user consent and a global
 * remote config flag, and then resolves the ad's category and its parent. Next it gathers the
 * advertising ID, the user and geodata into keywords, wraps everything into a request and returns
 * the repository's flow for it. Failures before the request exists are thrown, not emitted into
 * the flow.
 */
package fr.ixvator.domains.pubdomain

import android.content.Context
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.domain.GetPubUserGeodataUseCase
import fr.ixvator.domain.LoadPubButtonTextUseCase
import fr.ixvator.domain.PubButtonTextRepository
import fr.ixvator.domain.PubButtonTextRequestFactory
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.pubcore.PubGlobalPurposeOneOptOutException
import fr.ixvator.libraries.pubcore.PubGlobalRemoteConfigDisabledException
import fr.ixvator.libraries.pubcore.models.PubButtonTextModel
import fr.ixvator.libraries.pubcore.models.PubCategory
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow

class LoadPubButtonTextUseCaseImpl @Inject constructor(
    private val pubButtonTextRepository: PubButtonTextRepository,
    private val categoriesUseCase: CategoriesUseCase,
    private val pubButtonTextRequestFactory: PubButtonTextRequestFactory,
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val user: Provider<User>,
    private val getPubUserGeodata: GetPubUserGeodataUseCase,
    private val pubDatalayerManager: PubDatalayerManager
) : LoadPubButtonTextUseCase {

    /**
     * Callers must handle exceptions thrown by this call itself, as well as error results emitted
     * by the returned flow.
     */
    override suspend fun loadAdViewButtonTextFlow(context: Context, ad: Ad): Flow<ResultOf<PubButtonTextModel, Throwable>> {
        // Consent is checked first, so an opted-out user never reaches the config, category or
        // AAID lookups.
        if (!consentManagementUseCase.isConsentPurposeOneOptIn()) {
            throw PubGlobalPurposeOneOptOutException()
        }

        // A disabled flag gets its own exception type, so callers can tell it apart from a consent
        // refusal.
        if (!RemoteConfig.repository.get(PubRemoteConfigs.PubGlobalEnabled)) {
            throw PubGlobalRemoteConfigDisabledException()
        }

        // Throws if the ad has no category or byId yields nothing for its id; the exception is
        // reported to the logger before it is thrown.
        val rootCategory = ad.category?.id?.let { categoriesUseCase.byId(it) } ?: throw PubButtonTextUseCaseException("We attempt to show a ButtonText in AdView with a null category")
            .apply { logger.report(this) }

        // The parent may be null, and the request then carries no parent category.
        val parentCategory = categoriesUseCase.parentOf(rootCategory)
        val aaid = aaidProvider.getAaidAsync()
        // A single geodata call supplies both the geolocation, used by the keywords and the
        // request, and the geofencing model, used only by the keywords.
        val geodata = getPubUserGeodata()
        val geolocation = geodata.geolocation
        val geofencingModel = geodata.geofencingModel

        // Keywords have to exist before the request because the factory takes them; the User is
        // fetched from its provider at this point, not at construction.
        val keywords = pubDatalayerManager.createButtonTextKeywords(
            ad = ad,
            parentCategory = parentCategory,
            aaid = aaid,
            user = user.get(),
            geolocation = geolocation,
            geofencingModel = geofencingModel
        )

        // Both categories are converted to PubCategory here, and the personalised-ads permission
        // is queried from consent management at call time.
        val pubButtonTextRequest = pubButtonTextRequestFactory.createButtonTextRequest(
            ad = ad,
            pubCategory = PubCategory.fromCategory(rootCategory),
            pubParentCategory = parentCategory?.let { PubCategory.fromCategory(it) },
            geolocation = geolocation,
            googlePersonalizedAdsAllowed = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
            keywords = keywords
        )

        val consentString = consentManagementUseCase.getConsentString()

        // The repository's flow is returned unchanged; this class adds no mapping or error
        // handling to it.
        return pubButtonTextRepository.loadButtonText(context = context, pubButtonTextRequest = pubButtonTextRequest, consentString = consentString)
    }

    /**
     * Extends Throwable directly and carries only a message; it is used for the missing-category
     * case.
     */
    class PubButtonTextUseCaseException(message: String) : Throwable(message)
}
