/*
 * Wraps one untyped dependency, stored in delegate and tagged with an integer kind, and exposes
 * unrelated operations that each cast delegate to the single type they need. Calling a method on
 * an instance built around a different dependency therefore fails with a ClassCastException,
 * except the nullable Activity checks. The service calls share one shape: the backend Outcome is
 * taken, a Success value is mapped to a domain object and a Failure is passed on unchanged, often
 * followed by toCompletedResult. submitAdOptions and getAccountNorlalio go further: they catch any
 * Throwable, rethrow coroutine cancellation, classify the rest with toFailure, log it with
 * FailureLogger and turn HTTP codes into domain errors. Only getAccountNorlalio reads kind,
 * choosing between inline mapping for kind 5 and a SuspendTask.
 */
package fr.ixvator.features.contactform.ui

import app.offers.AdKind
import adoptions.AdOptionsSelection
import adoptions.BadRequestSubmitError
import adoptions.ForbiddenSubmitError
import adoptions.SubmittedOrder
import adoptions.UnauthorizedSubmitError
import adoptions.UnknownSubmitError
import adoptionsmapping.AdOptionsSubmitRequestMapper
import android.app.Activity
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.Handler
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.adyen.EncryptedAdyenCard
import app.payment8.CheckoutHelper
import app.norlalio.NorlalioResultActiveDeviceInformation
import app.norlalio.NorlalioResultInformation
import app.norlalio.NorlalioResultPasswordInformation
import app.norlalio.NorlalioResultPhoneNumber
import app.norlalio.NorlalioResultPhoneNumberInformation
import app.norlalio.NorlalioResultTwoFactorAuthenticationInformation
import app.norlalio.ContactChannel
import norlalio.NetworkComplianceError
import norlalio.NotFoundComplianceError
import app.norlalio.Priority
import norlalio.UnauthorizedComplianceError
import norlalio.UnknownComplianceError
import crash.CrashReporter
import failure.HttpFailure
import failure.IoFailure
import failure.NetworkFailure
import failure.ParsingFailure
import failure.TimeoutFailure
import failure.UnknownFailure
import failurelogging.FailureLogger
import failuremapping.toFailure
import forms.FormsStructureRepository
import formsmapping.FormsStructureMapper
import fr.ixvator.core.Price
import fr.ixvator.repositories.accountcompliancyrepository.ApiService
import fr.ixvator.repositories.accountcompliancyrepository.entities.AccountSecurityStatus
import fr.ixvator.repositories.accountcompliancyrepository.entities.NorlalioResponse
import fr.ixvator.repositories.accountcompliancyrepository.entities.TwoFactorAuthenticationMethod
import fr.ixvator.repositories.adoptions.submit.v2.AdOptionsSubmitServiceApi
import fr.ixvator.repositories.adoptions.submit.v2.entity.AdOptionsSubmitResponse
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase
import fr.ixvator.repositories.syvenix.RealEstateOnlineStoreApiService
import fr.ixvator.repositories.syvenix.entities.exception.BackendException
import fr.ixvator.repositories.syvenix.entities.exception.NoSelectedAgencyException
import fr.ixvator.repositories.syvenix.entities.exception.SubmitFormException
import fr.ixvator.repositories.syvenix.entities.submit.RealEstateAcquisitionRequest
import fr.ixvator.repositories.valtavo.DralaTraOptionApiService
import fr.ixvator.repositories.valtavo.entity.option.OrderOptionRequest
import fr.ixvator.repositories.valtavo.entity.userjourney.UserJourneySteps
import fr.ixvator.repositories.valtavo.mappers.userjourney.UserJourneyStepsMappingException
import keys.LocationMapper
import kotlinx.coroutines.withContext
import outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import outcome.toCompletedResult
import app.proposal.securedpayment.SuspendTask
import app.userjourney.OptionPrice
import userjourney.UserJourney
import app.userjourney.VerificationType
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Objects
import java.util.concurrent.CancellationException

/**
 * Shared implementation whose behaviour depends on [kind]; [delegate] holds the wrapped dependency.
 */
class RepositoryDelegate(
    @JvmField val kind: Int,
    @JvmField val delegate: Any?
) : app.config4.T_2, i0.b, p.k_2, uf.a_2 {

    /**
     * Stores the activity under kind 14. Because also returns its receiver, the delegate is the
     * argument itself, handed to ve.t_2.j together with the message before the primary constructor
     * runs.
     */
    constructor(activity: Activity?) : this(14, activity.also { ve.t_2.j(it, "Activity must not be null") })

    /**
     * Kind 7. hasNoMatchingMessages is the method that casts this delegate back to
     * MessagingDatabase.
     */
    constructor(database: MessagingDatabase) : this(7, database)

    /**
     * Kind 10 keeps only keyMapper. fetchPublicKey and encryptCard reach CheckoutHelper through
     * static calls, so the helper instance passed here is not stored.
     */
    constructor(checkoutHelper: CheckoutHelper?, keyMapper: LocationMapper?) : this(10, keyMapper)

    constructor(fragment: Fragment) : this(0, fragment)

    /**
     * Kind 20 keeps only the repository, not the mapper.
     */
    constructor(
        formsStructureMapper: FormsStructureMapper?,
        formsStructureRepository: FormsStructureRepository
    ) : this(20, formsStructureRepository)

    /**
     * Kind 6 keeps only the service. submitAdOptions calls AdOptionsSubmitRequestMapper statically
     * to build its request.
     */
    constructor(
        adOptionsSubmitServiceApi: AdOptionsSubmitServiceApi?,
        requestMapper: AdOptionsSubmitRequestMapper?
    ) : this(6, adOptionsSubmitServiceApi)

    // Uses the API 28 session wrapper when available, the handler based one otherwise.
    constructor(captureSession: CameraCaptureSession?, handler: Handler?) : this(
        19,
        if (Build.VERSION.SDK_INT >= 28) {
            // Whichever branch runs, the object stored as delegate under kind 19 is the value
            // built from the session, never the raw session.
            y.f_2(captureSession, null)
        } else {
            y.h_2(captureSession, y.g_2(handler))
        }
    )

    /**
     * Passes all five arguments through unchanged. This works only when delegate is an
     * app.config4.F1_2.
     */
    override fun c(source: String?, status: Int, throwable: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        (delegate as app.config4.F1_2).x(source, status, throwable, body, headers)
    }

    /**
     * Fetches the P2P public key and encrypts the given number with it.
     *
     * @param number Number to encrypt.
     * @return The encrypted number or an empty string in case of error.
     */
    suspend fun fetchPublicKey(number: String): String {
        // The key is looked up for the P2P ad kind specifically, whatever the caller's ad kind is.
        // encryptCard instead takes the kind as a parameter.
        val publicKey = (delegate as LocationMapper).map(AdKind.P2P)
        // A failed encryption does not throw; it collapses to the empty string, so callers can
        // only tell success from failure by checking for emptiness.
        return CheckoutHelper.encryptNumber(number, publicKey).getOrElse { "" }
    }

    /**
     * Builds its third argument from b0.f_2.b(0.0f, velocity, 28), passes the delegate cast to
     * b0.x_2 alongside it, and returns whatever i0.l.a yields.
     */
    override suspend fun e(scope: h0.o0_2, offset: Float, velocity: Float, onFrame: kotlin.jvm.functions.Function1): i0.a_2 {
        return i0.l.a(
            scope,
            offset,
            b0.f_2.b(0.0f, velocity, 28),
            delegate as b0.x_2,
            onFrame
        )
    }

    override fun f(menu: p.m_2, item: p.o_2): Boolean {
        // Returns false when no callback is set; otherwise the callback decides.
        val callback = (delegate as Toolbar).O
        return callback != null && callback.f(menu, item)
    }

    override fun j(menu: p.m_2) {
        val toolbar = delegate as Toolbar
        val presenter = toolbar.a.t
        // Menu providers are only notified while the overflow menu is not showing.
        if (presenter == null || !presenter.k()) {
            for (provider in toolbar.G.b) {
                provider.b(menu)
            }
        }
        // Runs whether or not the providers were notified above, and is skipped when the callback
        // is null.
        toolbar.O?.j(menu)
    }

    suspend fun getUserJourneyStatus(): Result<UserJourney> {
        // The delegate must be a DralaTraOptionApiService. Its Outcome is mapped on Success and
        // returned as-is on Failure.
        val response = (delegate as DralaTraOptionApiService).getUserJourneyStatus()
        val userJourney = when (response) {
            is Success -> Success(
                UserJourney(
                    response.value.isEligible,
                    response.value.completedSteps?.mapNotNull { steps ->
                        when (steps) {
                            // Each backend step maps one-to-one to a VerificationType, and
                            // mapNotNull drops the null results. For example, steps [IDENTITY,
                            // UNKNOWN, null, CAF_INCOME] give [IDENTITY, CAF_INCOME], and a null
                            // step list gives an empty list.
                            UserJourneySteps.IDENTITY -> {
                                VerificationType.IDENTITY
                            }

                            UserJourneySteps.TAX_INCOME -> {
                                VerificationType.TAX_INCOME
                            }

                            UserJourneySteps.URSSAF_INCOME -> {
                                VerificationType.URSSAF_INCOME
                            }

                            UserJourneySteps.CAF_INCOME -> {
                                VerificationType.CAF_INCOME
                            }

                            UserJourneySteps.UNKNOWN -> {
                                // An unrecognised step is reported to the crash reporter once per
                                // occurrence, then dropped, so the journey still loads.
                                CrashReporter.instance().logException(
                                    UserJourneyStepsMappingException("Unknown UserJourney step: $steps.")
                                )
                                null
                            }

                            null -> null
                        }
                    } ?: emptyList()
                )
            )

            is Failure -> response
        }
        // The Outcome, Success or passed-through Failure, is handed to toCompletedResult to
        // produce the returned Result.
        return userJourney.toCompletedResult()
    }

    suspend fun startUserJourney(returnPath: String): Result<String> {
        // Only the url field of a successful start response is kept.
        val response = (delegate as DralaTraOptionApiService).start(returnPath)
        val url = when (response) {
            is Success -> Success(response.value.url)
            is Failure -> response
        }
        return url.toCompletedResult()
    }

    suspend fun createOptionOrder(
        adId: String,
        optionPrice: Price,
        optionId: String
    ): Result<String> {
        // The request is built from the three arguments in the order adId, price, optionId.
        val response = (delegate as DralaTraOptionApiService).initOrder(
            OrderOptionRequest(adId, optionPrice, optionId)
        )
        val orderId = when (response) {
            is Success -> Success(response.value.orderId)
            is Failure -> response
        }
        return orderId.toCompletedResult()
    }

    fun isFragmentHost(): Boolean {
        // An `is` check on null is false, so a missing activity reports false rather than
        // throwing.
        return (delegate as Activity?) is FragmentActivity
    }

    fun hasActivity(): Boolean {
        return Objects.nonNull(delegate as Activity?)
    }

    fun getActivity(): Activity? {
        return delegate as Activity?
    }

    /**
     * The cast succeeds for null or a real FragmentActivity; a plain Activity throws. Checking
     * isFragmentHost first avoids that.
     */
    fun getFragmentActivity(): FragmentActivity? {
        return delegate as FragmentActivity?
    }

    suspend fun getAccountNorlalio(): Any? {
        // Only kind 5 runs the norlalio mapping inline; every other kind hands the work to a
        // SuspendTask on the given dispatcher.
        return when (kind) {
            5 -> {
                // Any exception from the call, including cancellation, is first captured as a
                // Failure so it can be sorted below.
                val response: Outcome<NorlalioResponse, Throwable> = try {
                    Success((delegate as ApiService).get())
                } catch (e: Throwable) {
                    Failure(e)
                }
                val networkResult: Outcome<NorlalioResponse, NetworkFailure> = when (response) {
                    is Success -> response
                    is Failure -> {
                        val throwable = response.error
                        // Cancellation is rethrown so the calling coroutine still stops, instead
                        // of being reported as a compliance error.
                        if (throwable is CancellationException) {
                            throw throwable
                        }
                        // All other throwables are classified by toFailure into a NetworkFailure
                        // subtype.
                        Failure(throwable.toFailure())
                    }
                }
                if (networkResult is Failure) {
                    // The failure is logged once, before it is turned into a compliance error, so
                    // the log keeps the network-level detail.
                    FailureLogger.log(networkResult.error, NorlalioResponse::class)
                }
                val norlalioResult = when (networkResult) {
                    is Success -> networkResult
                    is Failure -> {
                        val failure = networkResult.error
                        // For example, an HTTP 401 gives UnauthorizedComplianceError, 404 gives
                        // NotFoundComplianceError, 500 gives UnknownComplianceError, and an
                        // IoFailure or TimeoutFailure gives NetworkComplianceError.
                        val norlalioError = when (failure) {
                            is HttpFailure -> when (failure.code) {
                                401 -> UnauthorizedComplianceError
                                404 -> NotFoundComplianceError
                                else -> UnknownComplianceError
                            }

                            is IoFailure, is TimeoutFailure -> NetworkComplianceError
                            is ParsingFailure, is UnknownFailure -> UnknownComplianceError
                        }
                        Failure(norlalioError)
                    }
                }
                when (norlalioResult) {
                    is Success -> {
                        val norlalio = norlalioResult.value
                        // A missing password block yields null password information rather than a
                        // failure.
                        val passwordInformation = norlalio.passwordNorlalio?.let { passwordNorlalio ->
                            val passwordIsCompliant = passwordNorlalio.isPasswordCompliant
                            // An unparseable or missing update time gives a null date instead of
                            // failing the whole norlalio result.
                            val updatedDate = runCatching {
                                // Instant.parse expects an ISO-8601 instant. The date is expressed
                                // as UTC wall-clock time, not in the device's zone.
                                LocalDateTime.ofInstant(
                                    Instant.parse(passwordNorlalio.passwordUpdateTime),
                                    ZoneId.of("UTC")
                                )
                            }
                            NorlalioResultPasswordInformation(passwordIsCompliant, updatedDate.getOrNull())
                        }
                        // The phone number object is built only when the backend supplies one;
                        // isProvided is copied as-is either way.
                        val phoneInformation = norlalio.phoneNumberNorlalio?.let { phoneNumberNorlalio ->
                            NorlalioResultPhoneNumberInformation(
                                phoneNumberNorlalio.isProvided,
                                phoneNumberNorlalio.phoneNumber?.let { phoneNumber ->
                                    NorlalioResultPhoneNumber(phoneNumber.number, phoneNumber.countryCode)
                                }
                            )
                        }
                        // Each backend security status maps to exactly one Priority of the same
                        // name.
                        val accountPriority = when (norlalio.accountSecurityStatus) {
                            AccountSecurityStatus.Critical -> Priority.Critical
                            AccountSecurityStatus.Low -> Priority.Low
                            AccountSecurityStatus.Satisfying -> Priority.Satisfying
                            AccountSecurityStatus.Unknown -> Priority.Unknown
                        }
                        // Every active session becomes one entry, in backend order. The fields are
                        // copied unchanged apart from the login time.
                        val activeDevices = norlalio.sessionActiveDevices.map { activeDevice ->
                            val device = activeDevice.device
                            val location = activeDevice.location
                            val clientId = activeDevice.clientId
                            val sessionId = activeDevice.sessionId
                            val installId = activeDevice.installId
                            val isCurrentSession = activeDevice.isCurrent
                            // A bad or missing login time gives that device a null date, without
                            // dropping the device or failing the result.
                            val result = runCatching {
                                LocalDateTime.ofInstant(
                                    Instant.parse(activeDevice.loginTime),
                                    ZoneId.of("UTC")
                                )
                            }
                            NorlalioResultActiveDeviceInformation(
                                device,
                                location,
                                clientId,
                                sessionId,
                                installId,
                                isCurrentSession,
                                result.getOrNull()
                            )
                        }
                        // A missing two-factor block yields null information. Otherwise the
                        // backend method is mapped to the ContactChannel of the same name.
                        val twoFactorAuthenticationInformation =
                            norlalio.twoFactorAuthenticationNorlalio?.let { remoteTwoFactorAuthentication ->
                                NorlalioResultTwoFactorAuthenticationInformation(
                                    remoteTwoFactorAuthentication.email,
                                    remoteTwoFactorAuthentication.isEnabled,
                                    remoteTwoFactorAuthentication.phoneNumber?.let { phoneNumber ->
                                        NorlalioResultPhoneNumber(phoneNumber.number, phoneNumber.countryCode)
                                    },
                                    when (remoteTwoFactorAuthentication.method) {
                                        TwoFactorAuthenticationMethod.Sms -> ContactChannel.Sms
                                        TwoFactorAuthenticationMethod.Voice -> ContactChannel.Voice
                                        TwoFactorAuthenticationMethod.Email -> ContactChannel.Email
                                        TwoFactorAuthenticationMethod.None -> ContactChannel.None
                                    }
                                )
                            }
                        // Combines the five pieces. Any of the nullable ones may be null
                        // independently, while the priority and device list are always present.
                        val info = NorlalioResultInformation(
                            passwordInformation,
                            accountPriority,
                            phoneInformation,
                            activeDevices,
                            twoFactorAuthenticationInformation
                        )
                        Success(info)
                    }

                    is Failure -> norlalioResult
                }
            }

            else -> withContext(Nf0.O_2.a, SuspendTask(18, null, this))
        }
    }

    suspend fun getJourneyStatus(): Result<UserJourney> {
        // Forwards to another RepositoryDelegate's getUserJourneyStatus. That inner instance must
        // itself hold a DralaTraOptionApiService.
        return (delegate as RepositoryDelegate).getUserJourneyStatus()
    }

    suspend fun getOptionPrice(optionId: String): Result<OptionPrice> {
        // The price and its hash are kept together in one OptionPrice.
        val response = (delegate as DralaTraOptionApiService).retrieveOptionPrice(optionId)
        val optionPrice = when (response) {
            is Success -> Success(OptionPrice(response.value.price, response.value.hash))
            is Failure -> response
        }
        return optionPrice.toCompletedResult()
    }

    suspend fun submitAdOptions(adOptions: AdOptionsSelection): Outcome<SubmittedOrder, *> {
        val responseResult: Outcome<AdOptionsSubmitResponse, Throwable> = try {
            // The request is mapped inside the try block, so an exception from the mapper also
            // ends up as a Failure.
            val requestDto = AdOptionsSubmitRequestMapper.toRequest(adOptions)
            val apiResponse = (delegate as AdOptionsSubmitServiceApi).submitV2(requestDto)
            Success(apiResponse)
        } catch (e: Throwable) {
            Failure(e)
        }
        val networkResult: Outcome<AdOptionsSubmitResponse, NetworkFailure> = when (responseResult) {
            is Success -> responseResult
            is Failure -> {
                val throwable = responseResult.error
                // Cancellation is rethrown so the coroutine stops instead of returning an
                // UnknownSubmitError.
                if (throwable is CancellationException) {
                    throw throwable
                }
                Failure(throwable.toFailure())
            }
        }
        if (networkResult is Failure) {
            // Logged once at network level, before the failure is replaced by a submit error.
            FailureLogger.log(networkResult.error, AdOptionsSubmitResponse::class)
        }
        val submitResult = when (networkResult) {
            is Success -> networkResult
            is Failure -> {
                val failure = networkResult.error
                // For HTTP failures the original exception is kept and the code is mapped: 400
                // gives BadRequest, 401 Unauthorized, 403 Forbidden, and anything else, such as
                // 500, Unknown. Non-HTTP failures become UnknownSubmitError with the throwable
                // from toThrowable.
                val submitError = if (failure is HttpFailure) {
                    val exception = failure.exception
                    when (failure.code) {
                        400 -> BadRequestSubmitError(exception)
                        401 -> UnauthorizedSubmitError(exception)
                        403 -> ForbiddenSubmitError(exception)
                        else -> UnknownSubmitError(exception)
                    }
                } else {
                    UnknownSubmitError(failure.toThrowable())
                }
                Failure(submitError)
            }
        }
        val result = when (submitResult) {
            is Success -> Success(SubmittedOrder(submitResult.value.orderId))
            is Failure -> submitResult
        }
        return result
    }

    suspend fun submitAcquisition(request: RealEstateAcquisitionRequest) {
        // The outcome is signalled only by the value read as statusCode; there is no return value.
        val response = (delegate as RealEstateOnlineStoreApiService).submitAcquisition(request)
        val configurationResponse = response.a
        val statusCode = configurationResponse.d
        // Only 202 returns normally. 204 throws NoSelectedAgencyException, 400 throws
        // SubmitFormException, and every other code, 200 included, throws BackendException built
        // from the response's c value.
        when (statusCode) {
            202 -> {
            }

            204 -> {
                throw NoSelectedAgencyException()
            }

            400 -> {
                throw SubmitFormException()
            }

            else -> {
                throw BackendException(configurationResponse.c)
            }
        }
        return Unit
    }

    suspend fun hasNoMatchingMessages(uniqueIntegrationNames: List<String>): Boolean {
        // countByNames yields a Boolean here, as the negation requires, and the method returns its
        // opposite.
        val integrations = (delegate as MessagingDatabase).getConversationIntegrationDao().countByNames(uniqueIntegrationNames)
        return !integrations
    }

    suspend fun encryptCard(
        cardHolderName: String,
        cardNumber: String,
        expiryMonth: String,
        expiryYear: String,
        cvv: String,
        adKind: AdKind
    ): Outcome<EncryptedAdyenCard, *> {
        // The key depends on the ad kind, so cards for different kinds are encrypted with
        // different keys.
        val publicKey = (delegate as LocationMapper).map(adKind)
        // Arguments follow CheckoutHelper.encryptCard's order, which differs from this method's:
        // cvv is second and the card number comes just before the key.
        val encryptCardResult = CheckoutHelper.encryptCard(
            cardHolderName,
            cvv,
            expiryMonth,
            expiryYear,
            cardNumber,
            publicKey
        )
        return when (encryptCardResult) {
            is Success -> {
                val encryptedCard = encryptCardResult.value
                // requireNotNull throws IllegalArgumentException if any encrypted field is null.
                // That escapes as an exception rather than becoming a Failure outcome.
                Success(
                    EncryptedAdyenCard(
                        requireNotNull(encryptedCard.a),
                        requireNotNull(encryptedCard.b),
                        requireNotNull(encryptedCard.c),
                        requireNotNull(encryptedCard.d)
                    )
                )
            }

            is Failure -> encryptCardResult
        }
    }
}
