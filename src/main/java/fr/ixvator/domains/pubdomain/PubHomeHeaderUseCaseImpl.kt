/*
 * Decides whether a home header ad may be requested and, if so, builds its PubRequest.
 * getPubRequest checks the global remote config flag first and purpose-one consent second, and
 * returns a typed failure at the first check that is off. Only after both pass does it fetch the
 * advertising id and user geodata, build the keywords and attach the full ad unit id.
 */
package fr.ixvator.domains.pubdomain

import fr.ixvator.common.android.injection.IsTablet
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.domain.GetPubUserGeodataUseCase
import fr.ixvator.domain.PubHomeHeaderUseCase
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcore.PubGlobalDisabledException
import fr.ixvator.libraries.pubcore.PubGlobalPurposeOneOptOutException
import fr.ixvator.libraries.pubcore.PubGlobalRemoteConfigDisabledException
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import javax.inject.Inject
import javax.inject.Provider

class PubHomeHeaderUseCaseImpl @Inject constructor(
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val getPubUserGeodataUseCase: GetPubUserGeodataUseCase,
    private val pubDatalayerManager: PubDatalayerManager,
    private val aaidProvider: AaidProvider,
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val user: Provider<User>,
    @IsTablet private val isTablet: Boolean
) : PubHomeHeaderUseCase {
    override fun isConsentPurposeOneOptIn(): Boolean {
        return consentManagementUseCase.isConsentPurposeOneOptIn()
    }

    override suspend fun getPubRequest(): ResultOf<PubRequest, PubGlobalDisabledException> {
        // The remote config check comes first, so if both the flag and consent are off, the caller
        // gets the remote-config failure rather than the opt-out one.
        if (!RemoteConfig.repository[PubRemoteConfigs.PubGlobalEnabled]) {
            return ResultOf.Failure(PubGlobalRemoteConfigDisabledException())
        }

        if (!isConsentPurposeOneOptIn()) {
            return ResultOf.Failure(PubGlobalPurposeOneOptOutException())
        }

        // The suspending lookups run only after both gates pass, so no advertising id or geodata
        // is fetched for a request that is refused.
        val aaid = aaidProvider.getAaidAsync()
        val geodata = getPubUserGeodataUseCase()
        val geolocation = geodata.geolocation
        val geofencingModel = geodata.geofencingModel
        // The request is built in two steps because getFullUnitId takes the filled request as its
        // input: the unit id is computed from it and then set on a copy. The same geolocation
        // feeds both the keywords and latLng.
        val pubRequest = PubRequest(
            type = PubType.HOME_HEADER,
            adManager = AdManager.LIBERTY,
            keywords = pubDatalayerManager.createHomeHeaderKeywords(
                aaid = aaid,
                user = user.get(),
                geolocation = geolocation,
                geofencingModel = geofencingModel
            ),
            latLng = geolocation,
            allowGooglePersonalizedAds = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
            isTablet = isTablet
        ).let { pubRequest ->
            pubRequest.copy(adUnitId = gmaUnitIdsManager.getFullUnitId(pubRequest))
        }

        return ResultOf.Success(pubRequest)
    }
}
