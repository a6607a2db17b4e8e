/*
 * Bundles many unrelated adapters into one class: the integer `kind` chosen at construction,
 * together with the object held in `target`, decides which members are meaningful. Each member
 * casts `target` to the type it needs, so calling a member that does not match the held object
 * fails with a cast error. The interface overrides forward route planning, response failures, menu
 * events and optional conversion straight to that delegate. The suspending network methods share
 * one pipeline: call the service, catch any throwable, rethrow coroutine cancellation, turn other
 * failures into an ApiError, report it with the expected success type, then map it to a
 * feature-specific error. `runTask` and `runLookup` branch on `kind` to pick which repository
 * result to reshape into domain models, and the write methods append bytes to a
 * ByteArrayOutputStream target.
 */
package com.google.maps.android.compose

import actionbar.ToolbarMenuClickListener
import adsummary.AdSummaryMapper
import android.media.AudioAttributes
import android.os.Build
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import apierror.ApiError
import brandmodel.Brand
import brandrepository.BrandRepository
import compat.AudioAttributesApi29
import converter.Converter
import dates.DateFormatter
import deviceapi.DeviceType
import deviceapi.DevicesError
import deviceapi.DevicesResponse
import devicemapping.ActiveDeviceErrorMapper
import devicerepository.DeviceRepository
import encoding.Encodable
import errormapping.DomainErrorMapper
import ewallet.EWalletRepository
import ewalletbalance.EWalletBalanceError
import ewalleterror.EWalletNetworkError
import ewalleterror.EWalletRepositoryError
import ewalleterror.EWalletTechnicalError
import flags.RemoteFlags
import fr.ixvator.repositories.obvenex.api.draft.DepositOnlineDraftApiService
import fr.ixvator.repositories.ewallet.entities.EWalletBalanceResponse
import fr.ixvator.repositories.syromex.SyroMexApiService
import fr.ixvator.repositories.syromex.models.car.CarDravoVelRequest
import fr.ixvator.repositories.syromex.models.generic.SyroMexRequest
import fr.ixvator.repositories.syromex.models.realestate.RealEstateDravoVelRequest
import fr.ixvator.repositories.takeout.TakeoutApiService
import fr.ixvator.repositories.trust.entity.TrustRepositoryError
import fr.ixvator.usecases.cymetro.model.ActiveDevice
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import http.Address
import http.HttpUrl
import http.ResponseBody
import app.feature.inappupdate.DeprecationInteractor
import kotlinx.serialization.json.JsonObject
import loaded.LoadError
import loaded.LoadedData
import mapping.ApiErrorMapper
import app.ui.support.NetworkErrors
import mapping.PriceRecommendationMapper
import menus.MenuCallback
import menus.MenuEntry
import menus.MenuHolder
import money.MoneyMapper
import network.ResponseCallback
import network.ResponseDispatcher
import app.outcome.Outcome.Failure
import outcome.ResultOf
import app.outcome.Outcome.Success
import playback.AudioAttributesApi32
import playback.AudioSettings
import dravovel.CarDravoVel
import dravovel.DravoVel
import dravovel.DravoVelError
import dravovel.RealEstateDravoVel
import reporting.ApiErrorReporter
import retrofit2.HttpException
import routing.DefaultRoutePlanner
import routing.PooledConnection
import routing.RoutePlan
import routing.RoutePlanner
import sorting.SortComparator
import source.DataSource
import takeout.TakeoutDemandFailure
import takeout.TakeoutDemandThrottled
import toolbar.ToolbarMenuListener
import trustapi.TrustProfileResponse
import trustmappers.AdSummaryFilter
import trustmappers.CityMapper
import app.switchmap2.TrustErrorMapper
import trustmodel.TrustProfile
import trustmodel.TrustProfileUnavailable
import trustrepository.TrustRepository
import java.io.ByteArrayOutputStream
import java.util.Optional
import java.util.concurrent.CancellationException

class C : ResponseCallback, Converter, MenuCallback, RoutePlanner {
    // Selects which behaviour the shared members apply to `target`.
    val kind: Int
    /**
     * Holds the delegate or buffer that every member casts before use; it is mutable, so replacing
     * it changes what all later calls operate on.
     */
    var target: Any? = null

    /**
     * For kind 18 the target starts as an empty ArrayList and for 26 as an empty
     * ByteArrayOutputStream, which the write methods require; every other kind leaves target null,
     * so member calls fail until target is assigned.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> target = ArrayList<Any?>()
            26 -> target = ByteArrayOutputStream()
        }
    }

    /**
     * kind must agree with the member that will be called, because runTask and runLookup pick the
     * cast from kind, not from the object's actual type; for example kind 14 with a
     * TrustRepository target makes runLookup fail on the BrandRepository cast.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixing kind to 11 routes runTask to the deprecation branch with this interactor.
     */
    constructor(deprecation: DeprecationInteractor) {
        this.kind = 11
        this.target = deprecation
    }

    constructor(settings: AudioSettings) {
        this.kind = 22
        val builder = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
            .setFlags(0)
            .setUsage(AudioAttributes.USAGE_MEDIA)
        // Version gates keep each helper off platform levels below the one it targets: level 29
        // and up gets the capture-policy setup, and level 32 and up also gets both spatialization
        // calls, so on level 31 only the first applies.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 29) {
            AudioAttributesApi29.configureCapturePolicy(builder)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.configureSpatialization(builder)
            AudioAttributesApi32.configureContentSpatialization(builder)
        }
        this.target = builder.build()
    }

    /**
     * Each route-planning override forwards to a DefaultRoutePlanner target and adds no logic of
     * its own.
     */
    override fun createSession(): RoutePlan = (target as DefaultRoutePlanner).createPlan()
    override fun accepts(url: HttpUrl): Boolean { return (target as DefaultRoutePlanner).accepts(url) }
    override fun isEnabled(): Boolean = (target as DefaultRoutePlanner).call.isCanceled()
    override fun getPolicy(): ArrayDeque<RoutePlan> = (target as DefaultRoutePlanner).deferredPlans
    override fun getSettings(): Address { return (target as DefaultRoutePlanner).address }
    override fun onFailure(tag: String, status: Int, throwable: Throwable, body: ByteArray, any: Map<*, *>) { (target as ResponseDispatcher).dispatch(status, throwable, body) }
    override fun handle(connection: PooledConnection): Boolean { return (target as DefaultRoutePlanner).handle(connection) }

    /**
     * The safe call means nothing is forwarded when `v` on the ActionMenuView is null.
     */
    override fun forwardMenu(menu: MenuHolder) { (target as ActionMenuView).v?.forwardMenu(menu) }

    override fun onItemSelected(menu: MenuHolder, item: MenuEntry): Boolean {
        // Without a value from `A` the selection is reported as unhandled.
        val listener = (target as ActionMenuView).A ?: return false
        val toolbar = (listener as ToolbarMenuListener).toolbar as Toolbar
        // Providers are asked in collection order, and the first whose `c` returns true ends the
        // search with true, so later providers and the toolbar's own listener never see that item.
        for (provider in toolbar.G.b) {
            if ((provider as MenuProvider).c(item)) {
                return true
            }
        }
        // Only when no provider claims the item does the selection fall through to the action bar
        // reached from `I`; a null `I` yields false.
        val toolbarListener = toolbar.I
        return if (toolbarListener != null) {
            ((toolbarListener as ToolbarMenuClickListener).actionBar as androidx.appcompat.app.b).b.onMenuItemSelected(0, item)
        } else {
            false
        }
    }

    // Wraps the delegate's result so that a null conversion becomes an empty Optional.
    override fun findOptional(value: Any?): Any { return Optional.ofNullable((target as Converter).findOptional(value as ResponseBody)) }

    /**
     * Any exception from the stream write is rethrown as RuntimeException with the same message
     * and the original kept as cause.
     */
    fun writeEncoded(value: Encodable) {
        try {
            (target as ByteArrayOutputStream).write(value.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * Wraps failures the same way as writeEncoded; the bytes are appended to the end of the buffer
     * in array order.
     */
    fun writeBytes(bytes: ByteArray) {
        try {
            (target as ByteArrayOutputStream).write(bytes)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    // Writes the value big-endian, most significant byte first.
    fun writeInt(value: Int) {
        // For 0x01020304 the four writes emit 0x01, 0x02, 0x03, 0x04; each write keeps only the
        // low eight bits of its argument, so the shifts choose which byte survives, and -1 gives
        // four 0xFF bytes.
        val stream = target as ByteArrayOutputStream
        stream.write((value ushr 24).toByte().toInt())
        stream.write((value ushr 16).toByte().toInt())
        stream.write((value ushr 8).toByte().toInt())
        stream.write(value.toByte().toInt())
    }

    suspend fun createDraft(json: JsonObject): ResultOf<*, *> {
        // Catching Throwable also catches coroutine cancellation, so the first stage rethrows
        // CancellationException before anything is reported; otherwise a cancelled caller would
        // receive a Failure and the cancellation would be reported as an API error.
        var result: ResultOf<*, *> = try {
            Success((target as DepositOnlineDraftApiService).createDraft(json).draftId)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure<*>) {
            val throwable = result.value as Throwable
            if (throwable is CancellationException) {
                throw throwable
            }
            result = Failure(ApiErrorMapper.toApiError(throwable))
        }
        // The second stage reports the ApiError tagged with String, the type a success would
        // carry, and then replaces it with the domain error; it must run after the first stage
        // because the cast expects an ApiError.
        if (result is Failure<*>) {
            val error = result.value as ApiError
            ApiErrorReporter.report(error, String::class)
            result = Failure(DomainErrorMapper.toDomainError(error))
        }
        return result
    }

    /**
     * Same two-stage pipeline as createDraft, reporting against Unit because success carries no
     * value.
     */
    suspend fun deleteDraft(draftId: String): ResultOf<*, *> {
        var result: ResultOf<*, *> = try {
            (target as DepositOnlineDraftApiService).deleteDraft(draftId)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure<*>) {
            val throwable = result.value as Throwable
            if (throwable is CancellationException) {
                throw throwable
            }
            result = Failure(ApiErrorMapper.toApiError(throwable))
        }
        if (result is Failure<*>) {
            val error = result.value as ApiError
            ApiErrorReporter.report(error, Unit::class)
            result = Failure(DomainErrorMapper.toDomainError(error))
        }
        return result
    }

    /**
     * Same pipeline as deleteDraft; whatever the service returns is discarded and success is Unit.
     */
    suspend fun editDraft(json: JsonObject): ResultOf<*, *> {
        var result: ResultOf<*, *> = try {
            (target as DepositOnlineDraftApiService).editDraft(json)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure<*>) {
            val throwable = result.value as Throwable
            if (throwable is CancellationException) {
                throw throwable
            }
            result = Failure(ApiErrorMapper.toApiError(throwable))
        }
        if (result is Failure<*>) {
            val error = result.value as ApiError
            ApiErrorReporter.report(error, Unit::class)
            result = Failure(DomainErrorMapper.toDomainError(error))
        }
        return result
    }

    suspend fun fetchCarDravoVel(request: CarDravoVelRequest): ResultOf<*, *> {
        var result: ResultOf<*, *> = try {
            // Only the business price, customer price and rotation are copied from the response
            // into CarDravoVel.
            val response = (target as SyroMexApiService).getCarDravoVel(request)
            Success(CarDravoVel(response.businessPrice, response.customerPrice, response.rotation))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure<*>) {
            val throwable = result.value as Throwable
            if (throwable is CancellationException) {
                throw throwable
            }
            result = Failure(ApiErrorMapper.toApiError(throwable))
        }
        // Price recommendation failures wrap the ApiError in DravoVelError instead of
        // going through the domain mapper used for drafts.
        if (result is Failure<*>) {
            val error = result.value as ApiError
            ApiErrorReporter.report(error, CarDravoVel::class)
            result = Failure(DravoVelError(error))
        }
        return result
    }

    suspend fun fetchSyroMex(request: SyroMexRequest): ResultOf<*, *> {
        var result: ResultOf<*, *> = try {
            // The size is read from the request and passed alongside the whole request; failures
            // end as DravoVelError as in the car lookup.
            val maxRecommendedAdsSize = request.maxRecommendedAdsSize
            val response = (target as SyroMexApiService).getSyroMex(maxRecommendedAdsSize, request)
            Success(
                DravoVel(
                    response.minPrice,
                    response.maxPrice,
                    response.percentiles,
                    response.trackingDravoVel,
                    response.recommendedAds
                )
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure<*>) {
            val throwable = result.value as Throwable
            if (throwable is CancellationException) {
                throw throwable
            }
            result = Failure(ApiErrorMapper.toApiError(throwable))
        }
        if (result is Failure<*>) {
            val error = result.value as ApiError
            ApiErrorReporter.report(error, DravoVel::class)
            result = Failure(DravoVelError(error))
        }
        return result
    }

    /**
     * Success returns the draft as unconverted JSON; errors follow the draft mapping, reported
     * against JsonObject.
     */
    suspend fun fetchRawSingleDraft(draftId: String): ResultOf<*, *> {
        var result: ResultOf<*, *> = try {
            Success((target as DepositOnlineDraftApiService).getRawSingleDraft(draftId))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure<*>) {
            val throwable = result.value as Throwable
            if (throwable is CancellationException) {
                throw throwable
            }
            result = Failure(ApiErrorMapper.toApiError(throwable))
        }
        if (result is Failure<*>) {
            val error = result.value as ApiError
            ApiErrorReporter.report(error, JsonObject::class)
            result = Failure(DomainErrorMapper.toDomainError(error))
        }
        return result
    }

    suspend fun fetchRealEstateDravoVel(request: RealEstateDravoVelRequest): ResultOf<*, *> {
        var result: ResultOf<*, *> = try {
            // Mapping happens inside the try, so an exception thrown by PriceRecommendationMapper
            // goes through the same ApiError path as a failed call and ends as DravoVelError.
            Success(
                PriceRecommendationMapper.toRealEstateDravoVel(
                    (target as SyroMexApiService).getRealEstateDravoVel(request)
                )
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure<*>) {
            val throwable = result.value as Throwable
            if (throwable is CancellationException) {
                throw throwable
            }
            result = Failure(ApiErrorMapper.toApiError(throwable))
        }
        if (result is Failure<*>) {
            val error = result.value as ApiError
            ApiErrorReporter.report(error, RealEstateDravoVel::class)
            result = Failure(DravoVelError(error))
        }
        return result
    }

    /**
     * Branches on kind: 1 gives the wallet balance, 11 the deprecation texts, 20 the loaded data,
     * and any other value the active device list; the return type is Any? because branch 11 yields
     * texts or null rather than a ResultOf.
     */
    suspend fun runTask(): Any? {
        return when (kind) {
            1 -> {
                val balance = (target as EWalletRepository).fetchBalance()
                // The first stage narrows the repository error to an EWalletBalanceError; the when
                // lists only the network and technical subtypes.
                val mapped: ResultOf<*, *> = when (balance) {
                    is Success<*> -> balance
                    is Failure<*> -> {
                        val error = balance.value as EWalletRepositoryError
                        val balanceError = when (error) {
                            is EWalletNetworkError -> EWalletBalanceError.NETWORK
                            is EWalletTechnicalError -> EWalletBalanceError.TECHNICAL
                        }
                        Failure(balanceError)
                    }
                }
                // The second stage converts amount and incoming through MoneyMapper and passes the
                // already mapped failure on unchanged.
                when (mapped) {
                    is Success<*> -> {
                        val response = mapped.value as EWalletBalanceResponse
                        Success(EWalletBalance(MoneyMapper.toPrice(response.amount), MoneyMapper.toPrice(response.incoming)))
                    }
                    is Failure<*> -> mapped
                }
            }
            11 -> {
                // A null result from the interactor yields null, not an error value.
                val deprecation = (target as DeprecationInteractor).fetchDeprecation()
                deprecation?.reasonsToUpdateTexts
            }
            20 -> {
                val result = (target as DataSource).load()
                when (result) {
                    is Success<*> -> {
                        // The cast to LoadedData is the only step here that can fail; a wrong
                        // value type becomes LoadError wrapping the cast exception, while a
                        // Failure from the source itself is passed through without that wrapping.
                        val converted: ResultOf<*, *> = try {
                            Success(result.value as LoadedData)
                        } catch (e: Throwable) {
                            Failure(e)
                        }
                        when (converted) {
                            is Success<*> -> converted
                            is Failure<*> -> Failure(LoadError(converted.value as Throwable))
                        }
                    }
                    is Failure<*> -> result
                }
            }
            else -> {
                val result = (target as DeviceRepository).getActiveDevices()
                // Success maps each device in response order, so an empty device list gives
                // Success with an empty list.
                val mapped: ResultOf<*, *> = when (result) {
                    is Success<*> -> {
                        val devices = (result.value as DevicesResponse).devices
                        val activeDevices = mutableListOf<ActiveDevice>()
                        devices.forEach { device ->
                            val clientId = device.clientId.let {
                                if (it == null) {
                                    // Skip devices without clientID
                                    return@forEach
                                }
                                it
                            }
                            val deviceName = device.name.orEmpty()
                            // valueOf matches by exact constant name; a type name with no
                            // DeviceType constant of that name, or a null type, both give UNKNOWN
                            // instead of throwing.
                            val deviceType = device.type?.let {
                                try {
                                    DeviceType.valueOf(it.name)
                                } catch (e: IllegalArgumentException) {
                                    DeviceType.UNKNOWN
                                }
                            } ?: DeviceType.UNKNOWN
                            val activeSince = device.activeSince.orEmpty()
                            // The date is reformatted from the first pattern to the second and its
                            // first character upper-cased; a null date leaves an empty string.
                            val lastActivity = device.lastActivityDate
                                ?.let { DateFormatter.format("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "EEE dd MMMM yyyy", it, null, null) }
                                ?.replaceFirstChar { it.uppercaseChar() }
                                .orEmpty()
                            // A missing session flag counts as not current, and a missing name,
                            // activeSince or userId becomes an empty string, so ActiveDevice never
                            // receives null for these fields.
                            val isCurrentSession = device.isCurrentSession ?: false
                            val currentUserId = device.userId.orEmpty()

                            activeDevices.add(
                                ActiveDevice(
                                    deviceName = deviceName,
                                    deviceType = deviceType,
                                    activeSince = activeSince,
                                    lastActivity = lastActivity,
                                    isCurrentSession = isCurrentSession,
                                    currentUserId = currentUserId,
                                    clientId = clientId
                                )
                            )
                        }
                        Success(activeDevices)
                    }
                    is Failure<*> -> result
                }
                // Failures are converted only after the success mapping, and the cast assumes the
                // repository failed with a DevicesError.
                when (mapped) {
                    is Success<*> -> mapped
                    is Failure<*> -> Failure(ActiveDeviceErrorMapper.toActiveDeviceError(mapped.value as DevicesError))
                }
            }
        }
    }

    /**
     * Success carries Unit; failures are sorted into throttled, network and technical outcomes.
     */
    suspend fun registerTakeoutDemand(): ResultOf<*, *> {
        var result: ResultOf<*, *> = try {
            (target as TakeoutApiService).registerUserTakeoutDemand()
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure<*>) {
            val throwable = result.value as Throwable
            if (throwable is CancellationException) {
                throw throwable
            }
            result = Failure(ApiErrorMapper.toApiError(throwable))
        }
        if (result is Failure<*>) {
            val error = result.value as ApiError
            ApiErrorReporter.report(error, Unit::class)
            // Classification uses the cause held by the ApiError: an HttpException whose `a` is
            // 429 becomes TakeoutDemandThrottled and is checked first, then anything NetworkErrors
            // accepts gives NETWORK, and everything else gives TECHNICAL.
            val throwable = error.cause()
            val takeoutError = when {
                throwable is HttpException && throwable.a == 429 -> TakeoutDemandThrottled
                else -> when {
                    NetworkErrors.isNetworkError(throwable) -> TakeoutDemandFailure.NETWORK
                    else -> TakeoutDemandFailure.TECHNICAL
                }
            }
            result = Failure(takeoutError)
        }
        return result
    }

    suspend fun runLookup(id: String): ResultOf<*, *> {
        // kind 14 selects the brand branch; every other kind treats target as a TrustRepository
        // and id as the profile key.
        return when (kind) {
            14 -> {
                val result = (target as BrandRepository).getBrand(id)
                when (result) {
                    is Success<*> -> {
                        var brand = result.value as Brand
                        // The remote flag is read on every call, so toggling it changes later
                        // results; when it is on, the brand keeps every field except items, which
                        // become an empty list.
                        if (RemoteFlags.hideBrandItems.isEnabled()) {
                            brand = brand.copy(items = emptyList())
                        }
                        Success(brand)
                    }
                    is Failure<*> -> result
                }
            }
            else -> {
                val profile = (target as TrustRepository).getProfile(id)
                // Repository errors become trust errors here and then pass through the conversion
                // step below untouched.
                val mapped: ResultOf<*, *> = when (profile) {
                    is Success<*> -> profile
                    is Failure<*> -> Failure(TrustErrorMapper.toTrustError(profile.value as TrustRepositoryError))
                }
                when (mapped) {
                    is Success<*> -> {
                        // Any throwable raised while building the profile, including one from the
                        // city or ad mappers, becomes TrustProfileUnavailable, and its cause is
                        // dropped.
                        val converted: ResultOf<*, *> = try {
                            val response = mapped.value as TrustProfileResponse
                            // The id is stored as address; a null zipcode becomes empty, a null
                            // city stays null, and ad summaries are filtered to displayable ones,
                            // sorted with SortComparator(24) and then mapped, with a null list
                            // giving an empty one.
                            Success(
                                TrustProfile(
                                    address = id,
                                    zipcode = response.zipcode.orEmpty(),
                                    city = response.city?.let(CityMapper::toCity),
                                    adSummaries = response.adSummaries
                                        ?.filter { AdSummaryFilter.isDisplayable(it) }
                                        ?.sortedWith(SortComparator(24))
                                        ?.map(AdSummaryMapper::toAdSummary)
                                        .orEmpty()
                                )
                            )
                        } catch (e: Throwable) {
                            Failure(e)
                        }
                        when (converted) {
                            is Success<*> -> converted
                            is Failure<*> -> Failure(TrustProfileUnavailable)
                        }
                    }
                    is Failure<*> -> mapped
                }
            }
        }
    }
}
