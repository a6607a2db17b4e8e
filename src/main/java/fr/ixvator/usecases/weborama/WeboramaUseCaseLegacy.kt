/*
 * Collects advertising keywords for app launch, login, searches, ad views and ad deposits, and
 * sends them to Weborama only when TCF purpose one is opted in and a remote config flag is on.
 * Each public track method resolves the advertising id and, where needed, a parent category
 * through Rx Singles, builds keyword pairs with WeboramaTrackingManager, and hands them to
 * trackIfConsentIsAllowed. That method first forwards the raw keywords to the Tealium bridge, then
 * runs the consent and flag checks before track enriches the list and calls the Weborama
 * repository, optionally merged with a display-and-video call. Errors are wrapped in
 * WeboramaUseCaseExceptionWithCause and sent to the logger.
 */
package fr.ixvator.usecases.weborama

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.toLoggableAd
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface
import fr.ixvator.libraries.consentmanagemententities.VendorId
import fr.ixvator.libraries.publogger.logWeboramaTracking
import fr.ixvator.libraries.pubtracker.datalayer.AdDepositTrackingData
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerKeywords
import fr.ixvator.libraries.reactivex.extensions.zipWithToPair
import fr.ixvator.logger.logger
import fr.ixvator.repositories.displayandvideorepository.DisplayAndVideoRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.repositories.weborama.WeboramaRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.searchcategories.GetCategoryUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.Calendar
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle
import okio.ByteString.Companion.encode
import org.jetbrains.annotations.VisibleForTesting

class WeboramaUseCaseLegacy @Inject constructor(
    private val aaidProvider: AaidProvider,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val didomiWrapper: DidomiWrapperInterface,
    private val pubDatalayerKeywords: PubDatalayerKeywords,
    private val getCategory: GetCategoryUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val userRepository: UserRepository,
    private val weboramaTealiumBridge: WeboramaTealiumBridge,
    private val weboramaRepository: WeboramaRepository,
    private val displayAndVideoRepository: DisplayAndVideoRepository,
    private val weboramaTrackingManager: WeboramaTrackingManager
) {
    /**
     * Fetched from UserRepository on first access and then cached for the life of this instance,
     * so later tracking calls reuse the same User object.
     */
    private val user: User by lazy { userRepository.getUser() }
    /**
     * Read on each access, so later consent changes update the string sent with requests.
     */
    private val nullableConsentString get() = consentManagementUseCase.getConsentString()

    /**
     * The list order fixes the key names: entry N becomes keyword statut_vendorN in
     * addVendorsInfos, so the seven vendors always produce seven extra keywords.
     */
    @VisibleForTesting
    internal val vendorStatusList = listOf(
        "statut_vendor1" to VendorId.RETENCY,
        "statut_vendor2" to VendorId.MOBSUCCESS,
        "statut_vendor3" to VendorId.HAPPYDEMICS,
        "statut_vendor4" to VendorId.GOOGLE_ADVERTISING_PRODUCTS,
        "statut_vendor5" to VendorId.XANDR_INC,
        "statut_vendor6" to VendorId.KAIROS_FIRE,
        "statut_vendor7" to VendorId.ADSQUARE_GMBH,
    )

    /**
     * Sends pagetype=[accueil]. The info log runs only when a Weborama call actually completes,
     * not when consent or remote config skip the call.
     */
    fun trackAppLaunch(): Completable = trackIfConsentIsAllowed(mutableListOf("pagetype" to listOf("accueil"))) {
        logger.i("LBC app startup tracked through Weborama")
    }.doOnError { it.logException("An error occurred while tracking LBC app startup through Weborama") }

    /**
     * Passes no keywords of its own; track still adds the user, device and vendor keywords before
     * sending.
     */
    fun trackLogin(): Completable = trackIfConsentIsAllowed().doOnError { it.logException("Error while sending weborama request after loggin") }

    /**
     * The zip fails as a whole if any source fails. The geoloc flag is read through fromCallable,
     * so it reflects consent at subscription time rather than at call time.
     */
    fun trackSearch(searchRequestModel: SearchRequestModel): Completable {
        return Single.zip(
            aaidProvider.aaidSingle,
            Single.fromCallable { consentManagementUseCase.isGeolocAllowed },
            parentCategory(searchRequestModel),
        ) { aaid, isGeolocPurposeAllowed, parentCategory ->
            toPubTrackingKeywords(searchRequestModel, aaid, isGeoLocPurposeAllowed = isGeolocPurposeAllowed, category = parentCategory.orElse(null))
        }.flatMapCompletable { pubTrackingKeywords ->
            trackIfConsentIsAllowed(pubTrackingKeywords) {
                // Runs only after a real Weborama call completes, never when tracking is skipped.
                logger.i("The following search was sent to weborama : %s", searchRequestModel)
            }.doOnError { it.logException("Error while tracking search for weborama") }
        }
    }

    /**
     * The fixed page type "recherche" marks these keywords as coming from a search.
     */
    private fun toPubTrackingKeywords(
        searchRequestModel: SearchRequestModel,
        aaid: String,
        isGeoLocPurposeAllowed: Boolean,
        category: Category?,
    ) = weboramaTrackingManager.createSearchRequestModelKeywords(
        searchRequestModel,
        category,
        "recherche",
        aaid,
        isGeoLocPurposeAllowed,
    )

    fun trackAd(
        ad: Ad,
        searchRequestModel: SearchRequestModel?,
        pageType: String,
        action: Pair<String, String>? = null,
    ): Completable {
        // observeOn moves keyword building and the consent checks off the thread that delivered
        // the aaid and category.
        return aaidProvider.aaidSingle.zipWithToPair(parentCategory(ad))
            .observeOn(Schedulers.computation())
            .flatMapCompletable { (aaid, category) ->
                if (category.orElse(null)?.label == null) {
                    // A missing parent category is only reported; tracking still goes ahead with a
                    // null parent category name.
                    logger.r(WeboramaUseCaseException("Trying to track an Ad with a null ad.category"))
                }
                val pubTrackingKeywords = toPubTrackingKeywords(ad, searchRequestModel, category.orElse(null)?.label, aaid, pageType, action)
                trackIfConsentIsAllowed(pubTrackingKeywords) {
                    logger.i("The following Ad was tracked in Weborama : %s", ad.toLoggableAd())
                }.doOnError { it.logException("The user is not opt-in to the consent") }
            }
            .doOnError { logger.r(WeboramaUseCaseExceptionWithCause("Error while tracking Ad for Weborama", it)) }
    }

    /**
     * Mutates the list returned by createAdKeywords: the page type is set first, then any action
     * is appended. For example, action ("contact", "phone") adds contact=[phone] and
     * intent=[true].
     */
    private fun toPubTrackingKeywords(
        ad: Ad,
        searchRequestModel: SearchRequestModel?,
        parentCategoryName: String?,
        aaid: String,
        pageType: String,
        action: Pair<String, String>?,
    ): MutableList<Pair<String, List<String>>> = weboramaTrackingManager.createAdKeywords(ad, searchRequestModel, parentCategoryName, aaid)
        .also { pubDatalayerKeywords.setPageType(it, pageType) }
        .apply {
            if (action != null) {
                add(action.first to listOf(action.second))
                add("intent" to listOf("true"))
            }
        }

    /**
     * Overload for ads with check-in and check-out dates. Unlike the search variant, it logs
     * nothing on completion, and inner errors go to logger.i.
     */
    fun trackAd(
        ad: Ad,
        checkIn: Calendar?,
        checkOut: Calendar?,
        pageType: String,
        action: Pair<String, String>? = null,
    ): Completable = aaidProvider.aaidSingle.zipWithToPair(parentCategory(ad))
        .observeOn(Schedulers.computation())
        .flatMapCompletable { (aaid, category) ->
            if (category.orElse(null)?.label == null) {
                logger.r(WeboramaUseCaseException("Trying to track an Ad with a null ad.category"))
            }
            val pubTrackingKeywords = toPubTrackingKeywords(
                ad = ad,
                checkIn = checkIn,
                checkOut = checkOut,
                parentCategoryName = category.orElse(null)?.label,
                aaid = aaid,
                pageType = pageType,
                action = action,
            )
            // doOnError only observes the error, so the same failure also reaches the outer
            // logException below.
            trackIfConsentIsAllowed(pubTrackingKeywords)
                .doOnError { logger.i(it) }
        }
        .doOnError { it.logException("Error while tracking Ad for Weborama") }

    /**
     * Same page type and action handling as the search-context overload, with check-in and
     * check-out passed to the keyword builder instead of a search model.
     */
    private fun toPubTrackingKeywords(
        ad: Ad,
        checkIn: Calendar?,
        checkOut: Calendar?,
        parentCategoryName: String?,
        aaid: String,
        pageType: String,
        action: Pair<String, String>?,
    ): MutableList<Pair<String, List<String>>> = weboramaTrackingManager.createAdKeywords(ad, checkIn, checkOut, parentCategoryName, aaid)
        .also { pubDatalayerKeywords.setPageType(it, pageType) }
        .apply {
            if (action != null) {
                add(action.first to listOf(action.second))
                add("intent" to listOf("true"))
            }
        }

    /**
     * The category here is looked up by the deposit's parent category id, and its label becomes
     * the parent category name in the deposit keywords.
     */
    fun trackDeposit(adDepositTrackingData: AdDepositTrackingData): Completable = aaidProvider.aaidSingle.zipWithToPair(
        parentCategory(adDepositTrackingData),
    )
        .observeOn(Schedulers.computation())
        .map { (aaid, category) -> toPubTrackingKeywords(adDepositTrackingData, aaid, category.orElse(null)) }
        .flatMapCompletable { pubTrackingKeywords ->
            trackIfConsentIsAllowed(pubTrackingKeywords)
                .doOnError { logger.r(WeboramaUseCaseExceptionWithCause("trackIfConsentIsAllowed", it)) }
        }
        .doOnError { it.logException("Error while tracking AdDeposit for Weborama") }

    /**
     * Combines the resolved parent label, the deposit's own category label and the user's isPart
     * and id, then always appends depot=[confirmation].
     */
    @VisibleForTesting
    internal fun toPubTrackingKeywords(adDepositTrackingData: AdDepositTrackingData, aaid: String, category: Category?): MutableList<Pair<String, List<String>>> {
        return weboramaTrackingManager.createDepositKeywords(
            adDepositTrackingData,
            category?.label,
            adDepositTrackingData.categoryLabel,
            aaid,
            user.isPart,
            user.id,
        ).apply { add("depot" to listOf("confirmation")) }
    }

    /**
     * Order matters: when purpose one is opted out, the remote flag is never read and nothing is
     * sent. Both skip branches complete normally, so callers cannot tell that tracking was
     * skipped.
     */
    @VisibleForTesting
    internal fun legacyTrackIfConsentIsAllowed(keywords: List<Pair<String, List<String>>> = mutableListOf(), doOnComplete: () -> Unit = { }): Completable {
        return when {
            !consentManagementUseCase.isConsentPurposeOneOptIn() -> {
                logger.i("The Purpose 1 of TCF is opt-out, so we don't do weborama calls")
                Completable.complete()
            }

            remoteConfigRepository.getBooleanValue(PubRemoteConfigs.PubWeboramaCallEnabled) -> {
                // The completion callback is attached only here, so callers' success logs run only
                // for real calls.
                track(keywords).doOnComplete { doOnComplete() }
            }

            else -> {
                logger.i("Weborama tracking is currently disable by remote config")
                Completable.complete()
            }
        }
    }

    /**
     * Wrapping in Single.just defers the Tealium send and the consent decision until subscription,
     * so building the Completable has no side effects.
     */
    @VisibleForTesting
    internal fun trackIfConsentIsAllowed(keywords: List<Pair<String, List<String>>> = mutableListOf(), doOnComplete: () -> Unit = { }): Completable {
        return Single.just(keywords)
            .flatMapCompletable {
                // Tealium receives the keywords before any consent or remote config check, and
                // without the keywords that track adds later.
                weboramaTealiumBridge.sendTrackingKeywordToTealium(keywords)
                legacyTrackIfConsentIsAllowed(keywords, doOnComplete)
            }
    }

    /**
     * Enrichment order is the hashed store id, then device and account data, then vendor statuses.
     * subscribeOn(io) runs the enrichment and the aaid fetch on the IO scheduler.
     */
    @VisibleForTesting
    internal fun track(pubTrackingKeywords: List<Pair<String, List<String>>>): Completable = Single.just(pubTrackingKeywords)
        .map { addKeyStoreIdInKeywordsIfNecessary(it) }
        .map { addUserInfosInKeywords(it) }
        .map { addVendorsInfos(it) }
        .zipWithToPair(aaidProvider.aaidSingle)
        .flatMapCompletable { (keywords, aaId) ->
            val displayAndVideoTracking = if (PubRemoteConfigs.PubCallDisplayVideoDirectly.asBoolean) {
                // Called with an empty category label. onErrorComplete turns its failures into
                // completion.
                displayAndVideoRepository.trackRx(
                    aaid = aaId,
                    categoryLabel = "",
                    isLimitedAdTracking = isLimitingAdTracking(),
                    keywords = keywords,
                    consentString = nullableConsentString,
                ).onErrorComplete()
            } else {
                Completable.complete()
            }
            // Display-and-video errors are dropped, so only this Completable's error reaches the
            // caller.
            weboramaRepository.trackRx(
                aaid = aaId,
                keywords = keywords,
                consentString = nullableConsentString,
            )
                .mergeWith(displayAndVideoTracking)
                .doOnComplete {
                    // Runs only after both merged Completables finish. Because display-and-video
                    // errors are dropped, it runs exactly when the Weborama call succeeds.
                    logWeboramaTracking(
                        weboramaSiteId = "2510",
                        aaid = aaId,
                        consentString = nullableConsentString,
                        keywords = keywords,
                    )
                }
                .doOnError { it.logException("The weborama tracking gone wrong") }
        }
        .subscribeOn(Schedulers.io())

    /**
     * Turns the Didomi flag into the 1 or 0 integer that the display-and-video repository expects.
     */
    private fun isLimitingAdTracking(): Int {
        return if (didomiWrapper.isLimitingAdTracking) 1 else 0
    }

    @VisibleForTesting
    internal fun addKeyStoreIdInKeywordsIfNecessary(keywords: List<Pair<String, List<String>>>): List<Pair<String, List<String>>> {
        // A null store id leaves the list unchanged. Otherwise the id is encoded to UTF-8 bytes,
        // hashed with SHA-256 and added in hex as userid.
        val storeId = user.storeId
        return when (storeId) {
            null -> keywords
            else -> keywords + ("userid" to listOf(storeId.encode().sha256().hex()))
        }
    }

    @VisibleForTesting
    internal fun addVendorsInfos(keywords: List<Pair<String, List<String>>>): List<Pair<String, List<String>>> {
        return keywords + vendorStatusList.map {
            // The value is whatever toString returns for the vendor's consent status, wrapped in a
            // single-element list.
            it.first to listOf(didomiWrapper.getUserConsentStatusForVendor(it.second).toString())
        }
    }

    @VisibleForTesting
    internal fun addUserInfosInKeywords(keywords: List<Pair<String, List<String>>>): List<Pair<String, List<String>>> =
        (keywords + ("device" to listOf("app_android")))
            .toMutableList()
            .apply {
                // Account code: logged in with isPart true gives "1", logged in with isPart false
                // gives "2", and any logged-out user gives "10".
                add(
                    "compte" to listOf(
                        when {
                            user.isLogged && user.isPart -> "1"
                            user.isLogged && user.isPart.not() -> "2"
                            else -> "10"
                        },
                    ),
                )

                // Only logged-in users get email_hashe, the SHA-256 hex of the UTF-8 email.
                // consent_string is added only when the user is logged in and a consent string
                // exists.
                if (user.isLogged) {
                    val email = user.email
                    add("email_hashe" to listOf(email.encode().sha256().hex()))
                    nullableConsentString?.let {
                        add("consent_string" to listOf(it))
                    }
                }
            }

    /**
     * An ad without a category id yields an empty Optional and never calls GetCategoryUseCase.
     * Optional is used because an Rx Single cannot emit null.
     */
    private fun parentCategory(ad: Ad): Single<Optional<Category>> {
        return ad.category?.id?.let {
            rxSingle { Optional.ofNullable(getCategory.parentOf(it)) }
        } ?: Single.just(Optional.empty())
    }

    /**
     * The deposit already carries the parent id, so this uses byId instead of parentOf.
     */
    private fun parentCategory(adDepositTrackingData: AdDepositTrackingData): Single<Optional<Category>> {
        return adDepositTrackingData.parentCategoryId?.let {
            rxSingle { Optional.ofNullable(getCategory.byId(it)) }
        } ?: Single.just(Optional.empty())
    }

    /**
     * Resolves the parent of the searched category through the suspending use case, bridged with
     * rxSingle.
     */
    private fun parentCategory(searchRequestModel: SearchRequestModel): Single<Optional<Category>> {
        return searchRequestModel.category?.let {
            rxSingle { Optional.ofNullable(getCategory.parentOf(it)) }
        } ?: Single.just(Optional.empty())
    }

    private fun Throwable.isIOException() = this is IOException
    /**
     * Wraps the throwable together with the message. IOExceptions go to logger.e and every other
     * throwable goes to logger.r.
     */
    private fun Throwable.logException(message: String) = WeboramaUseCaseExceptionWithCause(message, this).run {
        if (this@logException.isIOException()) {
            logger.e(this)
        } else {
            logger.r(this)
        }
    }

    @VisibleForTesting
    class WeboramaUseCaseException(message: String) : Exception(message)
    class WeboramaUseCaseExceptionWithCause(message: String, cause: Throwable) : Exception(message, cause)
}
