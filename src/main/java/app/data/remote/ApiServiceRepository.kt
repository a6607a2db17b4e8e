/*
 * Acts, depending on which constructor built it, as a Retrofit call adapter, a Compose view
 * composition strategy, an AppAuth token callback, or a set of suspend calls over remote APIs and
 * local data sources. Each constructor sets an integer `kind` and stores one collaborator in
 * `service`, typed as Any. Every method casts `service` to the type it needs, so a method only
 * works on an instance built with a matching collaborator and otherwise throws ClassCastException.
 * Several network methods share one pipeline: runCatching around the call, throwCancellation,
 * conversion through ErrorMapper.toApiError, reportJsonDecodingError, then a mapping to a domain
 * error or model. `kind` is read by the Int constructor and by getLeadDetails.
 */
package app.data.remote

import Rd0.F_2
import android.content.Context
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import argus.ArgusRepository
import app.booking.model.BookingOrderCreationRequestDataModel
import app.booking.model.BookingOrderCreationResponseDataModel
import app.cache.MemoryCache
import app.category3.AdCategory
import app.collections.SizedCache
import app.countsections.CountSectionsBuilder
import app.dates.DateFormats
import app.featureflags.PaywallSdkFlag
import app.featureflags.PubAllowMapFlag
import app.featureflags.ViewComposeUtils
import app.featureflags.ViewComposeUtils2
import app.featureflags.featureSettings
import app.holidaysections.HolidaySectionsBuilder
import app.http.ServiceEndpoints
import app.hub.ServiceHub
import app.itemlists.ItemListRepository
import app.jobapplication.ExperienceDto
import app.landing.LandingPageContent
import app.landing.LandingPageStatus
import app.listing7.CategoryListingResolver
import app.localdata.LocalDataSource
import app.mappers.ResultCalls
import app.mappers.ScoreTierMapper
import app.ui.compose15.SearchRangeParser
import app.mappers.SimulationErrorMapper
import app.maps.IsGoogleMapsAvailable
import app.ui.support.ErrorMapper
import app.network.executeRequest
import app.outcome.Outcome
import app.outcome.flatMapSuccess
import app.outcome.getOrNull
import app.outcome.mapError
import app.outcome.mapSuccess
import app.outcome.reportJsonDecodingError
import app.outcome.runCatching
import app.outcome.throwCancellation
import app.outcome.toResult
import app.phonenumber.PhoneNumberRouteProvider
import app.pro.PurchaseReturnDataSource
import app.realestate.DownloadDeliveryNoteContinuation
import app.realestate.GarnoTecProvider
import app.remote.ApiHolder
import app.result.HttpError
import app.result.IoError
import app.result.TimeoutError
import app.scoring.AdInfo
import app.scoring.Detail
import app.scoring.DetailId
import app.scoring.DetailType
import app.scoring.Lead
import app.scoring.LeadType
import app.scoring.ReplyInfo
import app.scoring.ReplyType
import app.scoring.Score
import app.scoring.SenderInfo
import app.realestate.estimation2.DefaultNumberOfResults
import app.searchsections.NoDatesSection
import app.realestate.estimation2.ResultsCount
import app.sections.SectionCreator
import app.sponsoredconfig.SponsoredSectionConfig
import app.sponsorednavigation.SponsoredSectionNavigator
import app.sponsoredrendering.SponsoredSectionRenderer
import app.sponsoredtracking.SponsoredSectionTracker
import app.content.blocks.MapBlock
import app.ui.content.blocks.SponsoredSectionBlockContent
import app.user.info.Presence
import fr.ixvator.repositories.messaging.entities.api.PresenseStatus
import app.user.info.ProUserInfo
import app.vehicle2.VehicleVersionInfo
import app.vehiclesections.VehicleSectionsBuilder
import app.wallet.BalanceError
import app.wallet.HistoryError
import app.wallet.WithdrawStatus
import com.adyen.checkout.components.core.internal.data.model.StatusRequest
import com.adyen.checkout.components.core.internal.data.model.StatusResponse
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.job.JobApplication
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.vehicleargus.entities.VehicleVersionInfoRequest
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.repositories.bookingmanagement.BookingManagementApiService
import fr.ixvator.repositories.bookingmanagement.models.BookingOrderCreationRequest
import fr.ixvator.repositories.bookingmanagement.models.BookingOrderCreationResponse
import fr.ixvator.repositories.contactcenter.ContactCenterApiService
import fr.ixvator.repositories.contactcenter.entities.ZalroRenResponse
import fr.ixvator.repositories.contactcenter.entities.LeadDetailResponse
import fr.ixvator.repositories.contactcenter.entities.ScoreResponse
import fr.ixvator.repositories.ewallet.EWalletApiService
import fr.ixvator.repositories.ewallet.entities.EWalletBalanceResponse
import fr.ixvator.repositories.ewallet.entities.EWalletHistoryResponse
import fr.ixvator.repositories.ewallet.entities.EWalletWithdrawFundsRequest
import fr.ixvator.repositories.ewallet.entities.FilterTagEntity
import fr.ixvator.repositories.jobapplication.JobApplicationApiService
import fr.ixvator.repositories.jobapplication.models.ApplicationEntity
import fr.ixvator.repositories.jobapplication.models.ProfileEntity
import fr.ixvator.repositories.landingpage.LandingPageApiService
import fr.ixvator.repositories.landingpage.entities.LandingPageEntity
import fr.ixvator.search.model.SearchResults
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response

class ApiServiceRepository: CallAdapter<Any, Any>, ViewCompositionStrategy, AuthorizationService.TokenResponseCallback  {
    /**
     * Tag set by every constructor. getLeadDetails switches on it, with 22 selecting the item list
     * fetch, and the Int constructor uses it to choose the collection it creates, with 17 giving a
     * SizedCache.
     */
    private val kind: Int
    /**
     * The single collaborator, whose runtime type depends on the constructor: a Type for call
     * adapting, a Lifecycle for composition, a Continuation for token callbacks, or an API
     * service, repository or data source for the suspend methods.
     */
    private val service: Any

    //region CallAdapter
    override fun responseType(): Type = service as Type

    /**
     * Passes the call to ResultCalls.wrap with the same Type that responseType reports, so
     * Retrofit and the wrapper use one body type.
     */
    override fun adapt(call: Call<Any>): Any = ResultCalls.wrap(call, service as Type)
    //endregion

    //region ViewCompositionStrategy
    override fun installFor(view: AbstractComposeView): () -> Unit =
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(service as Lifecycle).installFor(view)
    //endregion

    constructor(kind: Int, service: Any){
        // Nothing here ties `kind` to the type of `service`; the caller must pass a collaborator
        // that matches the methods it will later call.
        this.kind = kind
        this.service = service
    }

    constructor(localDataSource: LocalDataSource) {
        kind = 25
        service = localDataSource
    }

    constructor(sectionCreators: Set<SectionCreator>, defaultScope: CoroutineScope, defaultDispatcher: CoroutineDispatcher) {
        kind = 4
        // The per-creator flows are taken in Set iteration order. combine emits only after every
        // flow has emitted at least once, and each emission is a list with one entry per flow, in
        // array order.
        val sectionFlows = F_2.B0(sectionCreators.map { it.create() }).toTypedArray()
        // Combines the flows of every section creator into one shared state
        service = combine(*sectionFlows) { sections -> sections.toList() }
            .flowOn(defaultDispatcher)
            .stateIn(defaultScope, SharingStarted.WhileSubscribed(), emptyList())
    }

    constructor(
        garnoTecProvider: GarnoTecProvider,
        countSectionsBuilder: CountSectionsBuilder,
        realEstateSections: DownloadDeliveryNoteContinuation,
        vehicleSectionsBuilder: VehicleSectionsBuilder,
        otherCountSectionsBuilder: CountSectionsBuilder,
        otherVehicleSectionsBuilder: VehicleSectionsBuilder,
        holidaySectionsBuilder: HolidaySectionsBuilder
    ) {
        // Of the builders passed in, only realEstateSections is stored; buildSearchSections casts
        // `service` back to DownloadDeliveryNoteContinuation for the Immobilier category.
        kind = 29
        service = realEstateSections
    }

    constructor(
        unconfinedScope: CoroutineScope,
        isGoogleMapsAvailableUseCase: IsGoogleMapsAvailable,
        sponsoredSectionTracker: SponsoredSectionTracker,
        sponsoredSectionRenderer: SponsoredSectionRenderer,
        sponsoredSectionConfig: SponsoredSectionConfig,
        sponsoredSectionNavigator: SponsoredSectionNavigator
    ) {
        // The Maps availability use case becomes `service`; createSponsoredSectionFragment invokes
        // it before it builds a map fragment.
        kind = 1
        service = isGoogleMapsAvailableUseCase
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 17 gets a SizedCache built with the argument 10; any other kind gets an empty
        // HashSet.
        service = when (kind) {
            17 -> SizedCache(10)
            else -> HashSet<Any>()
        }
    }

    constructor(owner: LifecycleOwner) {
        // Keeps the owner's Lifecycle so installFor can dispose the composition once that
        // lifecycle is destroyed.
        kind = 23
        service = owner.lifecycle
    }

    override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
        // Bridges AppAuth's callback to a suspended coroutine, so `service` must be the waiting
        // Continuation. A Continuation may be resumed only once, so this callback must not be
        // delivered twice.
        val destination = service as Continuation<TokenResponse>
        // A non-null response resumes normally; otherwise a non-null exception resumes with that
        // exception. If both are null, nothing resumes and the coroutine stays suspended.
        if (response != null) destination.resume(response)
        else if (ex != null) destination.resumeWithException(ex)
    }

    //Manage Booking
    suspend fun createBookingOrder(request: BookingOrderCreationRequestDataModel): Outcome<BookingOrderCreationResponseDataModel, Throwable> {
        // Fields are passed by position, so their order must match the parameter order of
        // BookingOrderCreationRequest's constructor.
        val orderCreationRequestModel = BookingOrderCreationRequest(
            request.listId,
            request.checkIn,
            request.checkOut,
            request.adultsCount,
            request.childrenCount,
            request.babiesCount,
            request.petsCount,
            request.firstName,
            request.lastName,
            request.phoneNumber)
        // The throwable first becomes an API error so that reportJsonDecodingError can inspect it
        // against the expected response type. The last mapError converts the error back to a
        // Throwable, which matches the declared error type.
        return runCatching { (service as BookingManagementApiService).createBookingOrder(orderCreationRequestModel) }
            .throwCancellation()
            .mapError { throwable -> ErrorMapper.toApiError(throwable) }
            .reportJsonDecodingError<BookingOrderCreationResponse>()
            .mapError { it.toThrowable() }
            .mapSuccess {
                // Only bookingId and orderId are carried from the service response into the data
                // model.
                BookingOrderCreationResponseDataModel(
                    bookingId = it.bookingId,
                    orderId = it.orderId)
            }
    }

    //Manage EWallet

    suspend fun getEWalletBalance(): Outcome<EWalletBalanceResponse, BalanceError> {
        // Error mapping: an HttpError with code 404 becomes NotFound. Any other error becomes
        // TechnicalError, for example an HttpError with code 500 or a timeout.
        return runCatching { (service as EWalletApiService).getEWalletBalance() }
            .throwCancellation()
            .mapError { throwable -> ErrorMapper.toApiError(throwable) }
            .reportJsonDecodingError<EWalletBalanceResponse>()
            .mapError { error ->
                if (error is HttpError && error.code == 404) BalanceError.NotFound else BalanceError.TechnicalError
            }
    }

    suspend fun fetchEWalletHistory(
        from: Int?,
        to: Int?,
        entityFilterTag: FilterTagEntity?
    ): Outcome<EWalletHistoryResponse, HistoryError> {
        // Null from, to and filter values are passed to the service unchanged. IoError and
        // TimeoutError become NETWORK_ERROR; every other error, HTTP errors included, becomes
        // TECHNICAL_ERROR.
        return runCatching { (service as EWalletApiService).fetchEWalletHistory(from, to, entityFilterTag) }
            .throwCancellation()
            .mapError { throwable -> ErrorMapper.toApiError(throwable) }
            .reportJsonDecodingError<EWalletHistoryResponse>()
            .mapError { error ->
                when (error) {
                    is IoError, is TimeoutError -> HistoryError.NETWORK_ERROR
                    else -> HistoryError.TECHNICAL_ERROR
                }
            }
    }

    suspend fun withdrawFunds(amount: Long): Outcome<Unit, WithdrawStatus> {
        // The amount is wrapped in EWalletWithdrawFundsRequest exactly as given, and
        // reportJsonDecodingError is typed with Unit because the success carries no data.
        return runCatching {
            (service as EWalletApiService).withdrawFunds(EWalletWithdrawFundsRequest(amount))
        }.throwCancellation()
            .mapError {
                ErrorMapper.toApiError(it)
            }
            .reportJsonDecodingError<Unit>()
            .mapError {
                // Same split as the history call: IoError and TimeoutError become NETWORK_ERROR,
                // and everything else becomes TECHNICAL_ERROR.
                when (it) {
                    is IoError, is TimeoutError -> WithdrawStatus.NETWORK_ERROR
                    else -> WithdrawStatus.TECHNICAL_ERROR
                }
            }
    }

    //Phone Number Route
    fun registerPhoneNumberRoute(navGraphBuilder: NavGraphBuilder, onUriClicked: (String) -> Unit, onSnackBarEvent: (String) -> Unit, controlParams: Any) {
        // Registers a destination under the exact route string "PhoneNumber". Showing it composes
        // PhoneNumberRouteProvider with the two callbacks and controlParams captured from this
        // call.
        navGraphBuilder.composable("PhoneNumber") {
            PhoneNumberRouteProvider(
                onUriClicked,
                onSnackBarEvent,
                controlParams
            )
        }
    }

    /**
     * Forwards the three strings unchanged to PurchaseReturnDataSource.simulate. Only the error
     * side is converted, through SimulationErrorMapper; the success value passes through as is.
     */
    suspend fun fetchSimulation(
        adType: String,
        category: String,
        price: String
    ) = (service as PurchaseReturnDataSource).simulate(
            adType,
            category,
            price
        )
            .mapError { SimulationErrorMapper.toSimulationError(it) }

    fun createSponsoredSectionFragment(
        context: Context,
        block: SponsoredSectionBlockContent,
        onButtonSectionClick: (String) -> Unit,
        campaignId: String?,
        valraRenActivityOrigin: ValraRenActivityOrigin
    ): SponsoredSectionMapFragment? {
        return when(block){
            is MapBlock -> {
                // The PubAllowMapFlag setting is cast to Boolean and checked first. Because &&
                // short-circuits, the Maps availability check held in `service` runs only when the
                // flag is true.
                if ((featureSettings.get(PubAllowMapFlag) as Boolean)
                    && (service as IsGoogleMapsAvailable).invoke()) {
                    SponsoredSectionMapFragment().apply {
                        // The block is stored under "extra:model_key" and the campaign id under
                        // "campaign_id_key"; a null campaignId is stored as an empty string.
                        arguments = bundleOf(
                            Pair("extra:model_key", block),
                            Pair("campaign_id_key", campaignId.orEmpty())
                        )
                    }
                } else {
                    // Returned when the flag is off or Maps is reported unavailable.
                    null
                }
            }
        }
    }

    //Manage Job Application
    suspend fun submitJobApplication(application: JobApplication) {
        // `service` must be an ApiHolder whose api is a JobApplicationApiService. A null profile
        // leaves both experiences and qualifications null, and ProfileEntity is still built with
        // those two null lists.
        val profile = application.profile
        val experiences = profile?.experiences?.map {
            // Start dates are always formatted with DateFormats.dateFormat. An end date is
            // formatted only when present and stays null otherwise.
            ExperienceDto(
                it.jobTitle, it.companyName,
                DateFormats.dateFormat.format(it.startDate), it.endDate?.let { time ->
                    DateFormats.dateFormat.format(
                        time
                    )
                }, it.isCurrentJob
            )
        }
        ((service as ApiHolder).api as JobApplicationApiService).submitApplication(
            application.jobApplicationId,
            ApplicationEntity(
                application.jobListId,
                application.email,
                application.fullName,
                application.phoneNumber,
                application.hasMessage,
                ProfileEntity(
                    profile?.qualifications?.map {
                        // Qualification fields are copied as they are, with no formatting.
                        ProfileEntity.QualificationEntity(it.title, it.school, it.year, it.level)
                    },
                    experiences?.map {
                        // Experiences are mapped twice: first to ExperienceDto so the dates become
                        // formatted strings, then field by field into ExperienceEntity using those
                        // strings.
                        ProfileEntity.ExperienceEntity(it.jobTitle, it.companyName, it.startDate, it.endDate, it.isCurrentJob)
                    }
                )
            )
        )
    }

    // Kind 22 loads a list from the item list repository, every other kind loads contact center lead details
    suspend fun getLeadDetails(zalroRenId: String): Result<Any?> = when (kind) {
        // Kind 22 reuses this method name for an item list fetch; `zalroRenId` is passed on as the
        // item list key.
        22 -> (service as ItemListRepository).fetchItems(zalroRenId)
            .toResult()
            .map { F_2.N(it) }
        else -> runCatching { (service as ContactCenterApiService).getLeadDetails(
            "me",
            zalroRenId) }
            .throwCancellation()
            .mapError { throwable -> ErrorMapper.toApiError(throwable) }
            .reportJsonDecodingError<LeadDetailResponse>()
            .toResult()
            .map { response ->
                Lead(
                    id = response.leadId,
                    ad = with(response.ad) {
                        // The lead detail request sends the literal first argument "me" with the
                        // given id. Inside with(response.ad), the bare names refer to the response
                        // ad, so each AdInfo field is a one-to-one copy.
                        AdInfo(
                            id = id,
                            title = title,
                            price = price,
                            thumbnailUrl = thumbnailUrl,
                            url = url,
                            zipcode = zipcode,
                            city = city
                        )
                    },
                    sender = with(response.sender) {
                        // The response's userId becomes the sender id; name, email and phone
                        // number are copied unchanged.
                        SenderInfo(
                            id = userId,
                            name = name,
                            email = email,
                            phoneNumber = phoneNumber
                        )
                    },
                    reply = with(response.zalroRen) {
                        // createdAt is converted with toInstant(). The type `when` lists every
                        // TypeResponse constant without an else, so adding a constant stops this
                        // code from compiling until a case is added.
                        ReplyInfo(
                            senderConversationId = senderConversationId,
                            createdAt = createdAt.toInstant(),
                            hasRentalProfile = hasRentalProfile,
                            talviViaInfo = talviViaInfo,
                            content = content,
                            type = when (type) {
                                ZalroRenResponse.TypeResponse.MESSAGE -> ReplyType.MESSAGE
                                ZalroRenResponse.TypeResponse.REPLY -> ReplyType.REPLY
                                ZalroRenResponse.TypeResponse.UNKNOWN -> ReplyType.UNKNOWN
                            }
                        )
                    },
                    isRead = response.isRead,
                    privateNote = response.privateNote,
                    score =
                    if (ViewComposeUtils2.isEnabled()) {
                        // A score is produced only when ViewComposeUtils2.isEnabled() is true and
                        // the response carries a score. In every other case Lead.score is null.
                        response.score?.let {
                        Score(
                            leadType = when (it.leadType) {
                                // Lead types map by name, UNKNOWN included; the tier goes through
                                // ScoreTierMapper.
                                ScoreResponse.LeadTypeResponse.BUY -> LeadType.BUY
                                ScoreResponse.LeadTypeResponse.RENTAL -> LeadType.RENTAL
                                ScoreResponse.LeadTypeResponse.UNKNOWN -> LeadType.UNKNOWN
                            },
                            tier = ScoreTierMapper.toScoreTier(it.tier),
                            details = it.details.map { detail ->
                                Detail(
                                    detailId = when (detail.id) {
                                        // Each detail id maps to the DetailId of the same name,
                                        // for example CASH_PURCHASE to DetailId.CASH_PURCHASE. As
                                        // with the other enum mappings, there is no else branch,
                                        // so a new response constant needs a matching case here.
                                        ScoreResponse.DetailResponse.IdResponse.CASH_PURCHASE -> DetailId.CASH_PURCHASE
                                        ScoreResponse.DetailResponse.IdResponse.CONCURRENT_ADS_HIGH -> DetailId.CONCURRENT_ADS_HIGH
                                        ScoreResponse.DetailResponse.IdResponse.CONCURRENT_ADS_LOW -> DetailId.CONCURRENT_ADS_LOW
                                        ScoreResponse.DetailResponse.IdResponse.CURRENT_AD_HIGH -> DetailId.CURRENT_AD_HIGH
                                        ScoreResponse.DetailResponse.IdResponse.CURRENT_AD_LOW -> DetailId.CURRENT_AD_LOW
                                        ScoreResponse.DetailResponse.IdResponse.CURRENT_AD_MEDIUM -> DetailId.CURRENT_AD_MEDIUM
                                        ScoreResponse.DetailResponse.IdResponse.CURRENT_AD_VERY_HIGH -> DetailId.CURRENT_AD_VERY_HIGH
                                        ScoreResponse.DetailResponse.IdResponse.IN_PROGRESS -> DetailId.IN_PROGRESS
                                        ScoreResponse.DetailResponse.IdResponse.NOT_ELIGIBLE -> DetailId.NOT_ELIGIBLE
                                        ScoreResponse.DetailResponse.IdResponse.NO_CONSENT -> DetailId.NO_CONSENT
                                        ScoreResponse.DetailResponse.IdResponse.SHORT_DEADLINE -> DetailId.SHORT_DEADLINE
                                        ScoreResponse.DetailResponse.IdResponse.SIMULATION_DONE -> DetailId.SIMULATION_DONE
                                        ScoreResponse.DetailResponse.IdResponse.UNKNOWN -> DetailId.UNKNOWN
                                    },
                                    type = when (detail.type) {
                                        // POSITIVE, NEUTRAL, INFO and UNKNOWN each map to the
                                        // DetailType of the same name.
                                        ScoreResponse.DetailResponse.TypeResponse.POSITIVE -> DetailType.POSITIVE
                                        ScoreResponse.DetailResponse.TypeResponse.NEUTRAL -> DetailType.NEUTRAL
                                        ScoreResponse.DetailResponse.TypeResponse.INFO -> DetailType.INFO
                                        ScoreResponse.DetailResponse.TypeResponse.UNKNOWN -> DetailType.UNKNOWN
                                    }
                                )
                            }
                        )
                    }} else { null }
                )
            }
    }

    //Other
    suspend fun fetchConfig(): Result<Any?> {
        // `service` must be a MemoryCache; its Result is returned without any mapping.
        return (service as MemoryCache).load()
    }

    suspend fun fetchVehicleVersionInfo(request: VehicleVersionInfoRequest): VehicleVersionInfo {
        val argusService = service as ArgusRepository
        val finalRequest: VehicleVersionInfoRequest
        // Counts how many of the three model fields are set. For example, a car model with null
        // moto and utility models gives 1 and passes; two set models give 2, and require throws
        // IllegalArgumentException with a message listing all three values.
        val nonNullModelCount = listOf(request.argusCarModel, request.argusMotoModel, request.argusUtilityModel)
            .count { it != null }
        require(nonNullModelCount == 1) {
            "Exactly one non-null 'model' attribute must be provided " +
                    "('argusCarModel' = ${request.argusCarModel} " +
                    "; 'argusMotoModel = ${request.argusMotoModel} " +
                    "; 'argusUtilityModel' = ${request.argusUtilityModel})"
        }

        finalRequest = with(request) {
            // Builds a fresh request from the same four fields, with no values changed.
            VehicleVersionInfoRequest(
                regdate = regdate,
                argusCarModel = argusCarModel,
                argusMotoModel = argusMotoModel,
                argusUtilityModel = argusUtilityModel
            )
        }
        // When getOrNull yields null, the caller gets a VehicleVersionInfo with an empty list and
        // an empty map instead of an error.
        return argusService.getVehicleVersionInfo(finalRequest).getOrNull() ?: VehicleVersionInfo(
            emptyList(),
            emptyMap()
        )
    }

    suspend fun fetchAdStatus(adId: String): Outcome<ProUserInfo, *> {
        // Only success values reach the lambda; a failure from getAdStatus is returned as it is.
        return (service as ServiceHub).getAdStatus(adId)
            .flatMapSuccess { adResponse ->
                if (featureSettings.get(PaywallSdkFlag) as Boolean) {
                    // With PaywallSdkFlag true, the response is returned untouched.
                    Outcome.Success(adResponse)
                } else {
                    Outcome.Success(with(adResponse) {
                        // Otherwise a copy is built with creationDate, reply, replyInfo and badges
                        // passed by position.
                        ProUserInfo(
                            creationDate, reply, replyInfo, badges,
                            presence = presence?.let {
                                // The presence status is forced to OFFLINE, while presenceText,
                                // lastActivity and enabled are kept. A null presence stays null.
                                Presence(
                                    status = PresenseStatus.OFFLINE,
                                    presenceText = it.presenceText,
                                    lastActivity = it.lastActivity,
                                    enabled = it.enabled
                                )
                            }
                        )
                    })
                }
            }
    }

    suspend fun getPaymentStatus(token: String, request: StatusRequest): StatusResponse {
        // Calls executeRequest on the relative path "services/PaymentInitiation/v1/status". The
        // request and response are encoded with their SERIALIZERs, and the token is passed in a
        // map under the key "token".
        return (service as ServiceEndpoints).executeRequest(
            "services/PaymentInitiation/v1/status",
            request,
            StatusRequest.SERIALIZER,
            StatusResponse.SERIALIZER,
            mapOf("token" to token)
        )
    }

    /**
     * The category resolved from model.categoryId picks the sections. Every branch except
     * Immobilier includes a ResultsCount of output.total, and the when covers all categories
     * without an else.
     */
    suspend fun buildSearchSections(model: SearchRequestModel, output: SearchResults): List<Any> = when (CategoryListingResolver.resolve(model.categoryId)) {
        AdCategory.Default -> mutableListOf<Any>(ResultsCount(output.total))
        AdCategory.BDC -> buildList<Any> {
            add(ResultsCount(output.total))
        }
        // Inside run, `this` is output.total, so ResultsCount(this@run) counts the same total as
        // the other branches.
        AdCategory.Vehicle -> output.total.run {
            buildList<Any> {
                val isCarCategory = model.categoryId == CategoryId.Vehicles.Cars.toString()
                val isOfferType = model.adType == OldAdType.OFFER
                // DefaultNumberOfResults goes before the count only when all four conditions hold:
                // the flag is enabled, the category id equals the string form of
                // CategoryId.Vehicles.Cars, the ad type is OFFER, and the search is initial. For
                // example, a car offer with isInitialSearch false gets only the count.
                if(
                    ViewComposeUtils.isEnabled() &&
                    isCarCategory && isOfferType && model.isInitialSearch) {
                    add(DefaultNumberOfResults)
                }
                add(ResultsCount(this@run))
            }
        }
        AdCategory.Vacances -> mutableListOf<Any>().apply {
            add(ResultsCount(output.total))
            // NoDatesSection is added after the count when no date range can be parsed from the
            // model.
            if(SearchRangeParser.parseDateRange(model) == null) {
                add(NoDatesSection)
            }
        }
        AdCategory.Emploi, AdCategory.ObsaDex -> mutableListOf<Any>(ResultsCount(output.total))
        // Real estate hands both the model and the results to the DownloadDeliveryNoteContinuation
        // stored in `service`; that builder's list is returned as is.
        AdCategory.Immobilier -> service.let {
            (it as DownloadDeliveryNoteContinuation).buildSections(
                model,
                output)
        }
    }

    suspend fun fetchLandingPageContent(slug: String) : Outcome<LandingPageContent, LandingPageStatus> {
        // reportJsonDecodingError is typed with Response<LandingPageEntity> because the API
        // returns the Retrofit Response wrapper, whose status code is checked after the error
        // mapping.
        return runCatching { (service as LandingPageApiService).getLandingPageContent(slug) }
            .throwCancellation()
            .mapError { throwable -> ErrorMapper.toApiError(throwable) }
            .reportJsonDecodingError<Response<LandingPageEntity>>()
            .mapError { error ->
                when (error) {
                    is HttpError -> when (error.status.code) {
                        // For example, an HttpError with status 400 gives BAD_REQUEST and one with
                        // 404 gives NOT_FOUND, while 500 falls to OTHER.
                        400 -> LandingPageStatus.BAD_REQUEST
                        404 -> LandingPageStatus.NOT_FOUND
                        else -> LandingPageStatus.OTHER
                    }
                    is IoError, is TimeoutError -> LandingPageStatus.NETWORK_ERROR
                    else -> LandingPageStatus.OTHER
                }
            }
            .flatMapSuccess { response ->
                runCatching {
                    // A successful wrapper is checked again: 200 with a body becomes content,
                    // while 200 with a null body, 204 and any other code such as 201 become
                    // failures. These return statements exit fetchLandingPageContent directly from
                    // inside the lambdas.
                    when (response.code()) {
                        200 -> LandingPageContent(
                            response.body() ?: return Outcome.Failure(LandingPageStatus.OTHER)
                        )
                        204 -> return Outcome.Failure(LandingPageStatus.NO_CONTENT)
                        else -> return Outcome.Failure(LandingPageStatus.OTHER)
                    }
                }.mapError {
                    // Any error captured by the inner runCatching becomes OTHER.
                    LandingPageStatus.OTHER
                }
            }
    }
}
