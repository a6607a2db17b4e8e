/*
 * Seven untyped slots hold different objects depending on which constructor built the instance,
 * and every method casts the slots it needs, so a method works only on an instance whose
 * constructor filled those slots. The three login network calls and the passwordless call run a
 * Retrofit request, rethrow cancellation, convert other throwables to an ApiError, log it and
 * collapse it to a network or technical failure. On success they read the location header, cookies
 * and query parameters. The login flow chains a data-source fetch, account-state derivation,
 * consent sync and a login event into one Outcome. The ad callbacks log and forward to stored
 * lambdas, the ProjectConfig constructor builds a snapshot kept in second, and the annotation
 * methods fill an argument map that n() stores at the end.
 */
package app.login4

import account.AccountComplete
import account.AccountIncomplete
import account.AccountMissing
import account.AccountState
import addata.AdData
import addata.AuctionType
import adformat.GetNativeCustomFormatAd
import admessages.AdEventMessage
import android.net.Uri
import apierror.ApiError
import apierror.ClientError
import apierror.NoConnectionError
import apierror.ServerError
import apierror.TimeoutError
import apierror.UnexpectedError
import apierrorlogging.logApiError
import apierrormapping.toApiError
import com.google.android.gms.internal.ads.Oc
import com.google.android.gms.internal.ads.aB_2
import com.optimizely.ab.config.FeatureVariable
import com.optimizely.ab.config.ProjectConfig
import com.optimizely.ab.config.Rollout
import com.optimizely.ab.config.Variation
import com.optimizely.ab.event.internal.payload.DecisionMetadata
import common.logAdEvent
import common.parseLoginStatus
import common.parseUrl
import consent.ConsentSynchronizer
import consenterrors.ConsentSyncError
import fr.ixvator.repositories.login.entities.SocialHandlerCallbackFailure
import fr.ixvator.repositories.login.internal.LoginCustomException
import fr.ixvator.repositories.login.internal.api.SocialLoginApiService
import fr.ixvator.repositories.login.internal.api.ThreatMetrixSocialLoginApiService
import kotlinx.coroutines.coroutineScope
import libertyads.LibertyAdListener
import libertyads.LibertyAdType
import libertylogging.LibertyLoggerTags
import logcat.LogPriority
import logcat.logcat
import logincomponent.LoginComponent
import loginconfig.LoginConfiguration
import logindata.LoginData
import logindata.LoginDataError
import fr.ixvator.libraries.logineventhandler.LoginEventHandler
import loginflow.ConsentSyncFailure
import loginflow.LoginDataFailure
import loginflow.LoginEventFailure
import loginflow.LoginFlowFailure
import loginflow.LoginSideEffects
import loginflowtasks.LoginFlowTask
import loginpreparation.LoginPreparer
import fr.ixvator.usecases.login.entities.InitSocialLoginFailure
import loginresults.InitSocialLoginNetworkFailure
import auth.login.result.InitSocialLoginSuccess
import loginresults.InitSocialLoginTechnicalFailure
import loginresults.LoginCallbackFailure
import loginresults.LoginCallbackNetworkFailure
import loginresults.LoginCallbackSuccess
import loginresults.LoginCallbackTechnicalFailure
import fr.ixvator.repositories.login.internal.LoginStatus
import loginresults.PasswordlessLoginSuccess
import loginresults.PasswordlessNetworkFailure
import loginresults.PasswordlessTechnicalFailure
import loginresults.SocialHandlerAccountFound
import loginresults.SocialHandlerNetworkFailure
import loginresults.SocialHandlerNoAccount
import loginresults.SocialHandlerRejectedFailure
import loginresults.SocialHandlerTechnicalFailure
import app.auth2.SocialProvider
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import outcome.requireValue
import outcome.toOutcome
import passwordless.PasswordlessCallbackMapper
import retrofit2.Response
import socialcallback.GenericSocialLoginError
import socialcallback.LoginLogContext
import socialcallback.MappedSocialLoginError
import socialcallback.SocialCallbackStatus
import socialcallback.SocialLoginError
import socialcallback.SocialLoginErrorResult
import socialhandler.SocialHandlerCallbackMapper
import fr.ixvator.libraries.tokenprovider.TokenProvider
import userid.UserIdStore
import java.net.HttpCookie
import java.net.URL
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared holder for several roles: social and passwordless login calls, the login flow, a Liberty ad
 * listener, an annotation argument visitor, a type parameter lookup context, an Optimizely config snapshot
 * and two builders. Each constructor decides what the seven slots hold.
 */
@Suppress("UNCHECKED_CAST")
class SocialLoginAdapter : LibertyAdListener, Te0.p_2 {
    /**
     * Holds the ad logger name, the ProjectConfig, the login configuration, the token provider,
     * the annotation loader, the type-parameter strings, the AtomicBoolean of the no-arg
     * constructor, or whatever setEventContext or setRequestTimeMs stored, depending on the
     * constructor and setters used.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the onAdLoaded lambda, the social login API service, the login event handler, the
     * config snapshot, the annotation argument map or the type-parameter types. setSecondLabel and
     * setRequestUptimeMs also write here, and buildRequest requires a non-null Long.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the onAdLoadingFailed lambda, the init log context, the login preparer, the audience
     * list, the annotation loader or the type-parameter requirements. setThirdLabel and
     * setRequestInfo also write here.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the onAdClicked lambda, the service used by initSocialLogin, the logout handler, the
     * annotation descriptor or the parent context searched by lookupTypeParameter. The
     * ProjectConfig constructor also uses it as scratch space while building each feature.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Holds the onImpressionPixels lambda, the callback log context read by socialLoginCallback,
     * the login data source, the annotation class id, the context extensions or the audience
     * id-to-name map. setFifthLabel and setRequestName both write here, so the later call wins.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Holds the onClickPixel lambda, the social handler mapper, the user id store, the annotation
     * result list, the type-parameter map read by lookupTypeParameter, or the feature variables
     * keyed by flag id that buildVariationsMap fills and reads.
     */
    @JvmField
    var sixth: Any? = null

    /**
     * Holds the ad lookup function, the passwordless mapper, the consent synchronizer, the
     * annotation source, the experiment snapshots keyed by id, or the value set by
     * setDecisionMetadata or setRequestSetting.
     */
    @JvmField
    var seventh: Any? = null

    /**
     * Leaves all seven slots null, and the flag is not stored, so every slot must be set through
     * the setters before a method reads it.
     */
    constructor(flag: Boolean)

    /**
     * Writes the fifth slot, which buildEvent passes on as its fifth String.
     */
    fun setFifthLabel(label: String) {
        fifth = label
    }

    /**
     * Requires the social-login constructor, because it reads second as the API service and sixth
     * as the mapper. It returns SocialHandlerNoAccount or SocialHandlerAccountFound on success.
     * Otherwise it returns a network, rejected or technical failure chosen from the call error or
     * the redirect's query parameters.
     */
    suspend fun socialHandlerCallback(
        code: String,
        state: String,
        action: String,
        provider: SocialProvider,
    ): Outcome<*, *> {
        // Every Throwable from the call is captured here, so nothing but the cancellation rethrown
        // below escapes this method.
        var outcome: Outcome<*, *> = try {
            val service = second as SocialLoginApiService
            val response: Response<*> =
                service.socialHandlerCallback(action, provider.value, mapOf("state" to state, "code" to code))
            Success(response)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val error = outcome.value as Throwable
            // Rethrowing keeps coroutine cancellation working; wrapping it in a Failure would turn
            // a cancelled request into a logged API error.
            if (error is CancellationException) {
                throw error
            }
            // Other throwables are converted to an ApiError, and the when below relies on that
            // type.
            outcome = Failure(toApiError(error))
        }
        if (outcome is Failure<*>) {
            // The detailed ApiError is logged here, before the next step reduces it to a coarse
            // failure object that no longer carries the cause.
            logApiError(outcome.value as ApiError, Response::class)
        }
        // The same technical failure object is returned for every later parse problem, so callers
        // cannot tell a bad header from a server error.
        val failure: Any = SocialHandlerTechnicalFailure
        if (outcome is Failure<*>) {
            // Because the when is used as an expression it must cover every ApiError subtype. A
            // new subtype needs a branch here and in the other three calls. No-connection and
            // timeout map to the network failure; all other subtypes map to the technical failure.
            outcome = Failure(
                when (outcome.value as ApiError) {
                    is NoConnectionError, is TimeoutError -> SocialHandlerNetworkFailure
                    is ClientError, is ServerError, is UnexpectedError -> failure
                },
            )
        }
        // The cast runs on both paths, so sixth must hold the mapper even when the call has
        // already failed.
        val mapper = sixth as SocialHandlerCallbackMapper
        if (outcome is Success<*>) {
            val response = outcome.value as Response<*>
            val logger = mapper.logger
            // A missing or empty location header fails require inside runCatching. That case is
            // logged with the whole response at the end of this block.
            val location = runCatching {
                val header = response.raw().headers["location"]
                require(!header.isNullOrEmpty())
                Uri.parse(header)
            }
            val error = location.exceptionOrNull()
            if (error == null) {
                val uri = location.getOrThrow()
                val status = uri.getQueryParameter("status")
                // A status that is absent or matches no SocialCallbackStatus value leaves
                // callbackStatus null. The redirect is then logged and reported, and a technical
                // failure is returned.
                val callbackStatus = SocialCallbackStatus.entries.firstOrNull { it.value == status }
                if (callbackStatus == null) {
                    logger.log("${mapper.tag}#invoke: response = $uri")
                    logger.report(LoginCustomException("${mapper.tag}#invoke: unknown status = $status"))
                    return Failure(failure)
                }
                return when (callbackStatus) {
                    SocialCallbackStatus.NoAccount -> {
                        // Parameters are checked in order: social_code before social_state. The
                        // first one missing returns the mapper's failure, and the second is never
                        // read.
                        val codeOutcome = mapper.requireQueryParameter(uri, "social_code")
                        if (codeOutcome is Failure<*>) {
                            return Failure(codeOutcome.value as SocialHandlerCallbackFailure)
                        }
                        val socialCode = codeOutcome.requireValue() as String
                        val stateOutcome = mapper.requireQueryParameter(uri, "social_state")
                        if (stateOutcome is Failure<*>) {
                            return Failure(stateOutcome.value as SocialHandlerCallbackFailure)
                        }
                        val socialState = stateOutcome.requireValue() as String
                        Success(SocialHandlerNoAccount(socialCode, socialState))
                    }

                    SocialCallbackStatus.AccountFound -> {
                        // An account-found redirect carries plain code and state parameters rather
                        // than the social_ prefixed ones used for NoAccount.
                        val codeOutcome = mapper.requireQueryParameter(uri, "code")
                        if (codeOutcome is Failure<*>) {
                            return Failure(codeOutcome.value as SocialHandlerCallbackFailure)
                        }
                        val accountCode = codeOutcome.requireValue() as String
                        val stateOutcome = mapper.requireQueryParameter(uri, "state")
                        if (stateOutcome is Failure<*>) {
                            return Failure(stateOutcome.value as SocialHandlerCallbackFailure)
                        }
                        val accountState = stateOutcome.requireValue() as String
                        Success(SocialHandlerAccountFound(accountCode, accountState))
                    }

                    SocialCallbackStatus.Error -> {
                        val errorMapper = mapper.errorMapper
                        val errorLogger = errorMapper.logger
                        val errorCode = uri.getQueryParameter("social_login_error")
                        val fallback = GenericSocialLoginError
                        val mapped: Failure<*>
                        // A non-empty code that matches a SocialLoginError value becomes
                        // MappedSocialLoginError. Any other non-empty code falls back to the
                        // generic error without logging. Only a missing or empty code is logged
                        // and reported.
                        if (!errorCode.isNullOrEmpty()) {
                            val knownError = SocialLoginError.entries.firstOrNull { it.value == errorCode }
                            mapped = if (knownError == null) Failure(fallback) else Failure(MappedSocialLoginError)
                        } else {
                            errorLogger.log("${errorMapper.tag}#invoke: redirectUri = $uri")
                            errorLogger.report(
                                LoginCustomException("${errorMapper.tag}#invoke: missing social_login_error"),
                            )
                            mapped = Failure(fallback)
                        }
                        // For example, a social_login_error equal to some SocialLoginError value
                        // yields SocialHandlerRejectedFailure, while an unrecognized value yields
                        // the technical failure.
                        val result = mapped.value as SocialLoginErrorResult
                        Failure(
                            when (result) {
                                is GenericSocialLoginError -> failure
                                is MappedSocialLoginError -> SocialHandlerRejectedFailure
                            },
                        )
                    }
                }
            }
            // This point is reached only when reading the location header failed.
            logger.log("${mapper.tag}#invoke: response = $response")
            logger.report(LoginCustomException("${mapper.tag}#invoke", error))
            outcome = Failure(failure)
        }
        // Here the outcome is either the mapped call failure or the technical failure set just
        // above, because every successful path returns earlier.
        return outcome
    }

    /**
     * Reads second as the API service and fifth as the log context. On success it returns
     * LoginCallbackSuccess with the raw location string, the parsed login status and the login
     * cookie. Each missing piece is logged and becomes a technical failure.
     */
    suspend fun socialLoginCallback(code: String, state: String): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            val service = second as SocialLoginApiService
            val response: Response<*> = service.socialLoginCallback(mapOf("state" to state, "code" to code))
            Success(response)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val error = outcome.value as Throwable
            if (error is CancellationException) {
                throw error
            }
            outcome = Failure(toApiError(error))
        }
        if (outcome is Failure<*>) {
            logApiError(outcome.value as ApiError, Response::class)
        }
        val failure = LoginCallbackTechnicalFailure
        if (outcome is Failure<*>) {
            outcome = Failure(
                when (outcome.value as ApiError) {
                    is NoConnectionError, is TimeoutError -> LoginCallbackNetworkFailure
                    is ClientError, is ServerError, is UnexpectedError -> failure
                },
            )
        }
        val logContext = fifth as LoginLogContext
        if (outcome is Success<*>) {
            val response = outcome.value as Response<*>
            val logger = logContext.logger
            val headers = response.raw().headers
            // requireNotNull fails only on a missing header; an empty location passes here and
            // then fails on the missing login_status query parameter.
            val location = runCatching { requireNotNull(headers["location"]) }
            val error = location.exceptionOrNull()
            if (error != null) {
                logger.log("${logContext.tag}#invoke: response = $response")
                logger.report(LoginCustomException("${logContext.tag}#invoke", error))
                outcome = Failure(failure)
            } else {
                val locationValue = location.getOrThrow()
                var cookieOutcome: Outcome<*, *> = try {
                    // Each Set-Cookie header may parse into several cookies, so the lists are
                    // flattened. The cookie name must equal __Secure-Login exactly, with matching
                    // case. A malformed header makes HttpCookie.parse throw, which the catch turns
                    // into a Failure.
                    val cookie = headers.values("set-cookie")
                        .map { HttpCookie.parse(it) }
                        .flatten()
                        .firstOrNull { it.name == "__Secure-Login" }
                    require(cookie != null && cookie.value.isNotEmpty())
                    // The stored string is HttpCookie's own toString form, not the raw header, so
                    // attributes such as path or expiry are not carried along.
                    Success(cookie.toString())
                } catch (e: Throwable) {
                    Failure(e)
                }
                if (cookieOutcome is Failure<*>) {
                    val cookieError = cookieOutcome.value as Throwable
                    logger.log("${logContext.tag}#getCookie: headers = ${headers.names()}")
                    logger.report(LoginCustomException("${logContext.tag}#getCookie", cookieError))
                    cookieOutcome = Failure(failure)
                }
                if (cookieOutcome is Failure<*>) {
                    outcome = Failure(cookieOutcome.value as LoginCallbackFailure)
                } else {
                    // The cookie is read before the login status, so a response lacking both is
                    // reported only under getCookie.
                    val cookie = cookieOutcome.requireValue() as String
                    var statusOutcome: Outcome<*, *> = try {
                        val uri = Uri.parse(locationValue)
                        val loginStatus = requireNotNull(uri.getQueryParameter("login_status"))
                        // The status is uppercased before parsing, so a lowercase login_status
                        // value is accepted. An unparseable value throws and is reported under
                        // getLoginStatus.
                        Success(parseLoginStatus(loginStatus.uppercase()))
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                    if (statusOutcome is Failure<*>) {
                        val statusError = statusOutcome.value as Throwable
                        logger.log("${logContext.tag}#getLoginStatus: location = $locationValue")
                        logger.report(LoginCustomException("${logContext.tag}#getLoginStatus", statusError))
                        statusOutcome = Failure(failure)
                    }
                    outcome = if (statusOutcome is Success<*>) {
                        val loginStatus = statusOutcome.requireValue() as LoginStatus
                        Success(LoginCallbackSuccess(locationValue, loginStatus, cookie))
                    } else {
                        // The technical failure stored just above is the only Failure value that
                        // can reach this branch.
                        Failure((statusOutcome as Failure<*>).value as LoginCallbackFailure)
                    }
                }
            }
        }
        return outcome
    }

    /**
     * Writes the third slot, which buildEvent passes on as its second String.
     */
    fun setThirdLabel(label: String) {
        third = label
    }

    /**
     * Writes the fourth slot, which buildEvent passes on as its third String.
     */
    fun setFourthLabel(label: String) {
        fourth = label
    }

    /**
     * Writes the second slot, which buildEvent passes on as its first String.
     */
    fun setSecondLabel(label: String) {
        second = label
    }

    /**
     * Stored in seventh, which buildEvent passes on as its last argument.
     */
    fun setDecisionMetadata(metadata: DecisionMetadata) {
        seventh = metadata
    }

    /**
     * Builds a child context whose parent is this instance, copying the first, second, third and
     * fifth slots, so a lookup that misses in the child continues up through this instance.
     */
    fun withTypeParameters(typeParameters: List<*>): SocialLoginAdapter {
        val context = SocialLoginAdapter(
            first as Xe0.f_2,
            second as V80.c_2,
            third as Xe0.j_2,
            this,
            fifth as List<*>,
        )
        // Each entry is stored under its e value with d as the value. A repeated key keeps the
        // last d, and insertion order is preserved by the LinkedHashMap.
        for (typeParameter in typeParameters as List<Ve0.a0_2>) {
            (context.sixth as LinkedHashMap<Any?, Any?>).put(typeParameter.e, typeParameter.d)
        }
        return context
    }

    /**
     * Stored in first, which buildEvent passes on as its first argument.
     */
    fun setEventContext(context: Ri.g_2) {
        first = context
    }

    /**
     * Writes the sixth slot, which buildEvent passes on as its fifth String.
     */
    fun setSixthLabel(label: String) {
        sixth = label
    }

    /**
     * Also writes fifth, the same slot as setFifthLabel, for the request built by buildRequest.
     */
    fun setRequestName(name: String) {
        fifth = name
    }

    /**
     * Logs the click and forwards adData to the onAdClicked lambda. For unified-auction ads it
     * also reports one click-pixel URL.
     */
    override fun onAdClicked(adType: LibertyAdType, position: Int, adData: AdData?) {
        logcat(LogPriority.INFO) { "LIBERTY: onAdClicked for AdType: $adType in position $position" }
        // The last argument differs per callback: 0 for loading failed, 1 for loaded, 2 for other
        // events and 3 for clicks.
        logAdEvent(LibertyLoggerTags.LIBERTY_LOGGER_TAG, first as String, AdEventMessage(adType, position, 3))
        (fourth as (AdData?) -> Unit).invoke(adData)
        var url: URL? = null
        // Ads without data or with another auction type skip pixel handling entirely. For a
        // unified-auction ad, onClickPixel runs even when the lookup returns null or the text is
        // missing, and receives null in that case.
        if (adData != null && adData.auctionType == AuctionType.UNIFIED_AUCTION) {
            val onClickPixel = sixth as (URL?) -> Unit
            val ad = (seventh as GetNativeCustomFormatAd)(adData)
            if (ad != null) {
                val text = ad.getText("Pixel_impressionRTG")
                if (text != null) {
                    // parseUrl may also yield null, and that null is passed on to onClickPixel as
                    // well.
                    url = parseUrl(text.toString())
                }
            }
            onClickPixel.invoke(url)
        }
    }

    /**
     * Logs the failure and calls the no-argument onAdLoadingFailed lambda held in third.
     */
    override fun onAdLoadingFailed(adType: LibertyAdType, position: Int) {
        logcat(LogPriority.INFO) { "LIBERTY: onAdLoadingFailed for AdType: $adType in position $position" }
        logAdEvent(LibertyLoggerTags.LIBERTY_LOGGER_TAG, first as String, AdEventMessage(adType, position, 0))
        (third as () -> Unit).invoke()
    }

    /**
     * Both timestamps must have been set through setRequestTimeMs and setRequestUptimeMs. If
     * neither was set, the message reads "Missing required properties: requestTimeMs
     * requestUptimeMs", with each name preceded by a space. Every other slot may be null, but a
     * slot holding the wrong type throws ClassCastException.
     */
    fun buildRequest(): Hd.v_2 {
        var missing = if (first as Long? == null) " requestTimeMs" else ""
        if (second as Long? == null) {
            missing = missing + " requestUptimeMs"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return Hd.v_2(
            first as Long?,
            second as Long?,
            third as Hd.o_2?,
            fourth as Int?,
            fifth as String?,
            sixth as ArrayList<*>?,
            seventh as Hd.L?,
        )
    }

    /**
     * The event string is not used; only the type, the position and the code 2 are logged.
     */
    override fun onAdEvent(adType: LibertyAdType, position: Int, event: String) {
        logAdEvent(LibertyLoggerTags.LIBERTY_LOGGER_TAG, first as String, AdEventMessage(adType, position, 2))
    }

    /**
     * No slot is validated, so unset slots reach the result as null.
     */
    fun buildEvent(): Ri.f_2 {
        return Ri.f_2(
            first as Ri.g_2?,
            second as String?,
            third as String?,
            fourth as String?,
            fifth as String?,
            sixth as String?,
            seventh as DecisionMetadata?,
        )
    }

    /**
     * Requires the login-flow constructor. For example, data with userId "u1" and null details
     * yields AccountIncomplete. Consent is then synced and the login event sent, and the method
     * returns Success(AccountIncomplete). A failure at any step skips the later steps and ends in
     * the error handling at the bottom.
     */
    suspend fun login(token: String, isRefresh: Boolean): Outcome<*, *> {
        val dataSource = fifth as aB_2
        // The data source result is taken as an Outcome whose failure value must be a
        // LoginDataError, as the wrapping below assumes.
        var outcome: Outcome<*, *> = dataSource.i(token, isRefresh) as Outcome<*, *>
        // On refresh the preparer runs after the fetch, whatever the fetch returned.
        if (isRefresh) {
            (third as LoginPreparer).prepare()
        }
        if (outcome is Failure<*>) {
            outcome = Failure(LoginDataFailure(outcome.value as LoginDataError))
        }
        if (outcome is Success<*>) {
            val userId = (outcome.value as LoginData).userId
            // A non-null user id is saved even when empty, while the state below treats an empty
            // id as no account.
            if (userId != null) {
                (sixth as UserIdStore).save(userId)
            }
        }
        if (outcome is Success<*>) {
            val data = outcome.value as LoginData
            val userId = data.userId
            // A null or empty user id gives AccountMissing, a present id without details gives
            // AccountIncomplete, and one with details gives AccountComplete built from its three
            // detail fields.
            var state: AccountState = AccountMissing
            if (!userId.isNullOrEmpty()) {
                val details = data.details
                state = if (details == null) {
                    AccountIncomplete
                } else {
                    AccountComplete(details.primary, details.secondary, details.tertiary)
                }
            }
            outcome = Success(state)
        }
        if (outcome is Success<*>) {
            // syncAfterLogin returns AccountMissing unchanged without syncing consent, so only
            // existing accounts sync.
            outcome = syncAfterLogin(outcome.value as AccountState)
        }
        if (outcome is Success<*>) {
            if (isRefresh) {
                // coroutineScope suspends until the block and any children it starts finish, so
                // the event below is sent only after this work ends.
                coroutineScope(LoginSideEffects(this, null, 1))
            }
        }
        if (outcome is Success<*>) {
            val state = outcome.value as AccountState
            // A failed event replaces the state with LoginEventFailure, so a synced login can
            // still end as a failure.
            val eventOutcome = notifyLoginEvent()
            outcome = if (eventOutcome is Success<*>) Success(state) else eventOutcome
        }
        if (outcome is Failure<*>) {
            if (!isRefresh) {
                // This runs only for non-refresh failures and completes before the error is
                // returned.
                coroutineScope(LoginFlowTask(11, null, this))
            }
        }
        if (outcome is Success<*>) {
            return outcome
        }
        // Every failure here is one of LoginDataFailure, ConsentSyncFailure or LoginEventFailure,
        // so the cast holds. A non-refresh login returns the mapped login error, while a refresh
        // returns whatever the block below produces.
        val failure = (outcome as Failure<*>).value as LoginFlowFailure
        if (!isRefresh) {
            return Failure(failure.toLoginError())
        }
        return coroutineScope(LoginFlowTask(failure, this, null, 12)) as Outcome<*, *>
    }

    /**
     * Returns the snapshot the ProjectConfig constructor stored in second; on an instance built
     * any other way the cast throws.
     */
    fun getDerivedConfig(): Vi.c_2 {
        return second as Vi.c_2
    }

    /**
     * Forwards adData to onAdLoaded. For unified-auction ads it then collects impression URLs in
     * key order, skipping keys with no text or an unparseable URL. For example, if only the second
     * key parses, the list holds that one URL. A null ad lookup still calls onImpressionPixels,
     * with an empty list.
     */
    override fun onAdLoaded(adType: LibertyAdType, position: Int, adData: AdData?) {
        logcat(LogPriority.INFO) { "LIBERTY: onAdLoaded for AdType: $adType in position $position" }
        logAdEvent(LibertyLoggerTags.LIBERTY_LOGGER_TAG, first as String, AdEventMessage(adType, position, 1))
        (second as (AdData?) -> Unit).invoke(adData)
        if (adData != null && adData.auctionType == AuctionType.UNIFIED_AUCTION) {
            val onImpressionPixels = fifth as (List<URL>) -> Unit
            val ad = (seventh as GetNativeCustomFormatAd)(adData)
            val urls: List<URL>
            if (ad != null) {
                val list = ArrayList<URL>()
                urls = list
                for (key in listOf("Pixel_impression1", "Pixel_impression2", "Pixel_impression3")) {
                    val text = ad.getText(key)
                    val url = if (text != null) parseUrl(text.toString()) else null
                    if (url != null) {
                        list.add(url)
                    }
                }
            } else {
                urls = emptyList()
            }
            onImpressionPixels.invoke(urls)
        }
    }

    // Looks the id up in this context first, then in the parent chain.
    fun lookupTypeParameter(id: Int): Int? {
        // The key is the boxed Int id. A null stored value is treated like an absent key, so the
        // search continues in the parent, and null is returned once the chain runs out.
        val value = (sixth as LinkedHashMap<Any?, Any?>)[id] as Int?
        if (value == null) {
            val parent = fourth as SocialLoginAdapter?
            if (parent != null) {
                return parent.lookupTypeParameter(id)
            }
            return null
        }
        return value
    }

    /**
     * Reads first as the ProjectConfig and sixth as the id-to-variables map, so it only works
     * during or after the ProjectConfig constructor. It returns an empty map for null variations,
     * otherwise one snapshot per variation key, and a repeated key keeps the last variation.
     */
    fun buildVariationsMap(
        experimentId: String,
        featureId: String?,
        variations: List<Variation>?,
    ): Map<String, Vi.i_2> {
        if (variations == null) {
            return Collections.emptyMap()
        }
        val variationsMap = HashMap<String, Vi.i_2>()
        for (variation in variations) {
            val key = variation.key
            val id = variation.id
            variation.featureEnabled
            val featureVariablesById = sixth as HashMap<String?, List<FeatureVariable>?>
            val projectConfig = first as ProjectConfig
            // Only the first feature key mapped to the experiment is used.
            val featureKeys = projectConfig.experimentFeatureKeyMapping[experimentId] as List<String>?
            val featureKey = featureKeys?.get(0)
            val featureFlags = projectConfig.featureFlags
            val variablesByFeatureKey: Map<String?, List<FeatureVariable>?>
            if (featureFlags == null) {
                variablesByFeatureKey = Collections.emptyMap()
            } else {
                val byKey = HashMap<String?, List<FeatureVariable>?>()
                for (flag in featureFlags) {
                    byKey[flag.key] = flag.variables
                    // Filling the id map here, before the lookup at the featureId branch, lets a
                    // flag id resolve even on the first call.
                    featureVariablesById[flag.id] = flag.variables
                }
                variablesByFeatureKey = byKey
            }
            val variablesMap: Map<String?, Vi.h_2>
            // Without a feature id or a mapped feature key, the variation gets no variables.
            if (featureKey == null && featureId == null) {
                variablesMap = Collections.emptyMap()
            } else {
                val usageInstances = variation.featureVariableUsageInstances
                val usagesById: Map<String?, Vi.h_2>
                if (usageInstances == null) {
                    usagesById = Collections.emptyMap()
                } else {
                    val byId = HashMap<String?, Vi.h_2>()
                    for (instance in usageInstances) {
                        byId[instance.id] = Vi.h_2(instance.id, null, instance.value)
                    }
                    usagesById = byId
                }
                // A non-null featureId takes precedence over the experiment's feature key.
                val variables = if (featureId != null) {
                    featureVariablesById[featureId]
                } else {
                    variablesByFeatureKey[featureKey]
                }
                if (variables == null) {
                    variablesMap = Collections.emptyMap()
                } else {
                    val byKey = HashMap<String?, Vi.h_2>()
                    for (variable in variables) {
                        variable.type
                        // A variable takes the usage entry only when the variation has the feature
                        // enabled and a usage exists for that variable id. For example, with
                        // featureEnabled false, every variable gets its defaultValue.
                        val value = if (variation.featureEnabled && usagesById[variable.id] != null) {
                            usagesById[variable.id]!!.c
                        } else {
                            variable.defaultValue
                        }
                        byKey[variable.key] = Vi.h_2(variable.id, variable.key, value)
                    }
                    variablesMap = byKey
                }
            }
            val variationSnapshot = Vi.i_2()
            variationSnapshot.a = id
            variationSnapshot.b = variation.key
            variationSnapshot.c = variablesMap
            variationsMap[key] = variationSnapshot
        }
        return variationsMap
    }

    /**
     * Reads fourth as the init API service and third as the init log context. On success it
     * returns InitSocialLoginSuccess with the redirect's state parameter and the session cookie. A
     * missing state or cookie is logged and becomes a technical failure.
     */
    suspend fun initSocialLogin(linkedAccount: Boolean, provider: SocialProvider): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            val service = fourth as ThreatMetrixSocialLoginApiService
            // linked_account is sent as the text "true" or "false".
            val response: Response<*> = service.initSocialLogin(
                provider.value,
                mapOf(
                    "from_to" to "https://www.marketplace.example",
                    "linked_account" to linkedAccount.toString(),
                    "client_id" to "CLIENT_ID",
                    "redirect_uri" to "example.connect:/",
                ),
            )
            Success(response)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val error = outcome.value as Throwable
            if (error is CancellationException) {
                throw error
            }
            outcome = Failure(toApiError(error))
        }
        if (outcome is Failure<*>) {
            logApiError(outcome.value as ApiError, Response::class)
        }
        val failure = InitSocialLoginTechnicalFailure
        if (outcome is Failure<*>) {
            outcome = Failure(
                when (outcome.value as ApiError) {
                    is NoConnectionError, is TimeoutError -> InitSocialLoginNetworkFailure
                    is ClientError, is ServerError, is UnexpectedError -> failure
                },
            )
        }
        val logContext = third as LoginLogContext
        if (outcome is Success<*>) {
            val response = outcome.value as Response<*>
            val headers = response.raw().headers
            val logger = logContext.logger
            var stateOutcome: Outcome<*, *> = try {
                // The location must exist and its state query parameter must be non-empty; either
                // check failing is reported under getState.
                val location = requireNotNull(headers["location"])
                val uri = Uri.parse(location)
                val sessionState = uri.getQueryParameter("state")
                require(!sessionState.isNullOrEmpty())
                Success(sessionState)
            } catch (e: Throwable) {
                Failure(e)
            }
            if (stateOutcome is Failure<*>) {
                val stateError = stateOutcome.value as Throwable
                logger.log("${logContext.tag}#getState: headers = ${headers.names()}")
                logger.report(LoginCustomException("${logContext.tag}#getState", stateError))
                stateOutcome = Failure(failure)
            }
            if (stateOutcome is Failure<*>) {
                outcome = Failure(stateOutcome.value as InitSocialLoginFailure)
            } else {
                val sessionState = stateOutcome.requireValue() as String
                var cookieOutcome: Outcome<*, *> = try {
                    // This takes the first Set-Cookie header containing _gothic_session in any
                    // case, and then the first cookie parsed from it without checking its name. A
                    // missing header leaves null, which parse rejects with an exception that the
                    // catch handles.
                    val header = headers.values("set-cookie")
                        .firstOrNull { it.contains("_gothic_session", ignoreCase = true) }
                    val cookie = HttpCookie.parse(header).firstOrNull()
                    require(cookie != null && cookie.value.isNotEmpty())
                    Success(cookie.toString())
                } catch (e: Throwable) {
                    Failure(e)
                }
                if (cookieOutcome is Failure<*>) {
                    val cookieError = cookieOutcome.value as Throwable
                    logger.log("${logContext.tag}#getSessionCookie: headers = ${headers.names()}")
                    logger.report(LoginCustomException("${logContext.tag}#getSessionCookie", cookieError))
                    cookieOutcome = Failure(failure)
                }
                outcome = if (cookieOutcome is Failure<*>) {
                    Failure(cookieOutcome.value as InitSocialLoginFailure)
                } else {
                    val sessionCookie = cookieOutcome.requireValue() as String
                    Success(InitSocialLoginSuccess(sessionState, sessionCookie))
                }
            }
        }
        return outcome
    }

    /**
     * Reads second as the API service and seventh as the passwordless mapper. On success it
     * returns PasswordlessLoginSuccess with the location, the parsed status and a name=value
     * cookie. Each missing piece is logged under its own tag and returns a technical failure.
     */
    suspend fun passwordlessLoginCodeCallback(requestId: String, challenge: String): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            val service = second as SocialLoginApiService
            val response: Response<*> = service.passwordlessLoginCodecallback(
                mapOf(
                    "challenge" to challenge,
                    "request_id" to requestId,
                    "client_id" to "CLIENT_ID",
                    "redirect_uri" to "example.connect:/",
                ),
            )
            Success(response)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val error = outcome.value as Throwable
            if (error is CancellationException) {
                throw error
            }
            outcome = Failure(toApiError(error))
        }
        if (outcome is Failure<*>) {
            logApiError(outcome.value as ApiError, Response::class)
        }
        val failure = PasswordlessTechnicalFailure
        // The mapping matches the other calls: no-connection and timeout become the network
        // failure, and the rest become the technical failure.
        if (outcome is Failure<*>) {
            outcome = Failure(
                when (outcome.value as ApiError) {
                    is ClientError, is ServerError, is UnexpectedError -> failure
                    is NoConnectionError, is TimeoutError -> PasswordlessNetworkFailure
                },
            )
        }
        val mapper = seventh as PasswordlessCallbackMapper
        if (outcome is Success<*>) {
            val response = outcome.value as Response<*>
            val logger = mapper.logger
            val headers = response.raw().headers
            val location = runCatching {
                val header = headers["location"]
                require(!header.isNullOrEmpty())
                Uri.parse(header)
            }
            val error = location.exceptionOrNull()
            if (error == null) {
                val uri = location.getOrThrow()
                // Header lookup by name ignores case, so "Set-Cookie" finds the same headers as
                // "set-cookie" elsewhere.
                val cookieHeader = headers.values("Set-Cookie")
                    .firstOrNull { it.contains("__Secure-Login", ignoreCase = true) }
                // Checks run in this order: the cookie header first, then login_status, then the
                // parsed cookie's name and value. The first one missing decides which log tag is
                // reported.
                if (!cookieHeader.isNullOrEmpty()) {
                    val loginStatus = uri.getQueryParameter("login_status")
                    val cookie = HttpCookie.parse(cookieHeader)
                        .firstOrNull { it.name.equals("__Secure-Login", ignoreCase = true) }
                    if (!loginStatus.isNullOrEmpty()) {
                        if (cookie != null && !cookie.name.isNullOrEmpty() && !cookie.value.isNullOrEmpty()) {
                            // Unlike socialLoginCallback, the status is parsed without
                            // uppercasing, and the cookie string is rebuilt by hand as name=value.
                            return Success(
                                PasswordlessLoginSuccess(
                                    uri.toString(),
                                    parseLoginStatus(loginStatus),
                                    "${cookie.name}=${cookie.value}",
                                ),
                            )
                        }
                        logger.log("${mapper.tag}#invoke(secureLoginCookie) response = $response")
                        logger.report(LoginCustomException("${mapper.tag}#invoke(secureLoginCookie): cookie is null "))
                        return Failure(failure)
                    }
                    logger.log("${mapper.tag}#invoke(repoLoginStatus) response = $response")
                    logger.report(
                        LoginCustomException("${mapper.tag}#invoke(repoLoginStatus): repoLoginStatus is null"),
                    )
                    return Failure(failure)
                }
                logger.log("${mapper.tag}#invoke(getCookie): response = $response")
                logger.report(LoginCustomException("${mapper.tag}#invoke(getCookie): cookie not found"))
                return Failure(failure)
            }
            // This point is reached only when the location header was missing, empty or
            // unparseable.
            logger.log("${mapper.tag}#invoke(location): response = $response")
            logger.report(LoginCustomException("${mapper.tag}#invoke(location)", error))
            outcome = Failure(failure)
        }
        return outcome
    }

    /**
     * Reads second as the login event handler and converts the handle result to an Outcome. A
     * failure value must be a Throwable, which is wrapped in LoginEventFailure so login can treat
     * it as a LoginFlowFailure.
     */
    suspend fun notifyLoginEvent(): Outcome<*, *> {
        val outcome = (second as LoginEventHandler).handle(true, false).toOutcome()
        if (outcome is Success<*>) {
            return outcome
        }
        val error = (outcome as Failure<*>).value as Throwable
        return Failure(LoginEventFailure(error))
    }

    // Annotation visitor: stores the collected annotation unless its class, or the class named in "value", is skipped.
    override fun n() {
        // The argument map read here is the same instance that q, s and t fill, so this must run
        // after every argument has been visited.
        val loader = third as vT.m_2
        val annotationClassId = fifth as af0.b
        val arguments = second as HashMap<Any?, Any?>
        var skipped = false
        // Only for annotation class te0.a_2.b, the class literal in its "value" argument is also
        // checked; a value that is not a class literal of the expected shape leaves skipped false.
        if (annotationClassId == te0.a_2.b) {
            val value = arguments[af0.f_2.e("value")]
            val classValue = value as? ff0.u_2
            if (classValue != null) {
                val normalClass = classValue.a as? ff0.s_2
                if (normalClass != null) {
                    skipped = loader.F(normalClass.a.a)
                }
            }
        }
        // The annotation is dropped when the loader's F check is true for either class. Otherwise
        // one entry built from the descriptor, the collected arguments and the source is appended
        // to the result list.
        if (skipped || loader.F(annotationClassId)) {
            return
        }
        (sixth as MutableList<Any?>).add(ye0.c_2((fourth as xe0.f_2).j(), arguments, seventh as xe0.P_2))
    }

    /**
     * Reads first as the loader and passes this visitor along with the argument name.
     */
    override fun o(name: af0.f_2): Te0.q_2 {
        return Oc(first as vT.m_2, name, this)
    }

    /**
     * The nested visitor fills a fresh list, and the returned wrapper receives this visitor, the
     * name and the list.
     */
    override fun p(classId: af0.b, name: af0.f_2): Te0.p_2 {
        val list = ArrayList<Any?>()
        val visitor = (first as vT.m_2).G(classId, xe0.P_2.v1, list)
        return Bg.W_2(visitor, this, name, list)
    }

    /**
     * A value that ff0.h_2.c cannot convert is stored as the error value with a message naming the
     * argument. A repeated name overwrites the earlier entry.
     */
    override fun q(name: af0.f_2, value: Any?) {
        val constant = ff0.h_2.c((first as vT.m_2).c as Ae0.G_2, value)
        val argument = constant ?: Ye.f7_2.f("Unsupported annotation argument: $name")
        (second as HashMap<Any?, Any?>)[name] = argument
    }

    /**
     * AccountMissing skips consent sync and succeeds at once. Otherwise the state is returned
     * unchanged on success, and a sync error becomes ConsentSyncFailure.
     */
    suspend fun syncAfterLogin(state: AccountState): Outcome<*, *> {
        if (state is AccountMissing) {
            return Success(state)
        }
        val result = (seventh as ConsentSynchronizer).synchronize()
        if (result is Success<*>) {
            return Success(state)
        }
        val error = (result as Failure<*>).value as ConsentSyncError
        return Failure(ConsentSyncFailure(error))
    }

    /**
     * Stores the enum entry under the argument name, replacing any earlier value for that name.
     */
    override fun s(name: af0.f_2, enumClassId: af0.b, enumEntryName: af0.f_2) {
        val enumValue = ff0.i_2(enumClassId, enumEntryName)
        (second as HashMap<Any?, Any?>)[name] = enumValue
    }

    /**
     * Wraps the class literal the same way n() unwraps it when checking the "value" argument.
     */
    override fun t(name: af0.f_2, classLiteral: ff0.f_2) {
        val classValue = ff0.u_2(ff0.s_2(classLiteral))
        (second as HashMap<Any?, Any?>)[name] = classValue
    }

    /**
     * Stored in third, which buildRequest passes on as its third argument.
     */
    fun setRequestInfo(info: Hd.o_2) {
        third = info
    }

    /**
     * Stored in sixth, which buildRequest passes on as its sixth argument.
     */
    fun setRequestEntries(entries: ArrayList<*>) {
        sixth = entries
    }

    /**
     * Stored in seventh, which buildRequest passes on as its last argument.
     */
    fun setRequestSetting(setting: Hd.L) {
        seventh = setting
    }

    /**
     * Required by buildRequest, which throws if this was never set.
     */
    fun setRequestTimeMs(value: Long) {
        first = value
    }

    /**
     * Required by buildRequest, which throws if this was never set.
     */
    fun setRequestUptimeMs(value: Long) {
        second = value
    }

    /**
     * Stored in fourth, which buildRequest passes on as its fourth argument.
     */
    fun setRequestCode(value: Int) {
        fourth = value
    }

    /**
     * The four maps use a load factor of 1.0 with capacity 16, so each holds 16 entries before its
     * first resize.
     */
    constructor() {
        first = AtomicBoolean()
        second = null
        third = HashMap<Any?, Any?>(16, 1.0f)
        fourth = HashMap<Any?, Any?>(16, 1.0f)
        fifth = HashMap<Any?, Any?>(16, 1.0f)
        sixth = HashMap<Any?, Any?>(16, 1.0f)
        seventh = null
    }

    /**
     * Every lambda defaults to a no-op, so only the ad lookup function must be supplied.
     */
    constructor(
        loggerName: String,
        onAdLoaded: (AdData?) -> Unit = {},
        onAdLoadingFailed: () -> Unit = {},
        onAdClicked: (AdData?) -> Unit = {},
        onImpressionPixels: (List<URL>) -> Unit = {},
        onClickPixel: (URL?) -> Unit = {},
        getNativeCustomFormatAd: GetNativeCustomFormatAd,
    ) {
        first = loggerName
        second = onAdLoaded
        third = onAdLoadingFailed
        fourth = onAdClicked
        fifth = onImpressionPixels
        sixth = onClickPixel
        seventh = getNativeCustomFormatAd
    }

    /**
     * The type-parameter map starts empty, and withTypeParameters fills it in the child it
     * creates.
     */
    constructor(
        strings: Xe0.f_2,
        types: V80.c_2,
        requirements: Xe0.j_2,
        parent: SocialLoginAdapter?,
        contextExtensions: List<*>,
    ) {
        first = strings
        second = types
        third = requirements
        fourth = parent
        fifth = contextExtensions
        sixth = LinkedHashMap<Any?, Any?>()
        seventh = Ie0.j_2.a()
    }

    /**
     * Fills the slots read by socialHandlerCallback, socialLoginCallback, initSocialLogin and
     * passwordlessLoginCodeCallback; the component argument is not stored.
     */
    constructor(
        configuration: LoginConfiguration,
        component: LoginComponent,
        socialLoginApiService: SocialLoginApiService,
        initLogContext: LoginLogContext,
        threatMetrixSocialLoginApiService: ThreatMetrixSocialLoginApiService,
        callbackLogContext: LoginLogContext,
        socialHandlerMapper: SocialHandlerCallbackMapper,
        passwordlessMapper: PasswordlessCallbackMapper,
    ) {
        first = configuration
        second = socialLoginApiService
        third = initLogContext
        fourth = threatMetrixSocialLoginApiService
        fifth = callbackLogContext
        sixth = socialHandlerMapper
        seventh = passwordlessMapper
    }

    /**
     * The order of steps matters. sixth and seventh must exist, and first must hold the config,
     * before buildVariationsMap and the feature loop read them. fifth must hold the audience names
     * before any conditions are serialized.
     */
    constructor(projectConfig: ProjectConfig) {
        sixth = HashMap<String?, List<FeatureVariable>?>()
        seventh = HashMap<String?, Vi.f_2>()
        first = projectConfig
        val typedAudiences = projectConfig.typedAudiences
        val audiences = projectConfig.audiences
        val audienceList = ArrayList<Vi.b>()
        val typedAudienceIds = HashMap<String?, String?>()
        if (typedAudiences != null) {
            for (audience in typedAudiences) {
                audienceList.add(Vi.b(audience.id, audience.name, audience.conditions.toJson()))
                typedAudienceIds[audience.id] = audience.id
            }
        }
        // Plain audiences are added only when no typed audience has the same id, and the dummy
        // audience is excluded. For example, typed [a1] and plain [a1, a2, $opt_dummy_audience]
        // give [a1 from the typed list, a2].
        if (audiences != null) {
            for (audience in audiences) {
                if (!typedAudienceIds.containsKey(audience.id) && !audience.id.equals("\$opt_dummy_audience")) {
                    audienceList.add(Vi.b(audience.id, audience.name, audience.conditions.toJson()))
                }
            }
        }
        third = audienceList
        val audienceNames = HashMap<String?, String?>()
        for (audience in audienceList) {
            audienceNames[audience.a] = audience.b
        }
        fifth = audienceNames
        val attributeList = ArrayList<Vi.a_2>()
        val eventList = ArrayList<Vi.e_2>()
        val experiments = (first as ProjectConfig).experiments
        val experimentsMap: Map<String?, Vi.f_2>
        if (experiments == null) {
            experimentsMap = Collections.emptyMap()
        } else {
            val byKey = HashMap<String?, Vi.f_2>()
            for (experiment in experiments) {
                // Passing null as the feature id makes variables resolve through the experiment's
                // first feature key.
                val experimentSnapshot = Vi.f_2(
                    experiment.id,
                    experiment.key,
                    buildVariationsMap(experiment.id, null, experiment.variations),
                    experiment.serializeConditions(fifth as HashMap<String, String>),
                )
                // Each snapshot is indexed by key in the result and by id in seventh, and the
                // feature loop resolves its experiment ids through the id index.
                byKey[experiment.key] = experimentSnapshot
                (seventh as HashMap<String?, Vi.f_2>)[experiment.id] = experimentSnapshot
            }
            experimentsMap = byKey
        }
        if (projectConfig.attributes != null) {
            for (attribute in projectConfig.attributes) {
                val attributeSnapshot = Vi.a_2()
                attributeSnapshot.a = attribute.id
                attributeSnapshot.b = attribute.key
                attributeList.add(attributeSnapshot)
            }
        }
        if (projectConfig.eventTypes != null) {
            for (eventType in projectConfig.eventTypes) {
                val eventSnapshot = Vi.e_2()
                eventSnapshot.a = eventType.id
                eventSnapshot.b = eventType.key
                eventSnapshot.c = eventType.experimentIds
                eventList.add(eventSnapshot)
            }
        }
        val config = first as ProjectConfig
        val featureFlags = config.featureFlags
        val featuresMap: Map<String?, Vi.g_2>
        if (featureFlags == null) {
            featuresMap = Collections.emptyMap()
        } else {
            val byKey = HashMap<String?, Vi.g_2>()
            for (flag in featureFlags) {
                val experimentIds = flag.experimentIds
                val experimentsByKey: Map<String?, Vi.f_2>
                if (experimentIds == null) {
                    fourth = null
                    experimentsByKey = Collections.emptyMap()
                } else {
                    val experimentList = ArrayList<Vi.f_2>()
                    val experimentsForFlag = HashMap<String?, Vi.f_2>()
                    for (experimentId in experimentIds) {
                        val experimentSnapshot = (seventh as HashMap<String?, Vi.f_2>)[experimentId] as Vi.f_2
                        experimentsForFlag[experimentSnapshot.b] = experimentSnapshot
                        experimentList.add(experimentSnapshot)
                    }
                    // The slot fourth holds this flag's experiment list, and a flag without ids
                    // gets none.
                    fourth = experimentList
                    experimentsByKey = experimentsForFlag
                }
                val rolloutId = flag.rolloutId
                val featureId = flag.id
                val rolloutExperiments = ArrayList<Vi.f_2>()
                var deliveryRules: List<Vi.f_2> = rolloutExperiments
                val rollout = config.rolloutIdMapping[rolloutId] as Rollout?
                if (rollout != null) {
                    // Rollout rules pass the flag id, so their variables resolve through the id
                    // map rather than an experiment feature key.
                    for (experiment in rollout.experiments) {
                        rolloutExperiments.add(
                            Vi.f_2(
                                experiment.id,
                                experiment.key,
                                buildVariationsMap(experiment.id, featureId, experiment.variations),
                                experiment.serializeConditions(fifth as HashMap<String, String>),
                            ),
                        )
                    }
                } else {
                    // A flag whose rollout id maps to no rollout gets an immutable empty list of
                    // delivery rules.
                    deliveryRules = Collections.emptyList()
                }
                val variables = flag.variables
                val variablesMap: Map<String?, Vi.h_2>
                if (variables == null) {
                    variablesMap = Collections.emptyMap()
                } else {
                    val variablesByKey = HashMap<String?, Vi.h_2>()
                    for (variable in variables) {
                        variable.type
                        // Feature-level variables always take their default values; only
                        // variations apply usage values.
                        variablesByKey[variable.key] = Vi.h_2(variable.id, variable.key, variable.defaultValue)
                    }
                    variablesMap = variablesByKey
                }
                val featureSnapshot = Vi.g_2()
                featureSnapshot.a = flag.id
                featureSnapshot.b = flag.key
                featureSnapshot.e = experimentsByKey
                featureSnapshot.f = variablesMap
                // This reads the list set for the current flag, or null when the flag had no
                // experiment ids.
                featureSnapshot.d = fourth as ArrayList<Vi.f_2>?
                featureSnapshot.c = deliveryRules
                byKey[flag.key] = featureSnapshot
            }
            featuresMap = byKey
        }
        val revision = projectConfig.revision
        projectConfig.sdkKey
        projectConfig.environmentKey
        val audienceSnapshots = third as ArrayList<Vi.b>
        projectConfig.toDatafile()
        val configSnapshot = Vi.c_2()
        configSnapshot.a = experimentsMap
        configSnapshot.b = featuresMap
        configSnapshot.f = revision
        configSnapshot.c = attributeList
        configSnapshot.d = eventList
        configSnapshot.e = audienceSnapshots
        // The finished snapshot is stored last, and getDerivedConfig returns it.
        second = configSnapshot
    }

    /**
     * Fills every slot that login, notifyLoginEvent and syncAfterLogin read.
     */
    constructor(
        tokenProvider: TokenProvider,
        loginEventHandler: LoginEventHandler,
        loginPreparer: LoginPreparer,
        logoutEventHandler: LogoutEventHandler,
        dataSource: aB_2,
        userIdStore: UserIdStore,
        consentSynchronizer: ConsentSynchronizer,
    ) {
        first = tokenProvider
        second = loginEventHandler
        third = loginPreparer
        fourth = logoutEventHandler
        fifth = dataSource
        sixth = userIdStore
        seventh = consentSynchronizer
    }

    /**
     * The loader goes into both first and third, because o and p read first while n reads third.
     */
    constructor(
        loader: vT.m_2,
        annotationDescriptor: xe0.f_2,
        annotationClassId: af0.b,
        result: MutableList<Any?>,
        source: xe0.P_2,
    ) {
        third = loader
        fourth = annotationDescriptor
        fifth = annotationClassId
        sixth = result
        seventh = source
        first = loader
        second = HashMap<Any?, Any?>()
    }

    /**
     * Like the Boolean constructor, this leaves all slots null and does not store its argument.
     */
    constructor(value: Int)
}
