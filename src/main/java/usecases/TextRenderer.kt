/*
 * Packs a set of unrelated use cases into one class: each constructor fixes `kind` and stores two
 * dependencies in `primary` and `secondary`, and each method casts those fields back to the types
 * it needs. A method only works on an instance built by the constructor that stored those types;
 * any other pairing fails with a ClassCastException at the first cast. The address checks share
 * `hasMinLength` and `toValidationResult`, and `validateAddressFields` chains them. The remote
 * fetches turn thrown errors into `Failure` values, rethrow coroutine cancellation, log through
 * `ApiErrorLogger` and map to feature-specific errors. `submitAd` hands error bodies to
 * `toLorbeNixResult`, `checkProAccess` relies on `isCategoryAllowed`, and `buildTitleState` builds
 * on `loadPriceLabelIds`.
 */
package usecases

import adoptionprices.AdOptionPrice
import adoptionprices.AdOptionsGroup
import adoptionprices.AdOptionsPriceGrid
import ad.options.models.AdOptionsPrices
import adoptionprices.Bounds
import adoptionprices.OptionPrice
import adoptionsrepository.PricesRepository
import adoptionsrequest.PricesRequest
import address.AddressInputType
import lorbenix.LorbeNixError
import lorbenix.LorbeNixFailure
import lorbenix.LorbeNixSuccess
import lorbenix.FieldError
import lorbenix.ShippingError
import lorbenix.UnknownSubmitError
import lorbenix.ValidationError
import android.app.Dialog
import android.content.Context
import android.media.MediaCodec
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import androidx.camera.core.CameraUnavailableException
import androidx.fragment.app.Fragment
import apierror.ApiError
import apierror.HttpApiError
import authapi.ChallengeRedirectResponse
import authchallenge.AuthChallenge
import authchallenge.ChallengeBadRequest
import authchallenge.ChallengeForbidden
import authchallenge.ChallengeNetworkError
import authchallenge.ChallengeTechnicalError
import authchallenge.ChallengeUnauthorized
import authentication.AuthenticationRepository
import autherrors.AuthApiError
import autherrors.BadRequestError
import autherrors.ForbiddenError
import autherrors.NetworkError
import autherrors.TechnicalError
import autherrors.UnauthorizedError
import app.category.repository.CategoryRepository
import com.google.android.gms.internal.ads.aB_2
import com.google.android.gms.internal.measurement.S_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import common.LorbeNixStep
import common.ThrowableMapper
import common.UriQuery
import config.Configuration
import country.DefaultCountry
import deposit.DynamicFormQuestionsRepository
import deposit.EditAdStep
import deposit.NewAdStep
import deposit.ProlongAdStep
import depositanswers.DepositAnswersRepository
import dynamicform.AnswerCondition
import dynamicform.ChoiceFormat
import dynamicform.DefaultFormat
import dynamicform.DependentChoiceFormat
import dynamicform.Option
import dynamicform.OptionGroup
import dynamicform.TextFormat
import dynamicform.UnitFormat
import errorlogging.ApiErrorLogger
import featureflags.DepositFlags
import featureflags.FlagRegistry
import featureflags.ProCategoryFlags
import fr.ixvator.core.Price
import fr.ixvator.core.TaxMode
import fr.ixvator.core.User
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixClassifiedData
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswerValues
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.usecases.LorbeNixException
import fr.ixvator.features.adoptions.cart.AdOptionsCartArgs
import fr.ixvator.libraries.p2psellerfees.ApiService
import fr.ixvator.libraries.p2psellerfees.responses.SellerFeesFromCategoryResponse
import fr.ixvator.repositories.obvenex.api.classifieds.ZalraRixClassifiedApiService
import fr.ixvator.repositories.obvenex.api.classifieds.entities.LorbeNixErrorResponse
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase
import fr.ixvator.repositories.pelrotix.TransactionsApiService
import fr.ixvator.repositories.pelrotix.entities.PurchaseDetailsMapper
import fr.ixvator.repositories.pelrotix.entities.SortOrder
import fr.ixvator.repositories.pelrotix.entities.TransactionMappers
import fr.ixvator.repositories.pelrotix.entities.TransactionsErrorResponse
import fr.ixvator.repositories.pelrotix.entities.UserKind
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import keyedvalues.KeyedValueRepository
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import labels.TitleState
import logging.ErrorReporter
import navigation.ConversationNavigator
import phone.PhoneNumberChecker
import preferencekeys.PreferenceKeys
import preferences.DataStoreReader
import pricing.PriceChecks
import procategories.ProCategories
import profile.ProfileRepository
import realtime.RealTimeRepository
import app.outcome.Outcome.Failure
import resultof.ResultOf
import resultof.ResultOfExtensions
import app.outcome.Outcome.Success
import sellerfeeerrors.SellerFeesBadRequest
import sellerfeeerrors.SellerFeesCategoryNotFound
import sellerfeeerrors.SellerFeesHttpError
import sellerfeeerrors.SellerFeesUnknownError
import sellerfeemapping.FeeMapper
import sellerfees.BaseSellerFee
import sellerfees.NoSellerFee
import sellerfees.SpecialSellerFee
import sessions.SessionHandler
import tracking.DomainTracker
import fr.ixvator.usecases.user.GetUserUseCase
import utils.StringHelpers
import utils.TextChecks
import validation.Invalid
import validation.Valid
import validation.ValidationResult
import zipcode.ZipCodeValidator

// Holds the dependencies of several small use cases; [kind] tells which one an instance serves.
class TextRenderer : jg0.k0_2, mf.a_2<Any?, Any?>, I.c_2<Void?>, y3.e_2, mf.f_2<Any?, Any?> {

    /**
     * Set once per instance by a constructor. Only `checkProAccess` (8 against any other value)
     * and the `kind`-only constructor (20 against any other value) branch on it; the other methods
     * rely on the caller having built the right instance.
     */
    val kind: Int
    /**
     * Untyped slot for the first dependency; methods cast it to the type they expect, such as
     * Mutex, GetUserUseCase or an API service.
     */
    var primary: Any? = null
    /**
     * Untyped slot for the second dependency; `setPrimaryColor` also overwrites it with a colour
     * int.
     */
    var secondary: Any? = null

    /**
     * Takes `secondary` before `primary`, which is the reverse of the order in the next
     * constructor; both store the given `kind` as it is.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(primary: Any?, secondary: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves `primary` and `secondary` null, so every method that casts them would fail on this
     * instance.
     */
    constructor(flag: Boolean) {
        this.kind = 20
    }

    constructor(scope: CoroutineScope, sessionHandler: SessionHandler?) {
        this.kind = 18
        this.primary = scope
        this.secondary = sessionHandler
    }

    constructor(addressInput: String, type: AddressInputType) {
        this.kind = 4
        this.primary = addressInput
        this.secondary = type
    }

    constructor(args: AdOptionsCartArgs?, domainTracker: DomainTracker) {
        this.kind = 9
        this.primary = args
        this.secondary = domainTracker
    }

    constructor(phoneNumberChecker: PhoneNumberChecker, defaultCountry: DefaultCountry) {
        this.kind = 27
        this.primary = phoneNumberChecker
        this.secondary = defaultCountry
    }

    /**
     * Any kind other than 20 gets a fresh Mutex and an empty list, which back
     * `containsItemSuspend`, `addItemSuspend` and `removeItemSuspend`.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {}
            else -> {
                this.primary = Mutex()
                this.secondary = ArrayList<String>()
            }
        }
    }

    constructor(apiService: ApiService?, feeMapper: FeeMapper) {
        this.kind = 1
        this.primary = apiService
        this.secondary = feeMapper
    }

    constructor(getUser: GetUserUseCase, categoryRepository: CategoryRepository?) {
        this.kind = 8
        this.primary = getUser
        this.secondary = categoryRepository
    }

    constructor(database: MessagingDatabase, coroutineScope: CoroutineScope) {
        this.kind = 7
        this.primary = database
        this.secondary = coroutineScope
    }

    constructor(configuration: Configuration, authenticationRepository: AuthenticationRepository?) {
        this.kind = 11
        this.primary = configuration
        this.secondary = authenticationRepository
    }

    constructor(getUser: GetUserUseCase, pricesRepository: PricesRepository?) {
        this.kind = 17
        this.primary = getUser
        this.secondary = pricesRepository
    }

    constructor(repository: KeyedValueRepository?, dataStore: V2.f_2) {
        this.kind = 15
        this.primary = repository
        this.secondary = dataStore
    }

    constructor(realTimeRepository: RealTimeRepository, getUser: GetUserUseCase) {
        this.kind = 13
        this.primary = realTimeRepository
        this.secondary = getUser
    }

    constructor(apiService: ZalraRixClassifiedApiService?, json: Json) {
        this.kind = 14
        this.primary = apiService
        this.secondary = json
    }

    constructor(getUser: GetUserUseCase, profileRepository: ProfileRepository?) {
        this.kind = 5
        this.primary = getUser
        this.secondary = profileRepository
    }

    constructor(apiService: TransactionsApiService?, json: Json) {
        this.kind = 25
        this.primary = apiService
        this.secondary = json
    }

    constructor(
        dynamicFormQuestionsRepository: DynamicFormQuestionsRepository,
        depositAnswersRepository: DepositAnswersRepository
    ) {
        this.kind = 21
        this.primary = dynamicFormQuestionsRepository
        this.secondary = depositAnswersRepository
    }

    constructor(fragment: Fragment, conversationNavigator: ConversationNavigator) {
        this.kind = 10
        this.primary = fragment
        this.secondary = conversationNavigator
    }

    @Throws(CameraUnavailableException::class)
    constructor(context: Context, cameraManager: Any?, cameraIds: LinkedHashSet<String>) {
        // Builds one `app.adoptions.login.N_2` per camera id, and each of them shares the single
        // `pp.h_2` coordinator kept in `secondary`.
        this.kind = 23
        val coordinator = pp.h_2(0)
        this.primary = HashMap<String, app.adoptions.login.N_2>()
        this.secondary = coordinator
        // Reuses `cameraManager` when it already has type `y.q_2`; otherwise obtains one through
        // `y.q_2.a` from the context.
        val manager = if (cameraManager is y.q_2) cameraManager else y.q_2.a(context, G.d_2.f())
        // The ids come from a LinkedHashSet, so each id gets exactly one map entry, created in
        // insertion order.
        for (cameraId in cameraIds) {
            (primary as HashMap<String, app.adoptions.login.N_2>)[cameraId] = app.adoptions.login.N_2(context, cameraId, manager, secondary as pp.h_2)
        }
    }

    constructor(context: Context) {
        this.kind = 26
        val config = L0.c0_2()
        this.primary = context.applicationContext
        this.secondary = config
    }

    constructor(serializerFactory: (KClass<Any>, List<KType>) -> KSerializer<Any>?) {
        // The factory in `primary` is called at most once per successful cache fill in `a`, and
        // `secondary` holds the per-class cache that `a` fills.
        this.kind = 2
        this.primary = serializerFactory
        this.secondary = ConcurrentHashMap<Class<*>, jg0.j0_2>()
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo?) {
        this.kind = 29
        this.primary = cryptoInfo
        // `secondary` starts as a fresh `Pattern(0, 0)`, separate from the given CryptoInfo.
        this.secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(source: gg.T_2?, values: IntArray?) {
        this.kind = 24
        this.primary = gg.E_2.k(source)
        this.secondary = values
    }

    companion object {
        @JvmStatic
        fun toLorbeNixResult(errorResponse: LorbeNixErrorResponse, step: LorbeNixStep): LorbeNixFailure {
            val firstDetail = errorResponse.details.firstOrNull()
            val errorCode: LorbeNixError = if (
                DepositFlags.SHIPPING_ERROR.isEnabled() && step !is NewAdStep && firstDetail?.fieldName == "shipping"
            ) {
                ShippingError
            } else {
                // An empty details list makes `firstDetail` null, so the result is a
                // ValidationError that has no field errors.
                val details = errorResponse.details.map { detail ->
                    FieldError(detail.fieldName, detail.message)
                }
                ValidationError(errorResponse.status, details)
            }
            return LorbeNixFailure(errorCode)
        }

        @JvmStatic
        fun validateLength(value: String): ValidationResult {
            // Uses its own code 5 for a failed zip code, unlike the code 2 that
            // `toValidationResult` gives the other fields.
            return if (ZipCodeValidator.isValid(value)) Valid else Invalid(5)
        }

        @JvmStatic
        fun isSameStreetAddress(streetNumber: String, streetName: String): Boolean {
            // Both parts must pass `TextChecks.isFilled` once trimmed, but the equality check uses
            // the untrimmed strings, so "12" and "12 " do not count as the same.
            return TextChecks.isFilled(streetNumber.trim()) && TextChecks.isFilled(streetName.trim()) &&
                streetNumber == streetName
        }
    }

    /**
     * For kind 8 it returns a Boolean and answers with false early unless the category-check flag
     * is on and the current user is pro. Any other kind takes the `KeyedValueRepository` path and
     * returns whatever `resolve` yields.
     */
    suspend fun checkProAccess(itemCategory: String): Any? {
        when (kind) {
            8 -> {
                val provider = FlagRegistry.provider
                // The provider value is cast to Boolean, so the flag must be stored as a Boolean.
                val isCategoryCheckEnabled = provider.getValue(ProCategoryFlags.CATEGORY_CHECK) as Boolean
                if (!isCategoryCheckEnabled) return false
                val profile = (primary as GetUserUseCase).invoke() as User
                if (!profile.isPro) return false
                return isCategoryAllowed(itemCategory)
            }
            else -> {
                val repository = primary as KeyedValueRepository
                // Reads only the first value that the DataStore flow emits, which suspends until
                // the flow emits once, and casts that value to String before resolving.
                val storedValue = DataStoreReader.observe(secondary as V2.f_2, PreferenceKeys.VALUE_KEY).first() as String
                return repository.resolve(itemCategory, storedValue)
            }
        }
    }

    /**
     * Requires a kind-11 instance. Repository errors are mapped one-to-one onto challenge errors
     * first. A successful redirect then counts only if its location parses as a URI carrying both
     * a non-empty `purpose` and a non-empty `challenge` query parameter.
     */
    suspend fun parseAuthChallenge(header: String, realmUri: String): ResultOf {
        val repository = secondary as AuthenticationRepository
        var result = repository.getChallengeRedirect("example-client-id", header, realmUri)
        val technicalError = ChallengeTechnicalError
        // Maps each AuthApiError subtype to its challenge counterpart, so the later `Failure`
        // branch already holds a challenge error and is passed on unchanged.
        result = when (result) {
            is Success -> result
            is Failure -> Failure(
                when (result.value as AuthApiError) {
                    is BadRequestError -> ChallengeBadRequest
                    is UnauthorizedError -> ChallengeUnauthorized
                    is ForbiddenError -> ChallengeForbidden
                    is TechnicalError -> technicalError
                    is NetworkError -> ChallengeNetworkError
                }
            )
        }
        return when (result) {
            is Success -> {
                val redirect = result.value as ChallengeRedirectResponse
                // A location that cannot be parsed becomes a technical error rather than an
                // exception.
                val uri = StringHelpers.toUriOrNull(redirect.location) ?: return Failure(technicalError)
                val purpose = UriQuery.getQueryParameter("purpose", uri)
                val challenge = UriQuery.getQueryParameter("challenge", uri)
                // For example, a location with `?purpose=p&challenge=c` gives AuthChallenge("c",
                // "p"), with the challenge passed first. If either parameter is missing or empty,
                // the result is Failure(ChallengeTechnicalError).
                if (!purpose.isNullOrEmpty() && !challenge.isNullOrEmpty()) {
                    Success(AuthChallenge(challenge, purpose))
                } else {
                    Failure(technicalError)
                }
            }
            is Failure -> result
        }
    }

    // Whether the category that contains the given sub-category is one of the pro categories.
    suspend fun isCategoryAllowed(categoryId: String): Boolean {
        val repository = secondary as CategoryRepository
        // `getCategory(categoryId)` is called again inside the predicate for each top-level
        // category tested, until one matches.
        val parent = repository.getCategories().firstOrNull { category ->
            val subCategories = category.subCategories
            subCategories != null && subCategories.contains(repository.getCategory(categoryId))
        }
        // Compares against the values of `ProCategories.ids`, not its keys; when no parent
        // matches, the lookup is made with null.
        return ProCategories.ids.containsValue(parent?.id)
    }

    fun validateAddressFields(
        firstName: String,
        lastName: String,
        address: String,
        zipCode: String,
        houseNumber: String,
        city: String,
        phoneNumber: String
    ): Boolean {
        // The `&&` chain stops at the first field that is not Valid, so the later validators,
        // including the phone check, run only when every earlier field passed.
        return validateFirstName(firstName) is Valid &&
            validateLastName(lastName) is Valid &&
            validateFormat(address) is Valid &&
            validateLength(zipCode) is Valid &&
            validateCity(city) is Valid &&
            isValidPhone(phoneNumber) is Valid
    }

    suspend fun containsItemSuspend(itemCategory: String): Boolean {
        // Every access to the shared list goes through this Mutex because ArrayList is not
        // synchronised. The lock is taken before `secondary` is read.
        val lock = primary as Mutex
        lock.lock()
        try {
            val list = secondary as ArrayList<String>
            return list.contains(itemCategory)
        } finally {
            lock.unlock()
        }
    }

    suspend fun launchInScope(s: String) {
        (secondary as CoroutineScope).launch {
            syncConversation(s)
        }.join()
    }

    suspend fun addItemSuspend(itemCategory: String) {
        val lock = primary as Mutex
        lock.lock()
        try {
            val list = secondary as ArrayList<String>
            // Duplicates are kept: adding "a" twice and removing it once still leaves
            // `containsItemSuspend("a")` true.
            list.add(itemCategory)
        } finally {
            lock.unlock()
        }
    }

    fun setPrimaryColor(color: Int) {
        // OR-ing with 0xFF000000 sets the top byte, the alpha byte of an ARGB colour int, to all
        // ones: 0x123456 becomes 0xFF123456. This method stores the result in `secondary`.
        this.secondary = color or -0x1000000  // -16777216
    }

    fun setSecondaryColor(color: Int) {
        // Same forcing of the top byte as above, but the result goes into `primary`.
        this.primary = color or -0x1000000
    }

    fun dismissDialog() {
        // First clears the field `c` on the client held in `secondary` and posts message 3 to that
        // client's handler. Only then is the dialog in `primary` dismissed, and only if it is
        // still showing.
        val apiClient = (secondary as I.g_2).c as te.o_2
        apiClient.c.set(null)
        val handler: Handler = apiClient.g.n
        handler.sendMessage(handler.obtainMessage(3))
        val dialog: Dialog = primary as Dialog
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun a(key: KClass<Any>, types: List<KType>): Result<KSerializer<Any>?> {
        // Two-level cache: the first level is keyed by the class, the second by the wrapped list
        // of type arguments. `getOrPut` on a ConcurrentMap never replaces an existing entry,
        // though the default may be computed more than once under contention.
        val cacheMap = secondary as ConcurrentHashMap<Class<*>, jg0.j0_2>
        val cacheEntry = cacheMap.getOrPut(key.java) { jg0.j0_2() }

        // Each KType is wrapped before it becomes part of the key, so lookups depend on how
        // `serializers5.Q_2` compares two lists.
        val queryList = types.map { serializers5.Q_2(it) }

        val serializers = cacheEntry.a as ConcurrentHashMap<List<serializers5.Q_2>, Result<KSerializer<Any>?>>

        // `runCatching` stores failures as well as successes, so a factory that throws for a given
        // class and type list is not called again for that pair.
        return serializers.getOrPut(queryList) {
            val factory = primary as (KClass<Any>, List<KType>) -> KSerializer<Any>?
            runCatching { factory.invoke(key, types) }
        }
    }

    fun createAdSize(): aB_2 {
        // Passes `primary` and `secondary` as the first and third arguments, cast to Int?, with
        // null for the other two.
        return aB_2(
            primary as Int?,
            null,
            secondary as Int?,
            null
        )
    }

    fun validateFormat(value: String): ValidationResult {
        // Applies the generic check to the street address: at least two characters after trimming.
        return toValidationResult(hasMinLength(value))
    }

    override fun d(task: mf.g_2<Any?>): Any? {
        val rpc = primary as qe.a_2
        val request = secondary as Bundle
        // The task is returned as it is unless `task.j()` is true and `task.h()` is a Bundle
        // holding the key "google.messenger". In that case the request Bundle from `secondary`
        // goes to `rpc.a`, and the result is chained with `k`.
        if (!task.j()) {
            return task
        }
        val bundle = task.h() as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            rpc.a(request).k(qe.m_2.a, qe.l.a)
        } else {
            task
        }
    }

    fun validateCity(city: String): ValidationResult {
        return toValidationResult(hasMinLength(city))
    }

    override fun f(result: Any?): mf.o_2<Any?> {
        // The flag picks one of two paths. With false, cached crash files are deleted and an
        // already completed result is returned. With true, it calls `d(null)` on the
        // data-collection object, then chains the task in `primary` with `f30.i_2(23, this)`.
        val send = result as Boolean
        val controller = secondary as yg.l
        if (!send) {
            // Level 2 is Log.VERBOSE and level 3 below is Log.DEBUG, so these messages print only
            // when that tag is enabled at those levels.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val fileStore = controller.g
            // Deletes only the files that `yg.l.r` accepts from the first store's directory; the
            // three directories after it are cleared without a filter.
            for (file in Eg.f_2.r((fileStore.c as File).listFiles(yg.l.r)) as List<File>) {
                file.delete()
            }
            val reportsStore = (controller.m.primary as Eg.d_2).b
            Eg.d_2.a(Eg.f_2.r((reportsStore.e as File).listFiles()))
            Eg.d_2.a(Eg.f_2.r((reportsStore.f as File).listFiles()))
            Eg.d_2.a(Eg.f_2.r((reportsStore.g as File).listFiles()))
            // After deletion it calls `d(null)` on `controller.q`, then returns a result built by
            // `cD.e_2.u(null)`.
            controller.q.d(null)
            return cD.e_2.u(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        // On this path the upload continues only after `d(null)` has been called on the
        // data-collection object.
        val dataCollection = controller.b
        if (!send) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (dataCollection.i as mf.h_2).d(null)
        return (primary as mf.g_2<Any?>).k(controller.e.a, f30.i_2(23, this))
    }

    override fun g(): y3.f_2 {
        // Combines the application context kept by the kind-26 constructor with the value from its
        // `L0.c0_2` config.
        return y3.i_2(primary as Context, (secondary as L0.c0_2).g())
    }

    fun validateFirstName(name: String): ValidationResult {
        // A first name must have at least two trimmed characters and pass
        // `StringHelpers.isValidName`; `validateLastName` applies the identical rule.
        return toValidationResult(hasMinLength(name) && StringHelpers.isValidName(name))
    }

    fun validateLastName(name: String): ValidationResult {
        return toValidationResult(hasMinLength(name) && StringHelpers.isValidName(name))
    }

    // A phone number is optional: a blank value is accepted.
    fun isValidPhone(value: String): ValidationResult {
        val numberVerificationService = primary as PhoneNumberChecker
        // The country is read from the provider on every call, so a changed default country takes
        // effect at once. A number is accepted if it is valid as either fixed-line or mobile.
        val country = (secondary as DefaultCountry).countryProvider.get()
        val valid = numberVerificationService.isValid(value, country, Ch.e_2.FIXED_LINE, Ch.e_2.MOBILE) ||
            value.isBlank()
        return toValidationResult(valid)
    }

    override fun k(throwable: Throwable) {
    }

    fun hasMinLength(value: String): Boolean {
        // Trimming happens before the length is counted, so "  a " has length 1 and fails, while "
        // ab" has length 2 and passes. The upper bound Int.MAX_VALUE means there is no maximum.
        val trimmed = value.trim()
        val minLength = 2
        return trimmed.length in minLength..Int.MAX_VALUE
    }

    fun toValidationResult(valid: Boolean): ValidationResult {
        // Every failed check built through this helper carries code 2.
        return if (valid) Valid else Invalid(2)
    }

    suspend fun removeItemSuspend(itemCategory: String) {
        val lock = primary as Mutex
        lock.lock()
        try {
            val list = secondary as ArrayList<String>
            // `remove` drops only the first matching entry and does nothing if the value is
            // absent.
            list.remove(itemCategory)
        } finally {
            lock.unlock()
        }
    }

    suspend fun submitAd(step: LorbeNixStep, adUpdateRequest: JsonObject): Any {
        val api = primary as ZalraRixClassifiedApiService
        return try {
            // Routes by step: a new ad is submitted, an edit is updated with the third argument
            // set to true, and a prolongation is prolonged. Edit and prolong both pass the step's
            // ad id.
            val response = when (step) {
                NewAdStep -> api.submit(adUpdateRequest)
                is EditAdStep -> api.update(step.adId, adUpdateRequest, true)
                is ProlongAdStep -> api.prolong(step.adId, adUpdateRequest)
            }
            val body = response.body()
            // Success needs both a 2xx response and a non-null body. Anything else is read as a
            // JSON error body and turned into a LorbeNixFailure by `toLorbeNixResult`.
            if (response.isSuccessful && body != null) {
                LorbeNixSuccess(
                    LorbeNixClassifiedData(body.actionId, body.adId, body.status, body.step, body.transactionStep)
                )
            } else {
                // A missing error body makes `requireNotNull` throw, and the catch below turns
                // that into UnknownSubmitError.
                val serializedBody = requireNotNull(response.errorBody())
                val errorContent = serializedBody.string()
                val formated = (secondary as Json).decodeFromString(LorbeNixErrorResponse.serializer(), errorContent)
                toLorbeNixResult(formated, step)
            }
        } catch (exception: Throwable) {
            // Coroutine cancellation is rethrown so that it propagates; every other throwable,
            // including a JSON decoding failure, is reported and wrapped as UnknownSubmitError.
            if (exception is CancellationException) throw exception
            ErrorReporter.getInstance().report(LorbeNixException("Error getting ad submit result", exception))
            LorbeNixFailure(UnknownSubmitError(exception))
        }
    }

    override fun onSuccess(result: Void?) {
        val camera = secondary as x.q_2
        // Removes `primary` from `camera.n` first, so the emptiness check below already reflects
        // this removal.
        camera.n.remove(primary as app.adoptions.login.G_2)
        val ordinal = camera.e.ordinal
        // Processing continues only for ordinal 1 or 4, for ordinal 5, or for ordinal 6 when
        // `camera.l` is not zero. For example, ordinal 6 with `l == 0` returns here. The reopen
        // message is logged only for 5 and 6.
        if (ordinal != 1 && ordinal != 4) {
            if (ordinal != 5 && (ordinal != 6 || camera.l == 0)) {
                return
            }
            camera.u("Camera reopen required. Checking if the current camera can be closed safely.", null)
        }
        // The camera is closed and `k` cleared only once `camera.n` is empty and `k` is set, so a
        // second call does not close it again.
        if (camera.n.isEmpty()) {
            if (camera.k != null) {
                camera.u("closing camera", null)
                camera.k.close()
                camera.k = null
            }
        }
    }

    suspend fun syncConversation(conversationId: String): Any {
        val messagingDatabase = primary as MessagingDatabase
        // An unknown conversation id gives an empty list instead of an error; otherwise the
        // messages are loaded by the id of the stored conversation.
        val conversation = messagingDatabase.conversationDao().getConversation(conversationId)
            ?: return emptyList<Any?>()
        return messagingDatabase.messageDao().getMessages(conversation.id)
    }

    suspend fun fetchBuyerTransactions(limit: Int, dateString: ZonedDateTime?): ResultOf {
        return fetchTransactions(UserKind.BUYER, limit, dateString)
    }

    suspend fun fetchSellerTransactions(limit: Int, dateString: ZonedDateTime?): ResultOf {
        return fetchTransactions(UserKind.SELLER, limit, dateString)
    }

    private suspend fun fetchTransactions(
        userType: UserKind,
        limit: Int,
        compatibleVersion: ZonedDateTime?
    ): ResultOf {
        // Requests `limit` items in descending order, with the optional date formatted as
        // ISO_OFFSET_DATE_TIME or sent as null. Each item is mapped to a transaction. A failure
        // goes through ThrowableMapper, then ApiErrorLogger, then TransactionMappers, in that
        // order.
        return try {
            val apiService = primary as TransactionsApiService
            val res = apiService.getTransactions(
                userType,
                limit,
                SortOrder.DESCENDANT,
                compatibleVersion?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            )
            Success(
                res.map {
                    TransactionMappers.toTransaction(it)
                }
            )
        } catch (error: Throwable) {
            Failure(error)
        }.let { responseEither ->
            if (responseEither is Failure && responseEither.value is CancellationException) {
                throw responseEither.value as Throwable
            }
            // Cancellation has already been rethrown above, so every Failure reaching this point
            // is an ordinary error that can be mapped to an ApiError.
            val exceptionOrResult = if (responseEither is Failure) {
                Failure(ThrowableMapper.toApiError(responseEither.value as Throwable))
            } else {
                responseEither
            }
            if (exceptionOrResult is Failure) {
                ApiErrorLogger.log(exceptionOrResult.value as ApiError, List::class)
            }
            if (exceptionOrResult is Failure) {
                Failure(TransactionMappers.toTransactionError(exceptionOrResult.value as ApiError))
            } else {
                exceptionOrResult
            }
        }
    }

    suspend fun fetchSellerFees(categoryId: Long, price: Long): ResultOf {
        // Runs in stages on a single `result`: it fetches, rethrows cancellation, maps a thrown
        // error to an ApiError and logs it, then converts either the fee or the error. Each later
        // stage checks the current type of `result`, so a success skips all of the failure stages.
        var result: ResultOf = try {
            Success((primary as ApiService).getSellerFeesFromCategory(categoryId, price))
        } catch (throwable: Throwable) {
            Failure(throwable)
        }
        if (result is Failure && result.value is CancellationException) {
            throw result.value as Throwable
        }
        if (result is Failure) {
            result = Failure(ThrowableMapper.toApiError(result.value as Throwable))
        }
        if (result is Failure) {
            ApiErrorLogger.log(result.value as ApiError, SellerFeesFromCategoryResponse::class)
        }
        if (result is Success) {
            val response = result.value as SellerFeesFromCategoryResponse
            val base = response.ratesByType.base
            val special = response.ratesByType.special
            // Only "base" and "special" produce a fee, each built from its own rate and its fee in
            // cents. Any other rate type returns `SellerFeesCategoryNotFound` at once, skipping
            // the error mapping below.
            val fee = when (response.rateType) {
                "base" -> BaseSellerFee(base.rate, Price(base.feesInCents))
                "special" -> SpecialSellerFee(special.rate, Price(special.feesInCents))
                else -> NoSellerFee
            }
            // NoSellerFee is returned as a category-not-found failure; any other fee is a success.
            if (fee is NoSellerFee) {
                return Failure(SellerFeesCategoryNotFound(categoryId))
            }
            result = Success(fee)
        }
        if (result is Failure) {
            val error = result.value as ApiError
            // HTTP codes 400, 401, 404, 500 and 503 get dedicated errors. For example, 404 gives
            // SellerFeesCategoryNotFound(categoryId), the same error as an unknown rate type. Any
            // other code, such as 403, becomes SellerFeesUnknownError with the HTTP error's
            // exception. Non-HTTP errors are converted with `toThrowable`.
            val sellerFeesError: Any = if (error is HttpApiError) {
                when (error.code) {
                    400 -> SellerFeesBadRequest(categoryId)
                    401 -> SellerFeesHttpError.UNAUTHORIZED
                    404 -> SellerFeesCategoryNotFound(categoryId)
                    500 -> SellerFeesHttpError.INTERNAL_SERVER_ERROR
                    503 -> SellerFeesHttpError.SERVICE_UNAVAILABLE
                    else -> SellerFeesUnknownError(error.exception)
                }
            } else {
                SellerFeesUnknownError(error.toThrowable())
            }
            result = Failure(sellerFeesError)
        }
        return result
    }

    /**
     * Returns either purchase details, an ApiTransactionError carrying the decoded error code, or
     * an UnknownTransactionError. Only cancellation escapes as an exception.
     */
    suspend fun fetchPurchaseDetails(param: String): Any {
        return try {
            val response = (primary as TransactionsApiService).getTransactionPurchaseDetails(param)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                PurchaseDetailsMapper.toPurchaseDetails(body)
            } else {
                val errorResponse = response.errorBody()?.string()
                // A missing error body throws here and ends up, through the catch, as
                // UnknownTransactionError.
                val errorContent = errorResponse!!
                val formated = (secondary as Json)
                    .decodeFromString(TransactionsErrorResponse.serializer(), errorContent)
                ApiTransactionError(formated.code)
            }
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            UnknownTransactionError(throwable)
        }
    }

    // String resource ids; the third one depends on the kind of account.
    suspend fun loadPriceLabelIds(): List<Int> {
        // The user is fetched on every call, so a change of account type shows on the next load.
        // The order of the five ids is fixed, and only the third one varies.
        val profile = (primary as GetUserUseCase).invoke() as User
        val partnerLabel = if (profile.isPart) {
            2132083552
        } else {
            2132083553
        }
        return listOf(
            2132083554,
            2132083549,
            partnerLabel,
            2132083551,
            2132083550
        )
    }

    suspend fun buildTitleState(): TitleState {
        // The label ids are loaded first, then combined with two fixed resource ids.
        val labelIds = loadPriceLabelIds()
        return TitleState(
            2131230970,
            2132083619,
            labelIds
        )
    }

    fun dispatchEvent(time: Long, params: Bundle?, origin: String?, name: String?) {
        // Only a RemoteException from the interceptor is caught, and it is logged only when the
        // measurement service has a non-null `a`. Other exceptions propagate to the caller.
        try {
            (primary as S_2).L0(time, params, origin, name)
        } catch (remoteException: RemoteException) {
            val measurement = (secondary as AppMeasurementDynamiteService).a
            if (measurement != null) {
                val logger = measurement.f
                hf.k0_2.h(logger)
                logger.j.b(remoteException, "Event interceptor threw exception")
            }
        }
    }

    @Suppress("ReturnCount")
    suspend fun fetchAdOptionsPrices(body: PricesRequest): AdOptionsPrices? {
        // Any failure from the repository collapses into a null result, so callers cannot tell an
        // error from missing data.
        val priceGrid = ResultOfExtensions.getOrNull((secondary as PricesRepository).getPrices(body))
            as AdOptionsPriceGrid? ?: return null
        val groups = priceGrid.groups.map { priceGroup ->
            val options = priceGroup.options
            // The current user is fetched once per price group, inside the map, rather than once
            // for the whole grid.
            val isPartUser = ((primary as GetUserUseCase).invoke() as User).isPart

            val optionPrices = options.map { price ->
                val includedTaxPrice = OptionPrice(
                    price.includedTaxPrice,
                    price.includedTaxFinalPrice
                )
                val excludedTaxPrice = OptionPrice(
                    price.excludedTaxPrice,
                    price.excludedTaxFinalPrice
                )
                val isFreeOption = price.isFree
                // A null `isPromotion` throws IllegalArgumentException, which aborts the whole
                // call rather than only the one option.
                val isPromotion = price.isPromotion
                    ?: throw IllegalArgumentException("Required value was null.")

                // Part users see tax-included prices and everyone else sees tax-excluded prices.
                // The chosen mode is both stored on the option and used to pick `displayedPrice`.
                val taxMode = if (isPartUser) TaxMode.INCLUDED_TAX else TaxMode.EXCLUDED_TAX

                val displayedPrice = when (taxMode) {
                    TaxMode.INCLUDED_TAX -> includedTaxPrice
                    TaxMode.EXCLUDED_TAX -> excludedTaxPrice
                }

                // For example, a part user whose included-tax final price is positive gets true
                // when `isPromotion` is false, but false whenever `isPromotion` is true.
                val isGreaterThanZero = PriceChecks.isGreaterThanZero(displayedPrice.finalPrice) && !isPromotion

                // The fifth argument is true only for an option that is both free and a promotion.
                // The last argument is the raw free flag.
                AdOptionPrice(
                    price.id,
                    taxMode,
                    includedTaxPrice,
                    excludedTaxPrice,
                    isFreeOption && isPromotion,
                    isGreaterThanZero,
                    isFreeOption
                )
            }
            val bounds = priceGroup.bounds
            val upper = bounds?.upper
            val lower = bounds?.lower
            // A range is attached only when both limits are present; a group with only one of them
            // gets null.
            val range = if (upper != null && lower != null) {
                Bounds(lower, upper)
            } else null
            AdOptionsGroup(
                priceGroup.key,
                optionPrices,
                range
            )
        }
        return AdOptionsPrices(priceGrid.reference, groups)
    }

    suspend fun resolveFormAnswer(
        formResponse: Step,
        key: QuestionIdentifier,
        optionValue: String
    ): String {
        val mapper = primary as DynamicFormQuestionsRepository
        // A null question makes `format` null, so `requireNotNull` throws IllegalArgumentException
        // before any branch runs.
        val formQuestion = mapper.getQuestion(key)

        val unit = formQuestion?.definition?.unit
        val format = requireNotNull(formQuestion?.input?.format)

        val value = when (format) {
            is ChoiceFormat -> {
                // Options and the options inside groups are flattened into one list. With
                // [Option("a","A"), OptionGroup[Option("b","B")]] and optionValue "b", the result
                // is "B". Several matches are joined with ", ".
                val predicateOptions = format.options.map {
                    when (it) {
                        is Option -> listOf(it)
                        is OptionGroup -> it.options
                    }
                }.flatten()

                predicateOptions
                    .filter { it.value == optionValue }
                    .joinToString { it.label }
            }
            is DependentChoiceFormat -> {
                // The options to show depend on the answer given to another question.
                val questions = mapper.getQuestions(formResponse)
                // Only the first condition of the first rule picks the parent question. If that
                // condition is not an AnswerCondition, the raw value is returned.
                val answers = (secondary as DepositAnswersRepository).getAnswers()
                val condition = formQuestion?.conditionalOptions?.rules?.firstOrNull()?.conditions?.firstOrNull()
                if (condition is AnswerCondition) {
                    // The parent is found by `associatedKey`. A parent that is missing, unanswered
                    // or whose answer has no string value leaves `optionValue` unchanged.
                    val parentQuestion = questions.firstOrNull {
                        it.identifier.associatedKey == condition.associatedKey
                    } ?: return optionValue
                    val answer = answers.firstOrNull { it.questionIdentifier == parentQuestion.identifier }
                    if (answer != null) {
                        val answerValue = FormAnswerValues.toStringValue(answer)
                        if (answerValue != null) {
                            // Takes the first rule with any AnswerCondition listing the parent's
                            // answer; no matching rule keeps `resolved` null, so the raw value is
                            // returned.
                            val rule = formQuestion?.conditionalOptions?.rules?.firstOrNull { rule ->
                                rule.conditions.any { it is AnswerCondition && it.values.contains(answerValue) }
                            }
                            var resolved: String? = null
                            if (rule != null) {
                                val ruleOptions = rule.options.flatMap {
                                    when (it) {
                                        is Option -> listOf(it)
                                        is OptionGroup -> it.options
                                    }
                                }
                                resolved = ruleOptions
                                    .filter { it.value == optionValue }
                                    .joinToString { it.label }
                            }
                            if (resolved == null) return optionValue
                            return resolved
                        }
                    }
                    optionValue
                } else {
                    optionValue
                }
            }
            is UnitFormat -> {
                // Appends the question's unit after a space, so "50" with unit "kg" gives "50 kg".
                // Without a unit this yields null, which the check below replaces with the raw
                // value.
                unit?.let { "$optionValue $it" }
            }
            is TextFormat -> {
                optionValue
            }
            DefaultFormat -> {
                optionValue
            }
        }

        // Only the unit branch can produce null; every other branch already returns a non-null
        // string.
        if (value == null) return optionValue

        return value
    }
}
