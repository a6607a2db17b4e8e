/*
 * Acts as a multi-role gateway. Each constructor stores an integer `kind` tag and fills the three
 * untyped slots `primary`, `secondary` and `tertiary` with whatever collaborators one role needs,
 * and each method then casts those slots to the types its role expects. A method called on an
 * instance built by a constructor with a different slot layout fails with a ClassCastException.
 * The roles include suspend remote calls that turn remote failures into domain failures, a line
 * reader with a pushback deque, a measurement upload callback, an encoder registry, a
 * single-thread task queue, caption track setup, surface linking and rating-screen assembly.
 */
package app.remote2

import Qf0.J_2
import Qf0.l
import Qf0.t_2
import accesstoken.AccessTokenProvider
import accountcompletion.AccountCreationCompleter
import accountflags.AccountFlagUpdate
import app.account.type.AccountCreationCredentialId
import accounttype.AccountType2
import accounttyperemote.RemoteAccountType
import android.content.ClipDescription
import android.content.Context
import android.graphics.Typeface
import android.location.LocationManager
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import apierrorlog.ApiErrorLogger
import audiosink.CapabilitiesWatcher
import app.audio.playback.RoutingChangeListener
import backnav.Api33BackDelegate
import backnav.Api34BackDelegate
import backnav.BackHandler
import cardencryption.CardEncryption
import app.category.repository.CategoryRepository
import checks.StateChecks
import com.fenlelia.repositories.keywordcompletionrepository.ParrotApiService
import com.fenlelia.repositories.keywordcompletionrepository.ParrotReportApiService
import com.fenlelia.repositories.keywordcompletionrepository.model.CategorizedKeywordApi
import com.fenlelia.repositories.keywordcompletionrepository.model.ParrotRequest
import com.google.android.gms.internal.ads.aB_2
import com.optimizely.ab.config.ProjectConfig
import daylight.DaylightState
import decisioncontext.UserDecisionContext
import deposit.DepositAnswersRepository
import emission.EmitBlock
import encoding.EncoderRegistry
import flowmapping.MappedFlow
import flowsources.SourceFlow
import formanswers.AnswerMapper
import formquestions.DynamicFormQuestionsRepository
import formstate.QuestionState
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.features.contactform.ui.CardBinResolver
import fr.ixvator.repositories.payment.entities.CardBrand
import fr.ixvator.repositories.rating.RatingFlow
import fr.ixvator.repositories.realestatelongerform.RealEstateTalviViaApiService
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaActiveFieldsRequest
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaActiveFieldsResponse
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaRequest
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaResponse
import fr.ixvator.usecases.paymentusecase.model.CardBrand as PaymentCardBrand
import futures.CallbackListener
import futures.FutureChains
import inputcontent.ContentInfoImpl
import installid.InstallIdStore
import installsync.InstallCookieApi
import search.models.CategorizedKeyword
import keywords.KeywordCompletion
import keywords.ParrotEvent
import search.models.Suggestion
import app.pridevo.TalviViaActiveFields
import app.pridevo.TalviViaField
import app.pridevo.TalviViaRequest2
import app.pridevo.UnknownError
import longerformkeys.TalviViaFieldKey
import mappers.FallbackEncoder
import mappers.LongerFormErrors
import mappers.ParrotEventMapper
import measurement.EventParam
import measurement.MeasurementService
import measurement.QueuedBatch
import measurement.UploadCallback
import mediacommon.FormatBuilder
import mediacommon.MimeTypeUtil
import mediaextractor.FormatWriter
import mediaextractor.SeiCallback
import mediautil.ByteReader
import mediautil.Checks
import navigator.Navigator
import objectencoding.ObjectEncoding
import ordering.SelectorComparator
import outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.payment2.PaymentRepository
import paymentflags.CardEncryptionFlag
import prefkeys.PreferenceKeys
import prefstore.PreferenceStore
import profilecache.ProfileCache
import ratingdata.RatingRepository
import ratingerror.RatingUnavailable
import ratingscreen.RatingCategory
import ratingscreen.RatingScreenData
import recovery.RecoveryBlock
import screenparams.AdviewTrackingParams
import screenparams.ScreenParamsProvider
import sessionprefs.SessionPreferences
import sessionstate.SessionStateStore
import sharedutil.ApiErrorMapper
import sharedutil.MainExecutors
import snapshot.SnapshotValue
import storeedit.StoreEditor
import storeflows.StoreFlows
import surfacecallbacks.SurfaceOutputCallback
import surfaceconfig.OutputConfig
import surfaceedge.SurfaceCreation
import surfaceedge.SurfaceEdge
import surfacetransform.TransformInfo
import tasks.QueuedTask
import threading.ThreadChecks
import tostringhelper.ToStringEntry
import trackoutput.ExtractorSink
import trackoutput.TrackSink
import tracking.DomainTracker
import tsreader.TrackIds
import fr.ixvator.usecases.user.GetUserUseCase
import userdata.UserScopeBlock
import userprofile.ProfileService
import valuestate.ValueState

import java.io.BufferedReader
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

class CompositeGateway : ContentInfoImpl, EncoderRegistry, UploadCallback {

    /**
     * Set by every constructor. In the shown code it is read only by toString, whose kind 21
     * branch prints the entry list, and by the kind-only constructor, which checks for 27 to
     * choose between the task-queue layout and the encoder-registry layout.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose meaning depends on the constructor used. Methods cast it without
     * checking, so the slot layout and the methods called must belong to the same role.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot. In several layouts it holds a parent object, a queue, or the remote
     * repository called by the account methods.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third untyped slot. The line reader and the task queue also use it as mutable "current item"
     * state.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Leaves tertiary null. Note the argument order: secondary is passed before primary.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Needs the kind 0 layout: the aB_2 in secondary and the PreferenceStore in tertiary. The
     * domain account type is translated to its remote counterpart and passed to u with the terms
     * flag. A success is wrapped as an AccountCreationCredentialId built from its credentialId,
     * and each of the two remote failures maps to one domain failure.
     */
    suspend fun fetchAccountType(accountType: AccountType2, agreedToTerms: Boolean): Outcome<*, *> {
        val repository = secondary as aB_2
        val remoteType = when (accountType) {
            AccountType2.Business -> RemoteAccountType.Business
            AccountType2.Individual -> RemoteAccountType.Individual
        }
        val result = when (val response = repository.u(remoteType, agreedToTerms)) {
            is Success -> Success(AccountCreationCredentialId(response.value.credentialId))
            is Failure -> Failure(
                when (response.value) {
                    accounttyperemote.RemoteAccountTypeRejected -> accounttype.AccountTypeRejected
                    accounttyperemote.RemoteAccountTypeFailure -> accounttype.AccountTypeFailure
                },
            )
        }
        // The preference update runs only after a mapped success, so a rejected or failed call
        // leaves the store untouched.
        if (result is Success) {
            StoreEditor.edit(tertiary as PreferenceStore, AccountFlagUpdate(2, 22, null))
        }
        return result
    }

    /**
     * The success payload keeps only the returned code. Each of the six remote failure values maps
     * one-to-one to a codecheck failure of the same meaning.
     */
    suspend fun fetchRemoteStatus(requestCode: String, verificationCode: String): Outcome<*, *> {
        return when (val response = (secondary as aB_2).v(requestCode, verificationCode)) {
            is Success -> Success(codecheck.CodeChecked(response.value.code))
            is Failure -> Failure(
                when (response.value) {
                    codecheckremote.RemoteCodeInvalid -> codecheck.CodeInvalid
                    codecheckremote.RemoteCodeExpired -> codecheck.CodeExpired
                    codecheckremote.RemoteCodeTooManyAttempts -> codecheck.CodeTooManyAttempts
                    codecheckremote.RemoteCodeNetwork -> codecheck.CodeNetwork
                    codecheckremote.RemoteCodeAlreadyUsed -> codecheck.CodeAlreadyUsed
                    codecheckremote.RemoteCodeFailure -> codecheck.CodeFailure
                },
            )
        }
    }

    /**
     * The success payload is dropped and replaced by the single LinkChecked value. The five remote
     * failures map one-to-one.
     */
    suspend fun fetchLinkStatus(linkCode: String, resendEmail: String): Outcome<*, *> {
        return when (val response = (secondary as aB_2).w(linkCode, resendEmail)) {
            is Success -> Success(linkcheck.LinkChecked)
            is Failure -> Failure(
                when (response.value) {
                    linkcheckremote.RemoteLinkInvalid -> linkcheck.LinkInvalid
                    linkcheckremote.RemoteLinkExpired -> linkcheck.LinkExpired
                    linkcheckremote.RemoteLinkNetwork -> linkcheck.LinkNetwork
                    linkcheckremote.RemoteLinkAlreadyUsed -> linkcheck.LinkAlreadyUsed
                    linkcheckremote.RemoteLinkFailure -> linkcheck.LinkFailure
                },
            )
        }
    }

    /**
     * Works in two stages. First, remote failures are translated and a success passes through
     * unchanged. Second, the success value is cast to RemoteDetails and its reference must be
     * non-null.
     */
    suspend fun fetchDetails(accountCreationToken: String, userId: String?, email: String?): Outcome<*, *> {
        val response = when (val result = (secondary as aB_2).x(accountCreationToken, userId, email)) {
            is Success -> result
            is Failure -> Failure(
                when (result.value) {
                    accountdetailsremote.RemoteDetailsInvalid -> accountdetails.DetailsInvalid
                    accountdetailsremote.RemoteDetailsExpired -> accountdetails.DetailsExpired
                    accountdetailsremote.RemoteDetailsFailure -> accountdetails.DetailsFailure
                    accountdetailsremote.RemoteDetailsUnavailable -> accountdetails.DetailsUnavailable
                    accountdetailsremote.RemoteDetailsNetwork -> accountdetails.DetailsNetwork
                    accountdetailsremote.RemoteDetailsConflict -> accountdetails.DetailsConflict
                },
            )
        }
        // Any problem in the second stage becomes DetailsFailure instead of an exception. For
        // example, a success whose reference is null makes requireNotNull throw, and the catch
        // turns that into Failure(DetailsFailure).
        return when (response) {
            is Success -> try {
                val details = response.value as accountdetailsremote.RemoteDetails
                Success(accountdetails.DetailsReady(requireNotNull(details.reference)))
            } catch (e: Throwable) {
                Failure(accountdetails.DetailsFailure)
            }
            is Failure -> response
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when the current user has no id. Otherwise
     * the id is handed to a UserScopeBlock run inside coroutineScope, and that block's result is
     * returned.
     */
    suspend fun fetchCurrentUserId(): Any? {
        val id = requireNotNull((primary as GetUserUseCase).invoke().id)
        return coroutineScope(UserScopeBlock(this, id, null))
    }

    /**
     * Needs the kind 8 layout: CardBinResolver in primary, PaymentRepository in secondary and
     * GetUserUseCase in tertiary. Each early exit and each failed result produces an empty list
     * instead of an exception.
     */
    suspend fun fetchCardBrands(clientSecret: String): List<PaymentCardBrand> {
        val paymentRepository = secondary as PaymentRepository
        val binResolver = primary as CardBinResolver
        // Input shorter than six characters makes no call at all. For example, a four-character
        // input returns an empty list immediately.
        if (clientSecret.length < 6) {
            return emptyList()
        }
        val cardBin: String
        // With the flag off, the resolver derives the value locally. With it on, payment keys are
        // fetched and the input is encrypted before the brand lookup.
        if (!CardEncryptionFlag.isEnabled()) {
            cardBin = binResolver.resolve(clientSecret)
        } else {
            val user = (tertiary as GetUserUseCase).invoke()
            // The seller type sent with the key request follows the user's isPro flag.
            val sellerType = if (user.isPro) "business" else "individual"
            val response = paymentRepository.getPaymentKeys("p2p", sellerType).getOrNull() ?: return emptyList()
            val adyenCardEncryptionKey = response.adyenCardEncryptionKey ?: return emptyList()
            cardBin = CardEncryption.encrypt(clientSecret, adyenCardEncryptionKey).getOrDefault("")
        }
        // A failed brand lookup yields an empty list. Each repository brand maps one-to-one to the
        // payment CardBrand, and the result is then ordered by SelectorComparator(10).
        return paymentRepository.getCardBrands(cardBin).getOrDefault(emptyList())
            .map { brand ->
                when (brand) {
                    CardBrand.Visa -> PaymentCardBrand.Visa
                    CardBrand.CB -> PaymentCardBrand.CB
                    CardBrand.Mastercard -> PaymentCardBrand.Mastercard
                }
            }
            .sortedWith(SelectorComparator(10))
    }

    /**
     * Uses the kind 10 layout, where tertiary holds the state value captured at construction. It
     * returns true when this state's value is no longer the same reference, or when this value is
     * unchanged but a parent exists and is itself exhausted. For example, with an unchanged value
     * and no parent it returns false; with an unchanged value and a parent whose value changed it
     * returns true.
     */
    fun isExhausted(): Boolean {
        if ((primary as ValueState<*>).value === tertiary) {
            val parent = secondary as CompositeGateway?
            if (parent == null || !parent.isExhausted()) {
                return false
            }
        }
        return true
    }

    /**
     * Relies on hasNextLine to load the next line into tertiary. Clearing tertiary afterwards is
     * what makes the next hasNextLine call fetch a new line instead of returning this one again.
     */
    @Throws(IOException::class)
    fun nextLine(): String? {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        val line = tertiary as String?
        tertiary = null
        return line
    }

    /**
     * A success drops its payload and becomes TermsAccepted. Each of the three remote failures
     * maps one-to-one.
     */
    suspend fun fetchVerdict(pseudoToken: String, termsVersion: String, email: String): Outcome<*, *> {
        return when (val response = (secondary as aB_2).G(pseudoToken, termsVersion, email)) {
            is Success -> Success(termscheck.TermsAccepted)
            is Failure -> Failure(
                when (response.value) {
                    termscheckremote.RemoteTermsInvalid -> termscheck.TermsInvalid
                    termscheckremote.RemoteTermsNetwork -> termscheck.TermsNetwork
                    termscheckremote.RemoteTermsFailure -> termscheck.TermsFailure
                },
            )
        }
    }

    /**
     * Uses the ParrotReportApiService in secondary (kind 19 layout). The request is built by
     * ParrotEventMapper, and any thrown error is captured as Failure holding the raw throwable.
     */
    suspend fun reportParrotEvent(requestData: ParrotEvent): Outcome<*, *> {
        val result = try {
            val api = secondary as ParrotReportApiService
            api.reportParrotEvent(ParrotEventMapper.toRequest(requestData))
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure) {
            val error = result.value
            // CancellationException is rethrown instead of returned, so cancelling the calling
            // coroutine still stops it rather than producing an ordinary Failure.
            if (error is CancellationException) {
                throw error
            }
        }
        return result
    }

    suspend fun confirmAccount(token: String, code: String, email: String): Outcome<*, *> {
        // The repository takes the first two values in swapped order.
        return when (val response = (secondary as aB_2).L(code, token, email)) {
            is Success -> response
            is Failure -> Failure(
                when (response.value) {
                    confirmationremote.RemoteConfirmationInvalid -> confirmation.ConfirmationInvalid
                    confirmationremote.RemoteConfirmationExpired -> confirmation.ConfirmationExpired
                    confirmationremote.RemoteConfirmationAlreadyDone -> confirmation.ConfirmationAlreadyDone
                    confirmationremote.RemoteConfirmationNetwork -> confirmation.ConfirmationNetwork
                    confirmationremote.RemoteConfirmationFailure -> confirmation.ConfirmationFailure
                },
            )
        }
    }

    /**
     * Only first name, last name and phone number are copied into the remote request. Failures are
     * matched by type with `is`, not by equality, so any instance of each remote failure type maps
     * to the single domain value.
     */
    suspend fun updateProfile(input: profileupdate.ProfileInput, token: String): Outcome<*, *> {
        val repository = secondary as aB_2
        val request = profileupdateremote.ProfileUpdateRequest(input.firstName, input.lastName, input.phoneNumber)
        return when (val response = repository.M(request, token)) {
            is Success -> response
            is Failure -> Failure(
                when (response.value) {
                    is profileupdateremote.RemoteProfileInvalid -> profileupdate.ProfileInvalid
                    is profileupdateremote.RemoteProfileFailure -> profileupdate.ProfileFailure
                },
            )
        }
    }

    /**
     * Uses the kind 18 layout, where tertiary is the mutable base parameter map built by the
     * constructor. The action keys are written into that shared map, so they stay there for later
     * calls.
     */
    suspend fun trackNorroTraSelected(adsCount: Int, similarRequestId: String) {
        val screenAnalyticsParams = (secondary as ScreenParamsProvider).getParams(similarRequestId)
        // Map addition lets the right-hand side win on duplicate keys. The adsCount pair overrides
        // any screen parameter of the same name, and these params in turn override the base map.
        // For example, adsCount 3 makes nb_ads_selected 3 even though the base map holds null for
        // it.
        val params = screenAnalyticsParams + ("nb_ads_selected" to adsCount)
        val baseParams = tertiary as LinkedHashMap<String, Any?>
        baseParams["action"] = "event_cta"
        baseParams["action_value"] = "see_ad"
        (primary as DomainTracker).trackEvent("reco-similar_ads_widget-adview", "vertical", baseParams + params)
    }

    /**
     * The API is called only when both an install id and an access token are present. Otherwise
     * InstallMissingCredentials is returned without any request.
     */
    suspend fun syncInstallCookie(refresh: Boolean): Outcome<*, *> {
        val installId = (secondary as InstallIdStore).getInstallId()
        // For example, an install id of abc gives the cookie value __Secure-Install=abc.
        val cookie = if (installId != null) "__Secure-Install=$installId" else null
        val accessToken = (tertiary as AccessTokenProvider).getAccessToken()
        if (cookie == null || accessToken == null) {
            return Failure(installcookie.InstallMissingCredentials)
        }
        // Of the API's two failure values, unauthorized is kept distinct and the other becomes
        // InstallFailure.
        return when (val result = (primary as InstallCookieApi).registerInstall(cookie, accessToken, refresh)) {
            is Success -> result
            is Failure -> Failure(
                when (result.value) {
                    installcookie.InstallRepoUnauthorized -> installcookie.InstallUnauthorized
                    installcookie.InstallRepoFailure -> installcookie.InstallFailure
                },
            )
        }
    }

    /**
     * Uses the kind 26 layout, with the RealEstateTalviViaApiService in primary. The response body
     * is discarded, and a completed call becomes Success(Unit).
     */
    suspend fun updateTalviViaFields(fields: ArrayList<String>): Outcome<*, *> {
        var response: Outcome<*, *> = try {
            val api = primary as RealEstateTalviViaApiService
            api.updateTalviViaActiveFields(TalviViaActiveFieldsRequest(fields))
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        // Non-cancellation errors are converted to an API error, logged with Unit as the expected
        // response type, and then translated by LongerFormErrors. Cancellation is rethrown so the
        // coroutine still stops.
        if (response is Failure) {
            val error = response.value as Throwable
            if (error is CancellationException) {
                throw error
            }
            val apiError = ApiErrorMapper.toApiError(error)
            ApiErrorLogger.log(apiError, Unit::class)
            response = Failure(LongerFormErrors.toTalviViaError(apiError))
        }
        return response
    }

    /**
     * This setter, setProjectConfig and setUserId fill the three slots that build reads. They can
     * be called in any order before build.
     */
    fun setAttributes(attributes: Map<*, *>?) {
        tertiary = attributes
    }

    fun setProjectConfig(projectConfig: ProjectConfig?) {
        primary = projectConfig
    }

    fun setUserId(userId: String?) {
        secondary = userId
    }

    /**
     * In the encoder-registry layout (kind-only constructor, any kind but 27), primary maps types
     * to object encoders. The same type is removed from the map in secondary, so each type appears
     * in only one of the two maps. Registering a type again replaces its encoder. Returning this
     * allows chained calls.
     */
    override fun register(type: Class<*>, encoder: ObjectEncoding): EncoderRegistry {
        (primary as HashMap<Any, Any>)[type] = encoder
        (secondary as HashMap<Any, Any>).remove(type)
        return this
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * Uses the kind 23 layout: app id in primary, QueuedBatch in secondary, MeasurementService in
     * tertiary. It must run on the service's worker thread and after initialization, as the two
     * checks require before any work.
     */
    override fun onUploadComplete(appId: String?, status: Int, error: Throwable?, response: ByteArray?, headers: Map<*, *>?) {
        val rowId = (secondary as QueuedBatch).rowId
        val service = tertiary as MeasurementService
        val uploadAppId = primary as String?
        service.scheduler().checkOnWorkerThread()
        service.checkInitialized()
        try {
            // A null response is replaced by an empty array, so the failure branch can always
            // decode and slice the body.
            val body = response ?: ByteArray(0)
            // Only status 200 or 204 with no error counts as success. A 200 that arrives with a
            // non-null error is handled as a failed upload.
            if ((status == 200 || status == 204) && error == null) {
                val store = service.database
                MeasurementService.ensureRegistered(store)
                store.deleteQueuedBatch(rowId)
                service.logger().verbose.log(uploadAppId, status, "Successfully uploaded batch from upload queue. appId, status")
                val networkMonitor = service.networkMonitor
                MeasurementService.ensureRegistered(networkMonitor)
                // After a success, another upload for the same app id starts at once only when the
                // network is connected and more batches are queued. In every other case the next
                // upload is merely scheduled.
                if (networkMonitor.isConnected()) {
                    val queueStore = service.database
                    MeasurementService.ensureRegistered(queueStore)
                    if (queueStore.hasQueuedBatches(uploadAppId)) {
                        service.uploadPending(uploadAppId)
                        return
                    }
                }
                service.scheduleNextUpload()
                return
            }
            val text = String(body, StandardCharsets.UTF_8)
            // At most 32 characters of the body are logged. For example, a 100-character body logs
            // its first 32, and a 10-character body logs all 10. The body is used only when no
            // error object was given.
            val snippet = text.substring(0, minOf(32, text.length))
            service.logger().warn.logWithArgs(
                "Network upload failed. Will retry later. appId, status, error",
                uploadAppId,
                status,
                error ?: snippet,
            )
            val store = service.database
            MeasurementService.ensureRegistered(store)
            // A failed batch is marked, not deleted, so it stays in the queue for the scheduled
            // retry.
            store.markBatchFailed(rowId)
            service.scheduleNextUpload()
        } finally {
            // Runs after every path, including the early returns above, so the uploading flag is
            // always cleared and queued work is always processed again.
            service.isUploading = false
            service.processPendingQueue()
        }
    }

    /**
     * Together with getLinkUri and getDescription, this reads the content-info slots directly:
     * content URI in primary, description in secondary, link URI in tertiary.
     */
    override fun getContentUri(): Uri? {
        return primary as Uri?
    }

    override fun requestPermission() {}

    override fun getLinkUri(): Uri? {
        return tertiary as Uri?
    }

    /**
     * Uses the kind 27 layout: single-thread executor in primary, task deque in secondary. Tasks
     * leave the head of the deque in FIFO order. The polled task, or null when the deque is empty,
     * is stored in tertiary as the current task.
     */
    fun scheduleNext() {
        val task = (secondary as ArrayDeque<*>).poll() as QueuedTask?
        tertiary = task
        if (task != null) {
            task.executeOnExecutor(primary as ThreadPoolExecutor)
        }
    }

    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    /**
     * The trailing zero is passed as given. The three slots supply project config, user id and
     * attributes, any of which may still be null.
     */
    fun build(): UserDecisionContext {
        return UserDecisionContext(primary as ProjectConfig?, secondary as String?, tertiary as Map<*, *>?, 0)
    }

    /**
     * The nine-byte minimum covers the two four-byte ints and the one byte read next. These nine
     * bytes are consumed even when the values do not match. Only a match hands the timestamp and
     * the remaining data to the object in tertiary, set up by the kind 1 constructor.
     */
    fun consume(timeUs: Long, data: ByteReader) {
        if (data.bytesLeft() >= 9) {
            val userDataStartCode = data.readInt()
            val userDataIdentifier = data.readInt()
            val userDataTypeCode = data.readUnsignedByte()
            // 0x1B2 user data start code, "GA94" identifier and caption data type code
            if (userDataStartCode == 434 && userDataIdentifier == 1195456820 && userDataTypeCode == 3) {
                (tertiary as androidx.recyclerview.widget.b).a(timeUs, data)
            }
        }
    }

    /**
     * Must run on the main thread, and each output edge accepts a consumer only once. The camera
     * from secondary is included in the transform only when the input edge has a camera transform.
     */
    fun linkSurfaceOutput(input: SurfaceEdge, entry: Map.Entry<*, *>) {
        val output = entry.value as SurfaceEdge
        val config = entry.key as OutputConfig
        val size = input.streamSpec.resolution
        val cropRect = config.cropRect
        val camera = if (input.hasCameraTransform) secondary as androidx.camera.core.impl.A_2? else null
        val rotationDegrees = config.rotationDegrees
        val mirroring = config.mirroring
        val transformInfo = TransformInfo(size, cropRect, camera, rotationDegrees, mirroring)
        val format = config.format
        ThreadChecks.checkMainThread()
        output.checkNotClosed()
        // consumerLinked must still be false for the check to pass. It is set to true right
        // afterwards, so a second link attempt on the same output fails the check.
        StateChecks.check("Consumer can only be linked once.", !output.consumerLinked)
        output.consumerLinked = true
        val surfaceProvider = output.surfaceProvider
        // Surface creation is chained asynchronously on the main-thread executor. The listener
        // added below delivers the future's outcome to a SurfaceOutputCallback that refers back to
        // this instance.
        val future = FutureChains.transformAsync(
            surfaceProvider.createSurfaceFuture(),
            SurfaceCreation(output, surfaceProvider, format, transformInfo, null),
            MainExecutors.mainThreadExecutor(),
        )
        val callback = SurfaceOutputCallback(this, output, false, 1)
        val executor = MainExecutors.mainThreadExecutor()
        future.addListener(CallbackListener(0, future, callback), executor)
    }

    /**
     * Uses the kind 1 layout: formats list in primary, sink array of the same size in secondary.
     * One track is created per format, and each output is stored at the same index as its format.
     */
    fun createTracks(extractorOutput: ExtractorSink, idGenerator: TrackIds) {
        val outputs = secondary as Array<TrackSink?>
        for (i in outputs.indices) {
            idGenerator.generateNewId()
            idGenerator.ensureInitialized()
            val output = extractorOutput.track(idGenerator.trackId, 3)
            val channelFormat = (primary as List<*>)[i] as androidx.media3.common.b
            val mimeType = channelFormat.n
            // Only the two CEA caption MIME strings are accepted. Any other MIME type fails the
            // argument check before a format is built or written.
            val isCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Checks.checkArgument("Invalid closed caption MIME type provided: $mimeType", isCaption)
            val builder = FormatBuilder()
            idGenerator.ensureInitialized()
            builder.id = idGenerator.formatId
            builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t")
            builder.sampleMimeType = MimeTypeUtil.normalize(mimeType)
            builder.selectionFlags = channelFormat.e
            builder.language = channelFormat.d
            builder.accessibilityChannel = channelFormat.K
            builder.initializationData = channelFormat.q
            FormatWriter.writeTo(builder, output)
            outputs[i] = output
        }
    }

    /**
     * A success becomes the single EmailChecked value. The three remote failures map one-to-one.
     */
    suspend fun sendEmail(email: String, token: String, source: String): Outcome<*, *> {
        return when (val response = (secondary as aB_2).g(email, token, source)) {
            is Success -> Success(emailcheck.EmailChecked)
            is Failure -> Failure(
                when (response.value) {
                    emailcheckremote.RemoteEmailInvalid -> emailcheck.EmailInvalid
                    emailcheckremote.RemoteEmailNetwork -> emailcheck.EmailNetwork
                    emailcheckremote.RemoteEmailFailure -> emailcheck.EmailFailure
                },
            )
        }
    }

    /**
     * Only the first emitted preferences snapshot is read. A missing is_linking_account key counts
     * as false before the token is passed to the completer in primary (kind 0 layout).
     */
    suspend fun completeAccountCreation(token: String): Any? {
        val preferences = StoreFlows.preferences(tertiary as PreferenceStore).first()
        val isLinkingAccount = preferences.get(PreferenceKeys.booleanKey("is_linking_account")) as Boolean? ?: false
        return (primary as AccountCreationCompleter).complete(token, isLinkingAccount)
    }

    /**
     * Questions are scanned in repository order, and the first one whose associated key matches is
     * returned. If none match, the result is null.
     */
    suspend fun findQuestion(associatedKey: String): Any? {
        val questions = (secondary as DynamicFormQuestionsRepository).getQuestions()
        for (question in questions) {
            if ((question as QuestionState).question.associatedKey == associatedKey) {
                return question
            }
        }
        return null
    }

    /**
     * Collects every matching question in repository order. If none match, the list is empty,
     * never null.
     */
    suspend fun findQuestions(associatedKey: String): ArrayList<Any?> {
        val questions = (secondary as DynamicFormQuestionsRepository).getQuestions()
        val matching = ArrayList<Any?>()
        for (question in questions) {
            if ((question as QuestionState).question.associatedKey == associatedKey) {
                matching.add(question)
            }
        }
        return matching
    }

    /**
     * Works in two stages: the API call with failures mapped through LongerFormErrors, then
     * conversion of the response. A conversion error becomes UnknownError wrapping the throwable,
     * not a mapped API error.
     */
    suspend fun fetchTalviViaActiveFields(): Outcome<*, *> {
        var response: Outcome<*, *> = try {
            Success((primary as RealEstateTalviViaApiService).getTalviViaActiveFields())
        } catch (e: Throwable) {
            Failure(e)
        }
        if (response is Failure) {
            val error = response.value as Throwable
            if (error is CancellationException) {
                throw error
            }
            val apiError = ApiErrorMapper.toApiError(error)
            ApiErrorLogger.log(apiError, TalviViaActiveFieldsResponse::class)
            response = Failure(LongerFormErrors.toTalviViaError(apiError))
        }
        if (response is Success) {
            val value = response.value
            response = try {
                val activeFields = value as TalviViaActiveFieldsResponse
                Success(TalviViaActiveFields(activeFields.canEditTalviViaFields, activeFields.fieldIds))
            } catch (e: Throwable) {
                Failure(e)
            }
            if (response is Failure) {
                response = Failure(UnknownError(response.value as Throwable))
            }
        }
        return response
    }

    /**
     * Uses the kind 29 layout. Every question from the repository is combined with all stored
     * answers by the AnswerMapper; mapStepAnswers does the same for one step's questions.
     */
    suspend fun mapAnswers(): Any? {
        val questions = (secondary as DynamicFormQuestionsRepository).getQuestions()
        val mapper = tertiary as AnswerMapper
        val answers = (primary as DepositAnswersRepository).getAnswers()
        return mapper.map(questions, answers)
    }

    /**
     * Uses the kind 26 layout. Because the categoryId conversion runs inside the try, a
     * non-numeric id throws NumberFormatException and is handled like a failed API call.
     */
    suspend fun mapDepositAnswers(f: TalviViaRequest2): Outcome<*, *> {
        var response: Outcome<*, *> = try {
            val api = primary as RealEstateTalviViaApiService
            val request = TalviViaRequest(f.adOwnerId, f.categoryId.toInt(), f.adType, f.leaseType, f.isPro, f.newSellerType)
            Success(api.getContactProperties(request))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (response is Failure) {
            val error = response.value as Throwable
            if (error is CancellationException) {
                throw error
            }
            val apiError = ApiErrorMapper.toApiError(error)
            ApiErrorLogger.log(apiError, TalviViaResponse::class)
            response = Failure(LongerFormErrors.toTalviViaError(apiError))
        }
        if (response !is Success) {
            return response
        }
        val value = response.value
        val mapped = try {
            val contact = (value as TalviViaResponse).contact
            // A missing contact or field list gives an empty success list. Only ids in the
            // constructor's key list get a stored value. For example, a field with id funding
            // takes the first value from its preference flow, or null if the flow ends without a
            // value, while any other id gets null.
            val contactFields = contact?.fields ?: emptyList()
            Success(
                contactFields.map { field ->
                    val id = field.id
                    val existingValue = if ((secondary as List<*>).contains(id)) {
                        StoreFlows.fieldValue(tertiary as PreferenceStore, TalviViaFieldKey(id)).firstOrNull()
                    } else {
                        null
                    }
                    TalviViaField(id, existingValue)
                },
            )
        } catch (e: Throwable) {
            // firstOrNull suspends inside this try, so cancellation must be rethrown here rather
            // than wrapped as UnknownError.
            if (e is CancellationException) {
                throw e
            }
            Failure(e)
        }
        return when (mapped) {
            is Success -> mapped
            is Failure -> Failure(UnknownError(mapped.value))
        }
    }

    suspend fun mapStepAnswers(f: Step): Any? {
        val questions = (secondary as DynamicFormQuestionsRepository).getQuestionsForStep(f)
        val mapper = tertiary as AnswerMapper
        val answers = (primary as DepositAnswersRepository).getAnswers()
        return mapper.map(questions, answers)
    }

    override fun toString(): String {
        // Only kind 21 prints the entry list; every other kind falls back to the default toString.
        when (kind) {
            21 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String?)
                builder.append('{')
                // The entry held at construction is a sentinel head, so printing starts at its
                // next entry. For example, a class name of Event with entry values a and b prints
                // Event{a, b}, and a null value prints as null.
                var entry = (secondary as ToStringEntry).next as ToStringEntry?
                var separator = ""
                while (entry != null) {
                    val value = entry.value as EventParam?
                    builder.append(separator)
                    if (value != null && EventParam::class.java.isArray) {
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.next as ToStringEntry?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Uses the kind 19 layout: ParrotApiService in primary, GetUserUseCase in tertiary. The user
     * lookup sits inside the try, so its failure is returned as Failure like an API error.
     */
    suspend fun fetchKeywordCompletion(paymentMethodId: String, parrotSlug: ArrayList<CategorizedKeyword>): Outcome<*, *> {
        val response = try {
            val api = primary as ParrotApiService
            val keywordsApi = parrotSlug.map { CategorizedKeywordApi(it.category, it.keyword) }
            val user = (tertiary as GetUserUseCase).invoke()
            Success(api.getKeywordCompletion(ParrotRequest(paymentMethodId, keywordsApi, user.id)))
        } catch (e: Throwable) {
            Failure(e)
        }
        val result = when (response) {
            is Success -> {
                val searchCompletionResponse = response.value
                Success(
                    KeywordCompletion(
                        searchCompletionResponse.suggestions?.map { suggestionApi ->
                            Suggestion(suggestionApi.categoryId, suggestionApi.text, suggestionApi.type)
                        } ?: emptyList(),
                        searchCompletionResponse.parrotId,
                    ),
                )
            }
            is Failure -> response
        }
        // Cancellation caught above is rethrown here. Every other error stays a Failure holding
        // the raw throwable.
        if (result is Failure) {
            val error = result.value
            if (error is CancellationException) {
                throw error
            }
        }
        return result
    }

    /**
     * Both rating fetches use the RatingRepository in tertiary (kind 12 layout) and pass its
     * outcome to buildRatingResult.
     */
    suspend fun fetchRatingFlow(f: String): Any? {
        val result = (tertiary as RatingRepository).getRatingFlow(f)
        return buildRatingResult(result)
    }

    suspend fun fetchRatingFlowForCategory(f: String, categoryId: String): Any? {
        val result = (tertiary as RatingRepository).getRatingFlowByIds(f, categoryId)
        return buildRatingResult(result)
    }

    /**
     * Needs CategoryRepository in primary and GetUserUseCase in secondary. Any failure becomes
     * RatingUnavailable and the original cause is dropped.
     */
    suspend fun buildRatingResult(f: Outcome<*, *>): Outcome<*, *> {
        val categoryRepository = primary as CategoryRepository
        return when (f) {
            is Success -> {
                val ratingFlow = f.value as RatingFlow
                val category = categoryRepository.getCategory(ratingFlow.categoryId.toString())
                val isPart = (secondary as GetUserUseCase).invoke().isPart
                val categoryId = category?.id
                // The parent is looked up only when the category was found.
                val parentId = if (categoryId != null) {
                    categoryRepository.getParentCategory(categoryId)?.id
                } else {
                    null
                }
                val labelCategoryId = category?.id
                // The label comes from a second lookup of the same category id and falls back to
                // an empty label when either lookup finds nothing.
                val label = (
                    if (labelCategoryId != null) {
                        categoryRepository.getCategory(labelCategoryId)?.label
                    } else {
                        null
                    }
                    ) ?: ""
                val id = category?.id
                // The category and parent ids are parsed as ints only when both were found. For
                // example, category "10" with parent "2" gives RatingCategory(label, 2, 10).
                // Otherwise the parent is null and the flow's own categoryId is used.
                val data = if (parentId != null && id != null) {
                    matchRatingFlow(ratingFlow, RatingCategory(label, parentId.toInt(), id.toInt()), isPart)
                } else {
                    matchRatingFlow(ratingFlow, RatingCategory(label, null, ratingFlow.categoryId), isPart)
                }
                Success(data)
            }
            is Failure -> Failure(RatingUnavailable)
        }
    }

    fun getTypeface(): Typeface {
        return tertiary as Typeface
    }

    /**
     * Uses the line-reader layout: BufferedReader in primary, pending deque in secondary, current
     * line in tertiary. Calling it repeatedly without nextLine consumes nothing further.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        val pending = secondary as ArrayDeque<String>
        if (tertiary as String? == null) {
            // Lines pushed into the deque take priority over the reader and are returned as
            // stored, without trimming.
            if (!pending.isEmpty()) {
                val queued: String = pending.poll()
                tertiary = queued
                return true
            }
            var line: String
            do {
                val read = (primary as BufferedReader).readLine()
                tertiary = read
                if (read == null) {
                    return false
                }
                // Lines read from the reader are trimmed of characters up to the space, and blank
                // results are skipped. For example, the lines "  " then " foo " yield foo. End of
                // input returns false with tertiary left null.
                line = read.trim { it <= ' ' }
                tertiary = line
            } while (line.isEmpty())
        }
        return true
    }

    /**
     * Leaves all three slots null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 27 builds the task-queue layout used by scheduleNext. Any other kind builds the
     * encoder-registry layout used by register.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            27 -> {
                secondary = ArrayDeque<Any>()
                tertiary = null
                val queue = LinkedBlockingQueue<Runnable>()
                // Core and maximum pool size are both 1 with an unbounded queue, so queued tasks
                // run one at a time.
                primary = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            else -> {
                primary = HashMap<Any, Any>()
                secondary = HashMap<Any, Any>()
                // Types that were never registered fall back to this default encoder.
                tertiary = FallbackEncoder.DEFAULT
            }
        }
    }

    /**
     * Slot layout for onUploadComplete, with kind 23.
     */
    constructor(service: MeasurementService?, appId: String?, batch: QueuedBatch?) {
        kind = 23
        primary = appId
        secondary = batch
        tertiary = service
    }

    constructor(adOptionsNavigator: Navigator, obveNexNavigator: Navigator, surveyNavigator: Navigator) {
        kind = 25
        primary = adOptionsNavigator
        secondary = obveNexNavigator
        tertiary = surveyNavigator
    }

    constructor(domainTracker: DomainTracker, getUser: GetUserUseCase, unconfinedScope: CoroutineScope) {
        kind = 16
        primary = domainTracker
        secondary = getUser
        tertiary = unconfinedScope
    }

    constructor(domainTracker: DomainTracker, screenParamsProvider: ScreenParamsProvider?, scope: CoroutineScope) {
        kind = 20
        primary = domainTracker
        secondary = screenParamsProvider
        tertiary = scope
    }

    constructor(categoryRepository: CategoryRepository?, getUser: GetUserUseCase, ratingRepository: RatingRepository?) {
        kind = 12
        primary = categoryRepository
        secondary = getUser
        tertiary = ratingRepository
    }

    constructor(parrotApiService: ParrotApiService?, parrotReportApiService: ParrotReportApiService?, getUser: GetUserUseCase) {
        kind = 19
        primary = parrotApiService
        secondary = parrotReportApiService
        tertiary = getUser
    }

    constructor(binResolver: CardBinResolver?, paymentRepository: PaymentRepository?, getUser: GetUserUseCase) {
        kind = 8
        primary = binResolver
        secondary = paymentRepository
        tertiary = getUser
    }

    constructor(getUser: GetUserUseCase, profileService: ProfileService?, profileCache: ProfileCache?) {
        kind = 13
        primary = getUser
        secondary = profileService
        tertiary = profileCache
    }

    constructor(
        depositAnswersRepository: DepositAnswersRepository,
        dynamicFormQuestionsRepository: DynamicFormQuestionsRepository,
        answerMapper: AnswerMapper?,
    ) {
        kind = 29
        primary = depositAnswersRepository
        secondary = dynamicFormQuestionsRepository
        tertiary = answerMapper
    }

    /**
     * The emit and recovery blocks receive this instance while primary and secondary are already
     * set. The combined flow is mapped, bound to the given dispatcher with flowOn, and stored in
     * tertiary.
     */
    constructor(
        sessionStateStore: SessionStateStore?,
        sessionPreferences: SessionPreferences?,
        defaultDispatcher: CoroutineDispatcher,
    ) {
        kind = 6
        primary = sessionStateStore
        secondary = sessionPreferences
        val source = SourceFlow(l(EmitBlock(3, null, this)), 1)
        val recovery = RecoveryBlock(11, null, this)
        val combined = J_2(0, source, recovery)
        tertiary = t_2.n(MappedFlow(combined, 9)).flowOn(defaultDispatcher)
    }

    constructor(api: RealEstateTalviViaApiService?, dataStore: PreferenceStore) {
        kind = 26
        primary = api
        tertiary = dataStore
        // These keys are the only contact fields for which mapDepositAnswers reads a stored value.
        secondary = listOf("funding", "project_deadline", "purchase_search_type")
    }

    constructor(tracker: DomainTracker, screenParamsProvider: ScreenParamsProvider?) {
        kind = 18
        primary = tracker
        secondary = screenParamsProvider
        // AdviewTrackingParams entries are added after these defaults, so they override any shared
        // key. The result is copied into a mutable map because trackNorroTraSelected writes into
        // it.
        val params = mapOf("project_name" to "similar_ads", "nb_ads_selected" to null, "step_name" to "adview")
        tertiary = (params + AdviewTrackingParams.params).toMutableMap()
    }

    constructor(formats: List<*>) {
        kind = 1
        primary = formats
        // The sink array starts full of nulls and is filled by createTracks, one entry per format.
        secondary = arrayOfNulls<TrackSink>(formats.size)
        val seiQueue = androidx.recyclerview.widget.b(SeiCallback(10, this))
        tertiary = seiQueue
        seiQueue.p(3)
    }

    constructor(backHandler: BackHandler?, view: View?) {
        kind = 7
        val sdkInt = Build.VERSION.SDK_INT
        // Picks the delegate by platform level. For example, API 34 or above gets
        // Api34BackDelegate, API 33 gets Api33BackDelegate, and anything lower gets null.
        primary = if (sdkInt >= 34) Api34BackDelegate() else if (sdkInt >= 33) Api33BackDelegate() else null
        secondary = backHandler
        tertiary = view
    }

    constructor(repository: aB_2?, datastore: PreferenceStore, completer: AccountCreationCompleter?) {
        kind = 0
        primary = completer
        secondary = repository
        tertiary = datastore
    }

    /**
     * Layout used by getInstance. The DaylightState starts fresh for each instance.
     */
    constructor(context: Context?, locationManager: LocationManager?) {
        kind = 24
        tertiary = DaylightState()
        primary = context
        secondary = locationManager
    }

    /**
     * The same sentinel entry starts out as both the head in secondary and the entry kept in
     * tertiary.
     */
    constructor(className: String?) {
        kind = 21
        val head = ToStringEntry()
        secondary = head
        tertiary = head
        primary = className
    }

    constructor(state: SnapshotValue<*>, parent: CompositeGateway?) {
        kind = 10
        primary = state
        secondary = parent
        // The value captured here is the reference that isExhausted compares against.
        tertiary = state.value
    }

    constructor(audioTrack: AudioTrack, capabilitiesWatcher: CapabilitiesWatcher?) {
        kind = 2
        primary = audioTrack
        secondary = capabilitiesWatcher
        tertiary = RoutingChangeListener(this)
        // The routing listener is registered with a Handler on the calling thread's Looper.
        // Looper.myLooper returns null on a thread without a Looper, so the non-null assertion
        // throws there.
        val handler = Handler(Looper.myLooper()!!)
        audioTrack.addOnRoutingChangedListener(tertiary as RoutingChangeListener, handler)
    }

    companion object {
        @JvmField
        var instance: CompositeGateway? = null

        @JvmStatic
        fun matchRatingFlow(ratingFlow: RatingFlow, category: RatingCategory?, isPart: Boolean): RatingScreenData {
            return RatingScreenData(
                category,
                ratingFlow.ratedUserPseudo!!,
                ratingFlow.adTitle!!,
                ratingFlow.trustFeedbackToken!!,
                isPart,
                ratingFlow.ratedUserId!!,
                ratingFlow.itemType!!,
                ratingFlow.externalProvider!!,
            )
        }

        @JvmStatic
        fun getInstance(context: Context): CompositeGateway? {
            if (instance == null) {
                val applicationContext = context.applicationContext
                instance = CompositeGateway(
                    applicationContext,
                    applicationContext.getSystemService("location") as LocationManager?,
                )
            }
            return instance
        }
    }
}
