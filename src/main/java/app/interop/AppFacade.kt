package app.interop

import account.AccountRepository
import accounterrors.MissingUserIdError
import adcheck.AdCheckApproved
import adcheck.AdCheckDisabled
import adcheck.AdCheckExpired
import adcheck.AdCheckPending
import adcheck.AdCheckRejected
import adcheck.AdCheckRestricted
import adcheck.AdCheckUnavailable
import adcheckapi.AdCheckRepository
import adcheckdata.Approved
import adcheckdata.Expired
import adcheckdata.Failed
import adcheckdata.Pending
import adcheckdata.Rejected
import adcheckdata.Restricted
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import androidx.camera.core.impl.`DeferrableSurface$SurfaceClosedException`
import androidx.camera.core.impl.K_2
import androidx.camera.core.impl.t0_2
import assetloading.AssetLoadTask
import assets.AssetSource
import binding.ScopeBridge
import com.google.android.gms.internal.ads.aB_2
import config.AppConfiguration
import contactform.ContactFormState
import contactform.PhoneField
import contactform.TextField
import cookies.SecureCookieStore
import countries.Country
import datastore.readPreference
import datastore.writePreference
import destinationformat.DestinationFormatter
import destinations.AdDestination
import destinations.Destination
import destinations.DestinationError
import destinations.DestinationNotFound
import destinations.DestinationUnavailable
import destinations.SearchDestination
import destinations.UrlDestination
import destinations.WrappedDestination
import featurekeys.Feature
import features.FeatureFlags
import filters.ShippingFilterResetAction
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.job.JobApplication
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.repositories.veltania.entities.VeltaNiaResponse
import fr.ixvator.repositories.messaging.MessagingMessagesRepositoryImpl
import fr.ixvator.repositories.messaging.datasources.remote.services.LegacyAttachmentsApiService
import fr.ixvator.repositories.messaging.entities.api.UploadIdRequest
import fr.ixvator.search.ShippableType
import holders.ValueHolder
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import jobapply.JobApplicationRepository
import jobapplydata.ApplicationStatusError
import jobapplydata.ApplicationStatusResponse
import joberrors.ApplicationFailure
import joberrors.ZensaTixError
import jobmappers.JobApplicationMapper
import jobmappers.VeltaNiaMapper
import jsonsetup.JsonSetup
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import labeldefaults.DefaultLabel
import labels.LabelSource
import messaging.MessagingInboxRepository
import messaging.MessagingMessagesRepository
import messagingmodel.ConversationEvent
import messagingsync.ConnectionTokenSource
import messagingsync.MarkConversationReadTask
import messagingsync.UploadCompletionFlow
import messagingsync.UploadProgressFlow
import app.outcome.Outcome.Failure
import outcome.Outcomes
import app.outcome.Outcome.Success
import pools.SizedPool
import prefkeys.ShippingFilterPreference
import prefkeys.ShippingRevisionPreference
import prefkeys.TokenPreference
import processing.ResponseProcessor
import progress.ProgressAccumulator
import rangeflows.IterableFlow
import remote.RemoteDataSource
import remotemodel.RemoteRequest
import remoteconfig.ConfigSource
import remoteconfig.ShippingRemoteConfig
import remoteresponse.RemoteResponse
import revisions.ShippingRevisionSaveAction
import session.SessionRepository
import sessiondata.TokenExchangeResponse
import shipping.GetShippableTypeUseCase
import similaradsdata.ZensaTixFailure
import similaradsdata.ZensaTixNotFound
import zensatix.ZensaTixRepository
import sizeresolving.SizeResolver
import sizing.SizeSpec
import storage.DataSource
import streams.StreamClosingAction
import targets.AdTarget
import targets.NestedTarget
import targets.SearchTarget
import targets.TargetNotFound
import targets.TargetUnavailable
import targets.UrlTarget
import tracking.Tracker
import twofactor.TwoFactorChallenge
import twofactor.TwoFactorError
import twofactor.TwoFactorVerified
import twofactorauth.TwoFactorLoginRequest
import twofactorauth.TwoFactorMethod
import twofactorauth.VerificationError
import twofactorauth.VerificationErrors
import twofactorrepo.TwoFactorRepository
import uploadactions.PartUploadAction
import uploaderrors.UploadErrorHandler
import uploadfailures.UploadFailure
import uploadresults.FailedUploadFlow
import uploadsteps.TransformingFlow
import fr.ixvator.usecases.user.GetUserUseCase
import app.adoptions.login.G_2
import app.adoptions.login.o_2
import app.adoptions.login.q_2

/**
 * Both fields are untyped, and each constructor fills them with a different pair of collaborators.
 * Each method casts first and second to the types it expects, so a method works only on an
 * instance built by the matching constructor. On any other instance the cast throws
 * ClassCastException before any work is done.
 */
class AppFacade() : I.c_2<Void?> {

    /**
     * The no-argument constructor leaves this null. getValue also uses it as a cache, writing the
     * resolved preference back into it.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * Stores both values exactly as passed, with no type checks, so the caller decides which
     * methods of this instance are usable.
     */
    constructor(first: Any?, second: Any?) : this() {
        this.first = first
        this.second = second
    }

    /**
     * Needs first to be a GetUserUseCase and second an AccountRepository, which is the pairing set
     * by the constructor taking those two types. The bridge is passed through unchanged to the
     * repository.
     */
    suspend fun loadAccountData(bridge: ScopeBridge): Any {
        val user = (first as GetUserUseCase).invoke()
        // A user with no id returns the error here, so the repository is never called.
        val id = user.id ?: return Failure(MissingUserIdError)
        val outcome = (second as AccountRepository).getAccountData(id, bridge)
        // A null outcome from the repository is reported as the same MissingUserIdError. The
        // caller cannot tell it apart from a missing id.
        return outcome ?: Failure(MissingUserIdError)
    }

    /**
     * Checks run in a fixed order: first the ad id, then the feature flag, and only then the
     * repository. An ad without an id is therefore reported as unavailable even when the check is
     * switched off.
     */
    suspend fun checkAd(ad: Ad, journey: UserJourney): Any {
        val adId = ad.id ?: return AdCheckUnavailable
        // When the flag is on, the method returns without calling the repository.
        if ((second as FeatureFlags).isEnabled(Feature.AD_CHECK_DISABLED)) {
            return AdCheckDisabled
        }
        val result = (first as AdCheckRepository).check(adId, journey)
        // Each repository status maps to one result. Failed becomes AdCheckUnavailable, the same
        // value used for an ad without an id. A status not listed here throws
        // NoWhenBranchMatchedException.
        return when (result) {
            Approved -> AdCheckApproved
            Rejected -> AdCheckRejected
            Pending -> AdCheckPending
            Expired -> AdCheckExpired
            Restricted -> AdCheckRestricted
            Failed -> AdCheckUnavailable
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Works only on instances from the endpoint/token constructor, which stores the Ed0.h_2 in
     * second. It queues the same task code (6) as disconnect before calling shutdown on m and
     * shutdownNow on n.
     */
    fun close() {
        val client = second as Ed0.h_2
        client.m.submit(Ed0.a_2(client, 6))
        client.m.shutdown()
        client.n.shutdownNow()
    }

    /**
     * Queues task code 5 on m and returns without waiting for it to run.
     */
    fun connect() {
        val client = second as Ed0.h_2
        client.m.submit(Ed0.a_2(client, 5))
    }

    /**
     * Queues task code 6, the same code close queues, but leaves m and n running so connect can be
     * called again.
     */
    fun disconnect() {
        val client = second as Ed0.h_2
        client.m.submit(Ed0.a_2(client, 6))
    }

    /**
     * Returns the i field of the Ed0.h_2 directly, as a reference rather than a snapshot.
     */
    fun getState(): Ed0.i_2 {
        return (second as Ed0.h_2).i
    }

    /**
     * Follows the same pattern as loadAccountData, without a bridge. A missing user id or a null
     * repository outcome both yield MissingUserIdError.
     */
    suspend fun loadAccountSummary(): Any {
        val user = (first as GetUserUseCase).invoke()
        val id = user.id ?: return Failure(MissingUserIdError)
        val outcome = (second as AccountRepository).getAccountSummary(id)
        return outcome ?: Failure(MissingUserIdError)
    }

    fun getMotionEvent(): MotionEvent = second as MotionEvent

    fun getItems(): List<*> = first as List<*>

    /**
     * Asks the repository for 10 items for the ad, then works in two stages. The first stage maps
     * repository errors. The second converts a successful response with VeltaNiaMapper. For
     * example, Failure(ZensaTixNotFound) gives Failure(NOT_FOUND), while a success whose
     * conversion throws gives Failure(UNAVAILABLE).
     */
    suspend fun loadZensaTix(adId: String): Any {
        val fallback = ZensaTixError.UNAVAILABLE
        val outcome = (first as ZensaTixRepository).getZensaTix(10, adId)
        val mapped: Any = when (outcome) {
            is Success<*> -> outcome
            is Failure<*> -> {
                val failure = outcome.error as ZensaTixFailure
                // Only ZensaTixNotFound keeps its own error. Every other failure becomes
                // UNAVAILABLE.
                Failure(if (failure == ZensaTixNotFound) ZensaTixError.NOT_FOUND else fallback)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return when (mapped) {
            is Success<*> -> {
                // Any Throwable thrown by the mapper is caught and wrapped, so a malformed
                // response never escapes as an exception.
                val converted: Any = try {
                    Success(VeltaNiaMapper.toZensaTix(mapped.value as VeltaNiaResponse))
                } catch (e: Throwable) {
                    Failure(e)
                }
                // The caught exception is dropped at this point. Callers only see UNAVAILABLE, not
                // the cause.
                when (converted) {
                    is Success<*> -> converted
                    is Failure<*> -> Failure(fallback)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is Failure<*> -> mapped
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * With the LabelSource constructor, second is lazy(DefaultLabel(15)). The first call runs that
     * initializer and later calls reuse the stored value. The cast fails if the initializer yields
     * anything other than a String.
     */
    fun getLabel(): String = (second as Lazy<*>).value as String

    // Camera session configuration failed
    override fun k(error: Throwable) {
        // Looks up the first configuration from camera.a.j() whose b() contains the closed surface
        // error.a. If that configuration has a non-null f, a u3.c_2(11, f, config) task is posted
        // to the executor from Xe.i_2.k().
        if (error is `DeferrableSurface$SurfaceClosedException`) {
            val camera = second as q_2
            val surface: K_2 = error.a
            var sessionConfig: t0_2? = null
            for (config in camera.a.j() as Collection<t0_2>) {
                if (config.b().contains(surface)) {
                    sessionConfig = config
                    // Only the first matching configuration is used; any later configurations
                    // containing the same surface are ignored.
                    break
                }
            }
            if (sessionConfig != null) {
                val executor = Xe.i_2.k()
                val errorListener = sessionConfig.f
                if (errorListener != null) {
                    camera.u("Posting surface closed", Throwable())
                    executor.execute(u3.c_2(11, errorListener, sessionConfig))
                    return
                }
            }
            // When no configuration matches, or the match has no f, the method returns without
            // changing camera state.
            return
        }
        // Cancellation only calls u with a message and a null throwable. The state changes made in
        // the general path below are skipped.
        if (error is CancellationException) {
            (second as q_2).u("Unable to configure camera cancelled", null)
            return
        }
        val camera = second as q_2
        // G is called only while e is o_2.OPENED, so a failure reported in any other state does
        // not trigger it.
        if (camera.e === o_2.OPENED) {
            camera.G(o_2.OPENED, E.d_2(4, error), true)
        }
        We.l6_2.i("Camera2CameraImpl", "Unable to configure camera $camera", error)
        // This is a reference comparison. E runs only when camera.m is the very G_2 instance held
        // in first; an equal but distinct object does not match.
        if (camera.m === first as G_2) {
            camera.E()
        }
    }

    // Resolves the bound preference once and caches it
    fun getValue(thisRef: Any?, property: oe0.x_2<*>): Any {
        // second holds the key from the String? constructor, and first starts out null there,
        // which means nothing is cached yet.
        val fragment = thisRef as F4.E_2
        val cached = first as F4.B_2?
        if (cached == null) {
            val found = fragment.b_4.h().n(second as String) as? F4.B_2
            // requireNotNull throws IllegalArgumentException when the key is not found or the
            // result is not an F4.B_2. Because nothing is cached in that case, the next call looks
            // the key up again.
            val preference = requireNotNull(found)
            first = preference
            return preference
        }
        return cached
    }

    /**
     * Needs first to be an aB_2 whose y() gives the country list, and second a GetUserUseCase, as
     * set by the constructor taking those types. Name and email fields are copied from the user as
     * they are.
     */
    suspend fun loadContactForm(): ContactFormState {
        val user = (second as GetUserUseCase).invoke()
        val phone = user.verifiedPhone
        val countries = (first as aB_2).y() as List<*>
        // The phone field is filled only when the verified phone has a non-blank number; otherwise
        // PhoneField.EMPTY is used.
        val phoneField = if (phone != null && !phone.number.isNullOrBlank()) {
            try {
                // A country code of "33" parses to 33 and is matched against each
                // Country.callingCode. A code of "abc" parses to null, so requireNotNull throws
                // and the catch below returns PhoneField.EMPTY.
                val callingCode = requireNotNull(phone.countryCode?.toIntOrNull())
                // If no country has this calling code, Country.DEFAULT supplies the iso code and
                // label. The parsed calling code is still kept in the field.
                val country = countries.firstOrNull { (it as Country).callingCode == callingCode } as Country?
                    ?: Country.DEFAULT
                val number = requireNotNull(phone.number)
                PhoneField(false, number, country.isoCode, country.label, callingCode)
            } catch (e: IllegalArgumentException) {
                PhoneField.EMPTY
            }
        } else {
            PhoneField.EMPTY
        }
        return ContactFormState(
            TextField(user.firstName, false),
            TextField(user.lastName, false),
            TextField(user.email, false),
            phoneField
        )
    }

    suspend fun uploadAttachment(file: File, userId: String, conversationId: String, fileName: String): Any {
        // Only fetching the upload id is wrapped in runCatching. Errors inside the pipeline built
        // below are left to UploadErrorHandler.
        val uploadIdResult = runCatching {
            val api = first as LegacyAttachmentsApiService
            api.getUploadId(userId, conversationId, UploadIdRequest(fileName, file.length().toInt()))
        }
        val cancellation = uploadIdResult.exceptionOrNull()
        // CancellationException is rethrown so cancelling the caller's coroutine is not turned
        // into an ordinary upload failure.
        if (cancellation != null && cancellation is CancellationException) {
            throw cancellation
        }
        val failure = uploadIdResult.exceptionOrNull()
        if (failure == null) {
            // getOrThrow cannot throw here, because this branch is reached only when no exception
            // was recorded.
            val result = uploadIdResult.getOrThrow()
            val uploadUrl = result.url
            // The file is sent in parts of 5 MiB
            val partCount = ceil(file.length().toDouble() / 5242880L).toInt()
            // One stream is opened for the whole file and shared by every part read. The closing
            // stage added below is what closes it.
            val stream = FileInputStream(file)
            // For a 12 MiB file, partCount is ceil(2.4) = 3, so part numbers 1, 2 and 3 are
            // produced. An empty file gives 0, and the range 1..0 is empty.
            val partNumbers = IterableFlow(6, 1..partCount)
            val partReads = TransformingFlow(partNumbers, file, stream, 8)
            val uploads = Qf0.t_2.u(Qf0.N_2.a, partReads, PartUploadAction(this, uploadUrl, null, 21))
            val accumulated = TransformingFlow(Rd0.I_2.a, uploads, ProgressAccumulator(3, 5, null))
            // partCount is passed along so the progress stage knows the total number of parts.
            val progress = Qf0.t_2.n(UploadProgressFlow(accumulated, partCount))
            // flowOn moves the stages upstream of this point onto the Uf0.e_2 held in second. The
            // stages added after it keep the collector's context.
            val closing = Qf0.w_2(progress, StreamClosingAction(5, null, stream)).flowOn(second as Uf0.e_2)
            // The completion stage receives the upload id response and the file in addition to the
            // user and conversation ids.
            val completion = UploadCompletionFlow(closing, this, userId, conversationId, result, file)
            return Qf0.y_2(completion, UploadErrorHandler(3, 3, null))
        }
        // The failure is returned as a flow rather than thrown, so callers handle both outcomes
        // the same way.
        return FailedUploadFlow(1, UploadFailure(failure))
    }

    /**
     * Needs second to be an AccountRepository. The repository is called with a fixed client name
     * string. DestinationNotFound and DestinationUnavailable map to TargetNotFound and
     * TargetUnavailable; any other DestinationError throws NoWhenBranchMatchedException.
     */
    suspend fun resolveDestination(id: String): Any {
        val repository = second as AccountRepository
        val outcome = repository.resolveDestination(id, "example-front-android")
        val mapped: Any = when (outcome) {
            is Success<*> -> outcome
            is Failure<*> -> {
                val error = outcome.error as DestinationError
                Failure(
                    when (error) {
                        is DestinationNotFound -> TargetNotFound
                        is DestinationUnavailable -> TargetUnavailable
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return when (mapped) {
            is Success<*> -> {
                // Each destination kind maps to its target kind, with ad and search destinations
                // formatted by DestinationFormatter first.
                when (val destination = mapped.value as Destination) {
                    is UrlDestination -> Success(UrlTarget(destination.url))
                    is AdDestination -> Success(AdTarget(DestinationFormatter.formatAd(destination)))
                    is SearchDestination -> Success(SearchTarget(DestinationFormatter.formatSearch(destination)))
                    is WrappedDestination -> {
                        val inner = destination.destination
                        val target = when (inner) {
                            is UrlDestination -> UrlTarget(inner.url)
                            is AdDestination -> AdTarget(DestinationFormatter.formatAd(inner))
                            is SearchDestination -> SearchTarget(DestinationFormatter.formatSearch(inner))
                            else -> throw NoWhenBranchMatchedException()
                        }
                        Success(NestedTarget(target))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is Failure<*> -> mapped
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onSuccess(result: Void?) {
        val camera = second as q_2
        // F(CONFIGURED) is called only when both conditions hold: q.b equals 2 and e is
        // o_2.OPENED. In any other case the success is ignored.
        if (camera.q.b == 2 && camera.e === o_2.OPENED) {
            camera.F(o_2.CONFIGURED)
        }
    }

    /**
     * Needs first to be a SessionRepository and second the V2.f_2 data store, as set by the
     * matching constructor. It returns true only after a non-null token has been written under
     * TokenPreference.KEY. A failed exchange or a null token returns false and writes nothing. An
     * exception from the write propagates instead of returning false.
     */
    suspend fun exchangeAndStoreToken(code: String, codeVerifier: String): Boolean {
        return when (val outcome = (first as SessionRepository).exchangeToken(code, codeVerifier)) {
            is Success<*> -> {
                val token = (outcome.value as TokenExchangeResponse).token
                if (token == null) {
                    false
                } else {
                    (second as V2.f_2<*>).writePreference(TokenPreference.KEY, token)
                    true
                }
            }
            is Failure<*> -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun shouldShowShippingReminder(adId: String, isOwnAd: Boolean, isEligible: Boolean): Any {
        val dataStore = second as V2.f_2<*>
        // first() reads the current value of each preference once. The casts require the stored
        // values to be a Boolean and a Number.
        val filterEnabled = dataStore.readPreference(ShippingFilterPreference.KEY).first() as Boolean
        // Going through Number means the revision converts to Long whether it was stored as an Int
        // or a Long.
        val lastSeenRevision = (dataStore.readPreference(ShippingRevisionPreference.KEY).first() as Number).toLong()
        val resetFilter = ShippingFilterResetAction(12, null, this)
        val saveRevision = ShippingRevisionSaveAction(this, null)
        // The two actions are created here and passed down, so evaluateShippingReminder can be
        // called directly with other actions.
        return evaluateShippingReminder(
            adId, isOwnAd, isEligible, filterEnabled, lastSeenRevision, resetFilter, saveRevision
        )
    }

    suspend fun evaluateShippingReminder(
        adId: String,
        isOwnAd: Boolean,
        isEligible: Boolean,
        filterEnabled: Boolean,
        lastSeenRevision: Long,
        resetFilter: ShippingFilterResetAction,
        saveRevision: ShippingRevisionSaveAction
    ): Boolean {
        // An owner's ad or an ineligible ad returns false before the use case or remote config is
        // read, and neither action runs.
        if (isOwnAd) {
            return false
        }
        if (!isEligible) {
            return false
        }
        val shippableType = (first as GetShippableTypeUseCase).invoke(adId, true, false)
        val handOrDelivery = shippableType == ShippableType.ShippingByHandOrDelivery
        val currentRevision = (ShippingRemoteConfig.FILTER_REVISION.read(ConfigSource.REMOTE) as Number).toLong()
        val revisionChanged = lastSeenRevision != currentRevision
        // Example: the type is ShippingByHandOrDelivery, the filter is off, the last seen revision
        // is 3 and the remote revision is 4. This gives true, skips the filter reset, and saves 4.
        // A later call with last seen 4 and the filter off gives false.
        val show = handOrDelivery && (filterEnabled || revisionChanged)
        if (!show) {
            // show is false here, and neither action runs.
            return show
        }
        if (filterEnabled) {
            // Clearing the filter means later calls show the reminder only when the remote
            // revision changes again.
            resetFilter.invoke(false)
        }
        // The revision is saved every time the reminder is shown, so the same revision does not
        // trigger it again unless the filter is on.
        saveRevision.invoke(currentRevision)
        return show
    }

    suspend fun executeAndProcess(request: RemoteRequest): Any? {
        val processor = first as ResponseProcessor
        // The data source result is cast to RemoteResponse before processing, and the processor's
        // return value is passed back unchanged, including null.
        val response = (second as RemoteDataSource).execute(request) as RemoteResponse
        return processor.process(response)
    }

    /**
     * Needs second to be a SecureCookieStore, which the AppConfiguration constructor supplies.
     * Both problems are returned as Result.failure rather than thrown. A missing cookie is checked
     * before the method.
     */
    suspend fun buildTwoFactorLogin(challenge: TwoFactorChallenge): Result<TwoFactorLoginRequest> {
        val cookie = (second as SecureCookieStore).getSecureLoginCookie()
            ?: return Result.failure(IllegalStateException("Secure login cookie not found"))
        // Methods are matched by enum constant name, so challenge.method must have a name
        // identical to one of the TwoFactorMethod entries.
        val method = TwoFactorMethod.entries.firstOrNull { it.name == challenge.method.name }
            ?: return Result.failure(IllegalArgumentException("Unknown twoFactorAuthMethod " + challenge.method))
        return Result.success(TwoFactorLoginRequest(challenge.sessionToken, challenge.code, cookie, method))
    }

    fun openUri(context: Context, uri: Uri) {
        // The stored Intent is changed in place, so each call replaces the data set by the
        // previous one.
        val intent = first as Intent
        intent.data = uri
        // second is passed as the start options and may be null.
        context.startActivity(intent, second as Bundle?)
    }

    /**
     * When the user has no id, the method returns without doing anything.
     */
    suspend fun markConversationAsRead(conversationId: String) {
        val user = (second as GetUserUseCase).invoke()
        val id = user.id
        if (id != null) {
            // With the matching constructor, first is a uj.a_2, and get() is called anew on each
            // invocation to obtain the repository.
            val repository = (first as uj.a_2<*>).get() as MessagingInboxRepository
            repository.markAsRead(id, conversationId)
        }
    }

    /**
     * Needs first to be the MessagingMessagesRepositoryImpl specifically. Any other implementation
     * fails the cast. Nothing happens when either the user id or the event's conversation id is
     * null.
     */
    suspend fun syncConversation(event: ConversationEvent) {
        val user = (second as GetUserUseCase).invoke()
        val id = user.id
        if (id != null) {
            val messagesRepository = first as MessagingMessagesRepository
            val repository = messagesRepository as MessagingMessagesRepositoryImpl
            val conversationId = event.conversationId
            if (conversationId != null) {
                // The task is launched in the repository's own scope, and this method returns
                // without waiting for it.
                val job = repository.scope.launch(block = MarkConversationReadTask(repository, conversationId, id, null))
                // The new job replaces the reference in readJob. This method does not cancel the
                // previously stored job.
                repository.readJob = job
            }
        }
    }

    suspend fun verifyTwoFactor(challenge: TwoFactorChallenge): Any {
        val fallback = TwoFactorError.GENERIC
        // second is another AppFacade, whose own second must be a SecureCookieStore so that
        // buildTwoFactorLogin works on it.
        val loginResult = (second as AppFacade).buildTwoFactorLogin(challenge)
        // Any failure to build the request, whether a missing cookie or an unknown method, becomes
        // TwoFactorError.GENERIC, and its message is discarded.
        val loginOutcome: Any = when (val outcome = Outcomes.fromResult(loginResult)) {
            is Success<*> -> outcome
            is Failure<*> -> Failure(fallback)
            else -> throw NoWhenBranchMatchedException()
        }
        val request = when (loginOutcome) {
            is Success<*> -> loginOutcome.value as TwoFactorLoginRequest
            is Failure<*> -> return loginOutcome
            else -> throw NoWhenBranchMatchedException()
        }
        // On success, the repository's value is replaced with TwoFactorVerified. Failures keep
        // their error for the mapping below.
        val verification: Any = when (val outcome = (first as TwoFactorRepository).verify(request)) {
            is Success<*> -> Success(TwoFactorVerified)
            is Failure<*> -> outcome
            else -> throw NoWhenBranchMatchedException()
        }
        return when (verification) {
            is Success<*> -> verification
            is Failure<*> -> {
                val error = verification.error as VerificationError
                // Each listed verification error maps to the TwoFactorError of the same meaning,
                // and GENERIC maps to the fallback. An unlisted error throws
                // NoWhenBranchMatchedException.
                Failure(
                    when (error) {
                        VerificationErrors.INVALID_CODE -> TwoFactorError.INVALID_CODE
                        VerificationErrors.EXPIRED_CODE -> TwoFactorError.EXPIRED_CODE
                        VerificationErrors.TOO_MANY_ATTEMPTS -> TwoFactorError.TOO_MANY_ATTEMPTS
                        VerificationErrors.ACCOUNT_LOCKED -> TwoFactorError.ACCOUNT_LOCKED
                        VerificationErrors.GENERIC -> fallback
                        VerificationErrors.NETWORK -> TwoFactorError.NETWORK
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun trackStep(eventName: String, stepName: String) {
        @Suppress("UNCHECKED_CAST")
        val properties = second as LinkedHashMap<String, Any?>
        // The same map is reused on every call, so step_name is overwritten each time rather than
        // added to.
        properties["step_name"] = stepName
        (first as Tracker).trackEvent(eventName, "vertical", properties)
    }

    suspend fun checkApplicationStatus(adId: Long, application: JobApplication): Any {
        // Needs second to be a JobApplicationRepository. Example: statuses containing {adId 5,
        // statusCode 200} for adId 5 give Success(Unit). A code of 404, or no entry for adId 5,
        // gives Failure(GENERIC). A repository failure is converted by
        // JobApplicationMapper.toError.
        val fallback = ApplicationFailure.GENERIC
        try {
            val repository = second as JobApplicationRepository
            val request = JobApplicationMapper.toStatusRequest(application, listOf(adId))
            val outcome = repository.getApplicationStatuses(request)
            val mapped: Any = when (outcome) {
                is Success<*> -> {
                    val statuses = (outcome.value as ApplicationStatusResponse).statuses
                    var statusCode: Int? = null
                    if (statuses != null) {
                        // Null entries are skipped, and only the first entry whose adId matches is
                        // used.
                        val status = statuses.firstOrNull { it != null && it.adId == adId }
                        if (status != null) {
                            statusCode = status.statusCode
                        }
                    }
                    // Only an HTTP 200 status for this ad counts as applied
                    if (statusCode == null || statusCode != 200) {
                        // This return leaves the method directly from inside the try, so the error
                        // mapping below is skipped.
                        return Failure(fallback)
                    }
                    Success(Unit)
                }
                is Failure<*> -> outcome
                else -> throw NoWhenBranchMatchedException()
            }
            return when (mapped) {
                is Success<*> -> mapped
                is Failure<*> -> Failure(JobApplicationMapper.toError(mapped.error as ApplicationStatusError))
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation is rethrown so it is not reported or turned into GENERIC like
            // the other exceptions.
            throw e
        } catch (e: Exception) {
            // Any other exception is handed to cB.r0_2.t().b, after which the method falls through
            // to return GENERIC.
            cB.r0_2.t().b(e)
        }
        return Failure(fallback)
    }

    constructor(
        endpoint: String,
        token: String,
        tokenSource: ConnectionTokenSource?,
        scope: CoroutineScope,
        json: kg0.c_2
    ) : this() {
        // The json value is stored only; none of the methods shown read first on this instance.
        first = json
        val options = Ki.d_2()
        options.a = token
        options.b_4 = ScopeBridge(scope, tokenSource)
        // The facade passes itself to the Ed0.h_2. connect, disconnect, close and getState all
        // read that object back from second.
        second = Ed0.h_2(endpoint, options, this)
    }

    constructor(okHttpClient: ug0.E_2, cache: uj.a_2<*>) : this() {
        first = okHttpClient
        second = cache
    }

    constructor(messagingMessagesRepository: MessagingMessagesRepository, getUser: GetUserUseCase) : this() {
        first = messagingMessagesRepository
        second = getUser
    }

    /**
     * Leaves first null, which getValue reads as an empty cache, and keeps the lookup key in
     * second.
     */
    constructor(key: String?) : this() {
        second = key
    }

    /**
     * Pairs with markConversationAsRead, which calls get() on first each time.
     */
    constructor(messagingInboxRepository: uj.a_2<*>, getUser: GetUserUseCase) : this() {
        first = messagingInboxRepository
        second = getUser
    }

    /**
     * Pairs with loadContactForm, which reads countries from first and the user from second.
     */
    constructor(countrySource: aB_2?, getUser: GetUserUseCase) : this() {
        first = countrySource
        second = getUser
    }

    constructor(dispatcher: Uf0.e_2?, datasource: DataSource) : this() {
        first = dispatcher
        second = datasource
    }

    /**
     * Pairs with buildTwoFactorLogin, which reads the cookie store from second.
     */
    constructor(configuration: AppConfiguration, cookieStore: SecureCookieStore?) : this() {
        first = configuration
        second = cookieStore
    }

    constructor(assets: AssetSource, dispatcher: Uf0.e_2) : this() {
        // first receives the value from cG.q_2.F, built with JsonSetup(21).
        first = cG.q_2.F(kg0.c_2.d, JsonSetup(21))
        // The asset flow is built once at construction, with flowOn already bound to the given
        // dispatcher.
        second = Qf0.l(AssetLoadTask(assets, this, null, 23)).flowOn(dispatcher)
    }

    /**
     * Pairs with exchangeAndStoreToken.
     */
    constructor(sessionRepository: SessionRepository?, dataStore: V2.f_2<*>) : this() {
        first = sessionRepository
        second = dataStore
    }

    /**
     * Pairs with loadAccountData and loadAccountSummary.
     */
    constructor(getUser: GetUserUseCase, accountRepository: AccountRepository?) : this() {
        first = getUser
        second = accountRepository
    }

    constructor(labelSource: LabelSource?) : this() {
        first = labelSource
        // The label is not computed here; getLabel triggers the lazy initializer on first access.
        second = lazy(DefaultLabel(15))
    }

    /**
     * Pairs with shouldShowShippingReminder and evaluateShippingReminder.
     */
    constructor(getShippableTypeUseCase: GetShippableTypeUseCase, searchDataStore: V2.f_2<*>) : this() {
        first = getShippableTypeUseCase
        second = searchDataStore
    }

    constructor(tracker: Tracker) : this() {
        first = tracker
        // The map starts with project_name only; trackStep adds step_name to this same map.
        second = mutableMapOf("project_name" to "reco_seller_widget")
    }

    constructor(variant: Int) : this() {
        // Only 13, 17 and 29 have their own set-up. Every other value falls into the ValueHolder
        // branch.
        when (variant) {
            13 -> {
                val spec = SizeSpec(15)
                first = spec
                // The resolver is built over the same SizeSpec instance that first holds.
                second = SizeResolver(spec)
            }
            17 -> {
                first = Rect()
                // first and second are two separate Rect objects, so changing one does not affect
                // the other.
                second = Rect()
            }
            29 -> {
                first = SizedPool(128)
                second = SizedPool(256)
            }
            else -> {
                first = ValueHolder()
                second = ValueHolder()
            }
        }
    }
}
