/*
 * Sends Weborama ad-tracking hits for app launch, login, searches, ad views and ad deposits. Each
 * public track method launches on the IO scope and builds a keyword list through
 * WeboramaTrackingManager. It then hands that list to trackIfConsentIsAllowed, which forwards it
 * to the Tealium bridge and then applies the consent and remote-config checks. When every check
 * passes, track appends user, account, consent and vendor-status keys and sends them with the AAID
 * and consent string to the display-and-video repository and the Weborama repository. A null
 * result means tracking was skipped; a failure is logged, with IO errors kept local and other
 * errors reported.
 */
package fr.ixvator.usecases.weborama

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.logger
import dagger.getValue

import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.toLoggableAd
import app.tracking2.PubTrackingKeyword
import fr.ixvator.core.pub.to
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.coreinjection.qualifier.UserEmail
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorChecker
import fr.ixvator.libraries.consentmanagemententities.VendorId
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.publogger.logWeboramaTracking
import fr.ixvator.libraries.pubtracker.datalayer.AdDepositTrackingData
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerKeywords
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.displayandvideorepository.DisplayAndVideoRepository
import fr.ixvator.repositories.weborama.WeboramaRepository
import fr.ixvator.repositories.weborama.WeboramaResponse
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase

import java.io.IOException
import java.util.Calendar

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launchSilently

import okio.ByteString.Companion.encode

import org.jetbrains.annotations.VisibleForTesting

class WeboramaUseCaseImpl @Inject constructor(
    @Dispatcher(Dispatcher.Type.IO) private val ioScope: CoroutineScope,
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val didomiWrapper: DidomiWrapperInterface,
    private val pubDatalayerKeywords: PubDatalayerKeywords,
    private val categoriesUseCase: CategoriesUseCase,
    private val weboramaTealiumBridge: WeboramaTealiumBridge,
    private val weboramaRepository: WeboramaRepository,
    private val displayAndVideoRepository: DisplayAndVideoRepository,
    private val weboramaTrackingManager: WeboramaTrackingManager,
    consentManagementVendorChecker: ConsentManagementVendorChecker,
    @UserId private val userIdProvider: Provider<String>,
    @UserEmail private val userEmailProvider: Provider<String>,
    @UserIsPart private val isUserPartProvider: Provider<Boolean>,
    @IsUserLoggedIn private val isUserLoggedInProvider: Provider<Boolean>
) : WeboramaUseCase {

    /**
     * Each read calls getConsentString again rather than caching it, so one track call reads it
     * several times: once per repository call, once for the tracking log, and once when building
     * the user keys.
     */
    private val nullableConsentString get() = consentManagementUseCase.getConsentString()
    /**
     * Delegated to the injected Provider through the imported getValue operator;
     * addKeyUserIdInKeywordsIfNecessary still treats the value as possibly null.
     */
    private val userId by userIdProvider
    private val isUserPart by isUserPartProvider
    private val isUserLoggedIn by isUserLoggedInProvider

    @VisibleForTesting
    internal val vendorStatusList: List<Pair<String, VendorId>>
    /**
     * Built once at construction, so vendors tracked later are not picked up; a vendor whose
     * weboramaPosition is 3 yields the key "statut_vendor3" paired with its VendorId.
     */
    init {
        vendorStatusList = consentManagementVendorChecker.fetchTrackedWeboramaVendors
            .map { vendorId -> "statut_vendor${vendorId.weboramaPosition}" to vendorId }
    }

    /**
     * Sends only a pagetype of "accueil"; the startup log line runs through doOnComplete, so it
     * appears only after a successful Weborama response.
     */
    override fun trackAppLaunch() {
        ioScope.launchSilently {
            mutableListOf(PubTrackingKeyword("pagetype", listOf("accueil")))
                .let { pubTrackingKeywords ->
                    trackIfConsentIsAllowed(
                        pubTrackingKeywords
                    ) {
                        Logger I "LBC app startup tracked through Weborama"
                    }
                }
                ?.also { result ->
                    (result as? ResultOf.Success)?.also {
                        // Nothing to do
                    } ?: run {
                        // Reached only for a non-Success result; the cast assumes Failure is the
                        // only other case, and a null result (tracking skipped) never gets here
                        // because of the safe call.
                        logException(
                            "An error occurred while tracking LBC app startup through Weborama",
                            (result as ResultOf.Failure).value.throwable
                        )
                    }
                }
        }
    }

    /**
     * Passes no keywords, so both Tealium and Weborama get only what track adds itself: the hashed
     * user id, device, account type, email hash, consent string and vendor statuses.
     */
    override fun trackLogin() {
        ioScope.launchSilently {
            trackIfConsentIsAllowed()?.also { result ->
                (result as? ResultOf.Success)?.also {
                    // Nothing to do
                } ?: run {
                    logException(
                        "Error while sending weborama request after loggin",
                        (result as ResultOf.Failure).value.throwable
                    )
                }
            }
        }
    }

    /**
     * The AAID, geolocation consent and parent category are all fetched before any consent check,
     * so these lookups run even when tracking ends up skipped.
     */
    override fun trackSearch(searchRequestModel: SearchRequestModel) {
        ioScope.launchSilently {
            val aaid = aaidProvider.getAaidAsync()
            val isGeolocAllowed = consentManagementUseCase.isGeolocAllowed()
            val parentCategory = parentCategory(searchRequestModel)

            searchRequestModel
                .toPubTrackingKeywords(aaid, isGeolocAllowed, parentCategory)
                .let { pubTrackingKeywords ->
                    trackIfConsentIsAllowed(
                        pubTrackingKeywords
                    ) {
                        Logger I "The following search was sent to weborama : $searchRequestModel"
                    }
                }
                ?.also { result ->
                    (result as? ResultOf.Success)?.also {
                        // Nothing to do
                    } ?: run {
                        logException(
                            "Error while tracking search for weborama",
                            (result as ResultOf.Failure).value.throwable
                        )
                    }
                }
        }
    }

    /**
     * Fixes the page label to "recherche" for every search hit.
     */
    private fun SearchRequestModel.toPubTrackingKeywords(
        aaid: String,
        isGeolocAllowed: Boolean,
        parentCategory: Category?
    ): List<PubTrackingKeyword> {
        return weboramaTrackingManager.createSearchRequestModelKeywords(
            this,
            parentCategory,
            "recherche",
            aaid,
            isGeolocAllowed
        )
    }

    /**
     * Tracks an ad view. The category label and id sent can be null, and the event is tracked
     * either way.
     */
    override fun trackAd(
        ad: Ad,
        searchRequestModel: SearchRequestModel?,
        pageType: String,
        action: Pair<String, String>?
    ) {
        ioScope.launchSilently {
            val aaid = aaidProvider.getAaidAsync()
            val parentCategory = parentCategory(ad)
            // Reports whenever the parent category or its label is null, which covers an ad
            // without a category and a failed parent lookup; execution continues afterwards.
            parentCategory?.label ?: logger.report(WeboramaUseCaseException("Trying to track an Ad with a null ad.category"))

            ad.toPubTrackingKeywords(
                searchRequestModel,
                parentCategory?.label,
                parentCategory?.id,
                aaid,
                pageType,
                action
            ).let { pubTrackingKeywords ->
                trackIfConsentIsAllowed(
                    pubTrackingKeywords
                ) {
                    Logger I "The following Ad was tracked in Weborama : ${ad.toLoggableAd()}"
                }
            }?.also { result ->
                (result as? ResultOf.Success)?.also {
                    // Nothing to do
                } ?: run {
                    logException(
                        "Error while tracking Ad for Weborama",
                        (result as ResultOf.Failure).value.throwable
                    )
                }
            }
        }
    }

    private fun Ad.toPubTrackingKeywords(
        searchRequestModel: SearchRequestModel?,
        parentCategoryName: String?,
        parentCategoryId: String?,
        aaid: String,
        pageType: String,
        action: Pair<String, String>?
    ): List<PubTrackingKeyword> {
        // The list returned by createAdKeywords must be mutable because apply adds to it. With an
        // action of ("k", "v") the list gains k=[v] and then intent=[true]; with a null action
        // neither key is added.
        return weboramaTrackingManager.createAdKeywords(
            this,
            searchRequestModel,
            parentCategoryName,
            parentCategoryId,
            aaid
        ).apply {
            pubDatalayerKeywords.setPageType(this, pageType)
            action?.also {
                add(
                    action.first to listOf(action.second)
                )
                add("intent" to listOf("true"))
            }
        }
    }

    /**
     * Same flow as the search-based overload but with check-in and check-out dates, and it has no
     * completion log.
     */
    override fun trackAd(ad: Ad, checkIn: Calendar?, checkOut: Calendar?, pageType: String, action: Pair<String, String>?) {
        ioScope.launchSilently {
            val aaid = aaidProvider.getAaidAsync()
            val parentCategory = parentCategory(ad)
            // As in the other overload, a missing parent label is only reported and the ad is
            // still tracked with null category fields.
            parentCategory?.label ?: logger.report(WeboramaUseCaseException("Trying to track an Ad with a null ad.category"))

            ad.toPubTrackingKeywords(
                checkIn,
                checkOut,
                parentCategory?.label,
                parentCategory?.id,
                aaid,
                pageType,
                action
            ).let { pubTrackingKeywords ->
                trackIfConsentIsAllowed(pubTrackingKeywords)
            }?.also { result ->
                (result as? ResultOf.Success)?.also {
                    // Nothing to do
                } ?: run {
                    logException(
                        "Error while tracking Ad for Weborama",
                        (result as ResultOf.Failure).value.throwable
                    )
                }
            }
        }
    }

    private fun Ad.toPubTrackingKeywords(
        checkIn: Calendar?,
        checkOut: Calendar?,
        parentCategoryName: String?,
        parentCategoryId: String?,
        aaid: String,
        pageType: String,
        action: Pair<String, String>?
    ): List<PubTrackingKeyword> {
        return weboramaTrackingManager.createAdKeywords(
            this,
            checkIn,
            checkOut,
            parentCategoryName,
            parentCategoryId,
            aaid
        ).apply {
            pubDatalayerKeywords.setPageType(this, pageType)
            action?.also {
                add(
                    action.first to listOf(action.second)
                )
                add("intent" to listOf("true"))
            }
        }
    }

    /**
     * The parent category here comes from byId on the deposit's own parentCategoryId, not from a
     * parentOf lookup as in the ad and search paths.
     */
    override fun trackDeposit(adDepositTrackingData: AdDepositTrackingData) {
        ioScope.launchSilently {
            val aaid = aaidProvider.getAaidAsync()
            val parentCategory = parentCategory(adDepositTrackingData)

            toPubTrackingKeywords(adDepositTrackingData, aaid, parentCategory).let { pubTrackingKeywords ->
                trackIfConsentIsAllowed(pubTrackingKeywords)
            }?.also { result ->
                (result as? ResultOf.Success)?.also {
                    // Nothing to do
                } ?: run {
                    logException(
                        "Error while tracking AdDeposit for Weborama",
                        (result as ResultOf.Failure).value.throwable
                    )
                }
            }
        }
    }

    @VisibleForTesting
    internal fun toPubTrackingKeywords(
        adDepositTrackingData: AdDepositTrackingData,
        aaid: String,
        parentCategory: Category?
    ): List<PubTrackingKeyword> {
        // The user-part flag and user id are read from the injected providers at call time. The
        // global tracker category is always passed as null, and "depot" = ["confirmation"] is
        // appended after the manager builds the list.
        return weboramaTrackingManager.createDepositKeywords(
            adDepositTrackingData,
            parentCategory?.label,
            parentCategory?.id,
            adDepositTrackingData.categoryLabel,
            globalTrackerCategoryId = null,
            aaid,
            isUserPart,
            userId
        ).apply {
            add(
                "depot" to listOf("confirmation")
            )
        }
    }

    /**
     * Checks run in a fixed order and the first failing one logs its reason and returns null. For
     * example, if Purpose 1 is opted in but the remote flag is off, the Weborama vendor consent is
     * never queried.
     */
    @VisibleForTesting
    internal suspend fun legacyTrackIfConsentIsAllowed(
        keywords: List<PubTrackingKeyword> = ArrayList(),
        doOnComplete: () -> Unit = {}
    ): ResultOf<WeboramaModel.Success, WeboramaModel.Error>? {

        if (!consentManagementUseCase.isConsentPurposeOneOptIn()) {
            Logger I "The Purpose 1 of TCF is opt-out, so we don't do weborama calls"
        } else if (!RemoteConfig.repository.get(PubRemoteConfigs.PubWeboramaCallEnabled)) {
            Logger I "Weborama tracking is currently disable by remote config"
        } else if (consentManagementUseCase.isWeboramaConsentAllowed()) {
            return track(keywords, doOnComplete)
        } else {
            Logger I "Weborama tracking is disabled by vendor consent management"
        }

        return null
    }

    @VisibleForTesting
    internal suspend fun trackIfConsentIsAllowed(
        keywords: List<PubTrackingKeyword> = ArrayList(),
        doOnComplete: () -> Unit = {}
    ): ResultOf<WeboramaModel.Success, WeboramaModel.Error>? {
        // Tealium receives the keywords before any consent or remote-config check and before track
        // adds the user and vendor keys, so it gets them even when Weborama is skipped.
        weboramaTealiumBridge.sendTrackingKeywordToTealium(keywords)

        return legacyTrackIfConsentIsAllowed(keywords, doOnComplete)
    }

    @VisibleForTesting
    internal suspend fun track(
        pubTrackingKeywords: List<PubTrackingKeyword>,
        doOnComplete: () -> Unit = {}
    ): ResultOf<WeboramaModel.Success, WeboramaModel.Error>? {
        // Keys are appended in this order: usidh (when a user id exists), then
        // device/compte/email_hashe/consent_string, then one statut_vendor key per tracked vendor.
        // Each keyword is then turned into a pair for the repositories.
        return addVendorsInfos(addUserInfosInKeywords(addKeyUserIdInKeywordsIfNecessary(pubTrackingKeywords)))
            .map {
                it.toPair()
            }
            .run trackedKeywords@{
                // The AAID is fetched again here, separately from the copy some callers fetched to
                // build keywords.
                val aaid = aaidProvider.getAaidAsync()
                // The display-and-video call's return value is discarded; only the Weborama
                // repository's result decides success or failure.
                displayAndVideoRepository.track(aaid, "", isLimitingAdTracking, this, nullableConsentString)
                val result = weboramaRepository.track(aaid, this, nullableConsentString)

                when (result) {
                    is ResultOf.Success -> {
                        (result.value as WeboramaResponse.Success).run {
                            logWeboramaTracking(
                                "2510",
                                aaid,
                                nullableConsentString,
                                this@trackedKeywords
                            )

                            doOnComplete()

                            ResultOf.Success(WeboramaModel.Success)
                        }
                    }
                    is ResultOf.Failure -> ResultOf.Failure(
                        WeboramaModel.Error((result.value as WeboramaResponse.Error).throwable)
                    )
                }
            }
    }

    /**
     * Converts the consent wrapper's boolean into the 1/0 integer the display-and-video repository
     * takes.
     */
    private val isLimitingAdTracking: Int
        get() = if (didomiWrapper.isLimitingAdTracking()) 1 else 0

    @VisibleForTesting
    internal fun addKeyUserIdInKeywordsIfNecessary(keywords: List<PubTrackingKeyword>): List<PubTrackingKeyword> {
        // Hashes the user id's bytes with SHA-256 and appends it as lowercase hex, which is 64
        // characters. With a null id the list is returned unchanged.
        return userId?.let { id -> keywords + ("usidh" to listOf(id.encode().sha256().hex())) } ?: keywords
    }

    @VisibleForTesting
    internal fun addVendorsInfos(keywords: List<PubTrackingKeyword>): List<PubTrackingKeyword> {
        // Queries the consent wrapper for each tracked vendor on every call and sends the status
        // as its string form, so it reflects consent at send time.
        return keywords + vendorStatusList.map { (key, value) ->
            key to listOf(didomiWrapper.getUserConsentStatusForVendor(value).toString())
        }
    }

    @VisibleForTesting
    internal fun addUserInfosInKeywords(keywords: List<PubTrackingKeyword>): MutableList<PubTrackingKeyword> {
        // Always adds device=app_android. compte is "10" when logged out, "1" for a logged-in user
        // flagged as part, and "2" for any other logged-in user; a logged-out part user still gets
        // "10" because that case is checked first.
        return keywords.toMutableList().apply {
            add(
                "device" to listOf("app_android")
            )
            add(
                "compte" to listOf(
                    when {
                        !isUserLoggedIn -> "10"
                        isUserPart -> "1"
                        else -> "2"
                    }
                )
            )
            if (isUserLoggedIn) {
                // Only logged-in users get an email hash, and the !! requires the email provider
                // to return a value whenever the user is logged in.
                add(
                    "email_hashe" to
                        listOf(
                            userEmailProvider.get()!!.encode().sha256().hex()
                        )
                )
                // The consent string is read on each access, so later consent changes are
                // reflected. When it is null, the key is simply left out.
                nullableConsentString?.also { consentString ->
                    add(
                        "consent_string" to listOf(consentString)
                    )
                }
            }
        }
    }

    /**
     * Null when the ad has no category id; otherwise whatever parentOf returns for that id.
     */
    private suspend fun parentCategory(ad: Ad): Category? =
        ad.category?.id?.let { id -> categoriesUseCase.parentOf(id) }

    private suspend fun parentCategory(adDepositTrackingData: AdDepositTrackingData): Category? =
        adDepositTrackingData.parentCategoryId?.let { id -> categoriesUseCase.byId(id) }

    /**
     * Passes the whole category object to parentOf, whereas the ad path passes only its id.
     */
    private suspend fun parentCategory(searchRequestModel: SearchRequestModel): Category? =
        searchRequestModel.category?.let { category -> categoriesUseCase.parentOf(category) }

    @VisibleForTesting
    class WeboramaUseCaseException(message: String) : Exception(message)

    /**
     * Keeps the original failure as the cause so the logged or reported exception carries the
     * repository's throwable.
     */
    class WeboramaUseCaseExceptionWithCause(message: String, cause: Throwable) : Exception(message, cause)

    private fun isIOException(throwable: Throwable) = throwable is IOException

    /**
     * IO failures are written locally at error level, while every other failure goes to
     * logger.report.
     */
    private fun logException(message: String, throwable: Throwable) {
        val exception = WeboramaUseCaseExceptionWithCause(
            message,
            throwable
        )
        if (isIOException(throwable)) {
            Logger E exception
        } else {
            logger.report(exception)
        }
    }
}
