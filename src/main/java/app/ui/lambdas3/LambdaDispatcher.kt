/*
 * Implements many unrelated callbacks with one `Function1`, chosen at construction by an integer
 * identifier. Each callback gets its two captured values (`receiver`, `p1`) and the call argument
 * `p0`. `invoke` switches on the identifier, casts the three values to the types that branch
 * expects, then draws, updates view-model state, navigates, sets semantics, resumes a coroutine or
 * projects a map point. Most branches return `Unit`. Case 11 returns the disposable handle from
 * `onDispose`, and case 22 returns an `IntOffset`. Whoever builds an instance must pair the
 * identifier with captured values of the matching runtime types, or the branch fails on its first
 * cast when invoked.
 */
package app.ui.lambdas3

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.core.os.bundleOf
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.NoCredentialException
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navOptions
import app.R
import accountblocked.nav.AccountBlockedScreens
import account.events.EnrollmentDoneEvent
import app.accountblocked.events.SuggestTwoFactorAuthenticationEvent
import account.events.ToBiometricEnrollment
import account.events.ToUnblockSuccess
import biometric.BiometricEnrollmentArgs
import app.biometric.BiometricEnrollmentResult
import app.browser.openUrl
import app.bundle.getSerializableCompat
import app.callfilters.CallTypeFilter
import app.calls.CallHistoryViewModel
import app.conversation.ConversationNavGraphImpl
import app.conversation.ConversationPlaceholder
import app.conversation.InboxNavHost
import app.dashboard.BeldeVikAdsAction
import app.dashboard.BeldeVikAdsState
import app.dashboard.ObraRexOnlineItem
import app.dashboard.ObraRexStatusItem
import app.layout3.LayoutDefaults
import app.welletra.Logger2
import app.billing.providers.SocialLoginResult
import map.CameraStateHolder
import map.MarkerPositionModifier
import app.pro.ProBanner
import app.adcard2.ProLogo
import app.service.ServiceKind
import app.session.PendingCall
import app.session.RequestSession
import app.resolve.ThreatMetrixSessionProvider
import app.ui.theme.IndicatorColors
import com.google.android.gms.maps.model.LatLng
import com.tortazo.threatmetrix.TMXProfilingHandle
import com.tortazo.threatmetrix.TMXStatusCode
import fr.ixvator.features.accountemailpart.AccountEmailPartChannels
import fr.ixvator.features.accountemailpart.AccountEmailPartState
import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState
import fr.ixvator.features.forgotpassword.newpassword.NewPasswordViewModel
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel
import fr.ixvator.features.login.controller.accountblocked.SuggestTwoFactorAuthenticationArguments
import fr.ixvator.features.login.login.LoginCustomException
import fr.ixvator.features.login.login.LoginState
import fr.ixvator.features.login.login.LoginViewModel
import fr.ixvator.libraries.verifypassword.PasswordVerifier
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * An instance holds no mutable state of its own, so it can be invoked many times. Each call casts
 * `receiver` and `p1` again and acts on whatever objects they refer to at that moment.
 */
class LambdaDispatcher(
    /**
     * identifier of this lambda. Used to decide how to proceed in [invoke]
     * */
    private val identifier: Int,
    /**
     * first value captured for the [invoke] function.
     **/
    private val receiver: Any?,
    /**
     * second value captured for the [invoke] function.
     **/
    private val p1: Any?
) : Function1<Any?, Any?> {

    /**
     * The suppression covers generic casts such as `MutableState<Boolean>`, `() -> NavGraph` and
     * `Result<SocialLoginResult>`. Their type arguments are erased at runtime, so a wrong element
     * type is not caught here but only where the value is first used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Each branch opens with bare cast statements, which smart-cast `receiver`, `p1` and `p0`
        // for the rest of the branch. A value of the wrong type throws `ClassCastException` right
        // there, before any side effect.
        return when (identifier) {
            0 -> {
                (receiver as Path)
                (p1 as IndicatorColors)
                (p0 as ContentDrawScope).apply {
                    // The content is drawn first so the path is painted on top of the composable's
                    // own drawing rather than hidden beneath it.
                    drawContent()
                    drawPath(receiver, p1.color)
                }
                Unit
            }
            1 -> {
                (receiver as CallHistoryViewModel)
                (p1 as MutableState<Boolean>)
                // Only filters whose `titleRes` equals the chosen item's end up checked; all
                // others are unchecked. The items are changed in place, then wrapped in a new
                // immutable list, so the flow receives a new value.
                val item = p0 as CallTypeFilter
                receiver.callTypeFilters.update {
                    receiver.callTypeFilters.value.map {
                        it.isChecked = item.titleRes == it.titleRes
                        it
                    }.toImmutableList()
                }
                // The selected type is set before the save is launched and before
                // `loadCallHistory` runs, so both read the new type. The save runs asynchronously
                // in `viewModelScope`, while the reload is called directly.
                receiver.selectedCallType.value = item.type
                receiver.viewModelScope.launch { receiver.saveSelectedCallType() }
                receiver.loadCallHistory()
                // The captured boolean state is reset to false only after the selection has been
                // fully applied.
                p1.value = false
                Unit
            }
            2 -> {
                (receiver as NavController)
                (p1 as () -> NavGraph)
                (p0 as EnrollmentDoneEvent).run {
                    // The step fraction uses float division. For example, `currentStep` 2 with
                    // `maxSteps` 4 gives 0.5, where integer division would give 0. A `maxSteps` of
                    // 0 yields Infinity or NaN instead of throwing. The graph is obtained from the
                    // captured provider at the moment the event arrives.
                    AccountBlockedScreens.navigateTo(
                        navController = receiver,
                        graph = p1.invoke(),
                        route = "AccountBlockedNewPassword",
                        args = bundleOf("newPassword:stepNumber" to currentStep.toFloat() / maxSteps),
                        navOptions = navOptions {
                            // `launchSingleTop` keeps a second copy of the destination from being
                            // pushed when it is already at the top of the back stack.
                            launchSingleTop = true
                        }
                    )
                }
                Unit
            }
            3 -> {
                (receiver as NavController)
                (p1 as () -> NavGraph)
                (p0 as ToUnblockSuccess).run {
                    // This call passes no `navOptions`, so it relies on whatever
                    // `navigateToWithDefaults` applies. Cases 2, 4 and 6 request single-top
                    // explicitly.
                    AccountBlockedScreens.navigateToWithDefaults(
                        navController = receiver,
                        graph = p1.invoke(),
                        route = "AccountBlockedUnblockSuccess",
                        args = bundleOf("unblockSuccess" to actionsTaken)
                    )
                }
                Unit
            }
            4 -> {
                (receiver as NavController)
                (p1 as () -> NavGraph)
                (p0 as ToBiometricEnrollment).also {
                    // The bundle holds both the whole enrollment argument object and its nested
                    // `biometricEnrollmentArgs`, under separate keys. The destination can
                    // therefore read either one directly.
                    AccountBlockedScreens.navigateTo(
                        receiver,
                        p1.invoke(),
                        "AccountBlockedBiometricEnrollment",
                        bundleOf(
                            "argument:biometricEnrollment" to it.accountBlockedBiometricEnrollmentArgs,
                            "arguments:biometricsArgs" to it.accountBlockedBiometricEnrollmentArgs.biometricEnrollmentArgs
                        ),
                        navOptions {
                            launchSingleTop = true
                        }
                    )
                }
                Unit
            }
            5 -> {
                (receiver as AccountBlockedNewPasswordViewModel)
                (p1 as PasswordVerifier)
                val password = p0 as String
                // The check result is reset to `Invalid` only when the text actually differs from
                // the stored password. The comparison has to run before `value` is overwritten,
                // because it needs the old value. `verify` is still called on every input,
                // including unchanged text.
                with(receiver.passwordFlow) {
                    if (password != value) {
                        receiver.passwordCheckFlow.value = VerifyPasswordState.PasswordCheckResult.Invalid
                    }
                    value = password
                }
                p1.verify(password)
                Unit
            }
            6 -> {
                (receiver as NavController)
                (p1 as NavGraph)
                (p0 as SuggestTwoFactorAuthenticationEvent).also {
                    // Unlike cases 2, 3, 4 and 7, this branch receives the `NavGraph` itself
                    // rather than a provider. It therefore navigates with the graph that was
                    // captured when the dispatcher was created.
                    AccountBlockedScreens.navigateTo(
                        navController = receiver,
                        graph = p1,
                        route = "AccountBlockedEnableTwoFactorAuthentication",
                        args = bundleOf(
                            "suggestTwoFactorAuth:arguments" to SuggestTwoFactorAuthenticationArguments(
                                it.requestId,
                                it.challenge,
                                it.currentStep.toFloat() / it.maxSteps
                            )
                        ),
                        navOptions = navOptions {
                            launchSingleTop = true
                        }
                    )
                }
                Unit
            }
            7 -> {
                (receiver as NavController)
                (p1 as () -> NavGraph)
                (p0 as String).run {
                    // Inside `run`, `this` is the incoming string, which becomes the first
                    // argument of `DallaNoArgs` for the destination.
                    AccountBlockedScreens.navigateToWithDefaults(
                        navController = receiver,
                        graph = p1.invoke(),
                        route = "AccountBlockedProvidePhoneNumberAssertion",
                        args = bundleOf(
                            "arguments:dallaNoArgs" to DallaNoArgs(this, DallaNoWordingArgs(2132087417))
                        )
                    )
                }
                Unit
            }
            8 -> {
                (receiver as NavController)
                (p1 as NavBackStackEntry)
                (p0 as BiometricEnrollmentResult)
                // The enrollment args are read from `p1`'s arguments and stored in the
                // `LoginLogin` entry's saved state before popping. If the arguments are missing or
                // lack the key, null is stored. `getBackStackEntry` throws
                // `IllegalArgumentException` if `LoginLogin` is not on the back stack.
                receiver.getBackStackEntry("LoginLogin").savedStateHandle["arguments:biometricEnrollmentResult"] =
                    p1.arguments?.getSerializableCompat(
                        BiometricEnrollmentArgs::class.java,
                        "arguments:biometricsArgs"
                    )
                // Passing `inclusive = false` pops everything above `LoginLogin` and leaves that
                // entry on top, where it can read the stored result.
                receiver.popBackStack("LoginLogin", false)
                Unit
            }
            9 -> {
                (receiver as BeldeVikAdsState)
                (p1 as (BeldeVikAdsAction) -> Unit)
                val item = p0 as LazyListScope
                // `onlineState` is compared with `true`, so both null and false skip the online
                // item. The status item is added for any expired state except `None`. Both items
                // can be added, with the online item first.
                if (receiver.content.tabUi.onlineState == true) {
                    item.item { ObraRexOnlineItem(p1, receiver) }
                }
                if (receiver.content.tabUi.expiredState != BeldeVikAdsStatusType.None) {
                    item.item { ObraRexStatusItem(p1, receiver) }
                }
                Unit
            }
            10 -> {
                (receiver as ConversationNavGraphImpl)
                (p1 as () -> Unit)
                (p0 as NavGraphBuilder).run {
                    // The three string arguments are nullable and have no default, so an absent
                    // query parameter arrives as null. `SHOW_BACK_BUTTON` defaults to true and
                    // `ITEM_TYPE` defaults to `ServiceKind.AD`.
                    val arguments = listOf(
                        navArgument("CONVERSATION_ID") {
                            type = NavType.StringType
                            nullable = true
                        },
                        navArgument("PARTNER_ID") {
                            type = NavType.StringType
                            nullable = true
                        },
                        navArgument("CONVERSATION_DATA_ITEM_ID") {
                            type = NavType.StringType
                            nullable = true
                        },
                        navArgument("SHOW_BACK_BUTTON") {
                            type = NavType.BoolType
                            defaultValue = true
                        },
                        navArgument("ITEM_TYPE") {
                            type = NavType.EnumType(ServiceKind::class.java)
                            defaultValue = ServiceKind.AD
                        }
                    )
                    // Every parameter in the route is a query parameter, so the destination also
                    // matches when some or all of them are omitted; missing ones take the defaults
                    // above. The captured `() -> Unit` becomes the back handler of `InboxNavHost`.
                    composable(
                        route = "conversation?CONVERSATION_ID={CONVERSATION_ID}&CONVERSATION_DATA_ITEM_ID={CONVERSATION_DATA_ITEM_ID}&ITEM_TYPE={ITEM_TYPE}&PARTNER_ID={PARTNER_ID}&SHOW_BACK_BUTTON={SHOW_BACK_BUTTON}",
                        arguments = arguments
                    ) {
                        InboxNavHost(
                            conversationIntentFactory = receiver,
                            onBackClicked = p1
                        )
                    }
                    // The placeholder destination is registered in the same builder, next to the
                    // conversation destination.
                    composable(route = "placeholder", content = ConversationPlaceholder.content)
                }
                Unit
            }
            11 -> {
                (receiver as LayoutDefaults)
                (p1 as LifecycleOwner)
                (p0 as DisposableEffectScope).run {
                    // The `onDispose` result is the value this branch returns, which the enclosing
                    // `DisposableEffect` needs. `release` runs with the captured lifecycle owner
                    // when the effect leaves composition or its keys change.
                    onDispose { receiver.release(p1) }
                }
            }
            12 -> {
                (receiver as String?)
                (p1 as ProLogo)
                (p0 as SemanticsPropertyReceiver).run {
                    // The click action returns true to report that the click was handled. When the
                    // captured description is null, an empty string is used, and the element is
                    // announced with the Button role.
                    onClick(label = null) {
                        p1.onClick()
                        true
                    }
                    contentDescription = receiver ?: ""
                    role = Role.Button
                }
                Unit
            }
            13 -> {
                (receiver as String?)
                (p1 as ProBanner)
                (p0 as SemanticsPropertyReceiver).run {
                    // Same semantics as case 12, but for a `ProBanner` instead of a `ProLogo`.
                    onClick(label = null) {
                        p1.onClick()
                        true
                    }
                    contentDescription = receiver ?: ""
                    role = Role.Button
                }
                Unit
            }
            14 -> {
                (receiver as ThreatMetrixSessionProvider)
                (p1 as CancellableContinuation<Unit>)
                (p0 as TMXProfilingHandle.Result)
                // A non-OK profiling status is logged only when the provider's config sets
                // `shouldRecordException`. The continuation is resumed in every case, so the
                // suspended caller continues whether profiling succeeded or not. Resuming a
                // `CancellableContinuation` a second time throws `IllegalStateException`, so this
                // callback must run at most once per continuation.
                if (p0.status != TMXStatusCode.TMX_OK) {
                    val errorMessage = "ThreatMetrix SDK profiling result: ${p0.status}"
                    val metadata = receiver.config
                    if (metadata.shouldRecordException) {
                        Logger2.instance.e(tag = "Authent", message = errorMessage)
                    }
                }
                p1.resume(Unit)
                Unit
            }
            15 -> {
                (receiver as RequestSession)
                (p1 as PendingCall)
                (p0 as IOException)
                // The pending call is cancelled while holding the monitor of the session object,
                // so the cancel cannot run at the same time as other code that synchronizes on the
                // same `RequestSession`. The `IOException` itself is not inspected.
                synchronized(lock = receiver) {
                    p1.cancel()
                }
                Unit
            }
            16 -> {
                (receiver as NavController)
                (p1 as AccountEmailPartChannels)
                (p0 as DallaNoResult.Success).run {
                    // `this@run` is the success result itself. It is stored under the channel's
                    // `resultKey` in the `EmailInput` entry, and the back stack is then popped to
                    // that entry, leaving it on top.
                    receiver.getBackStackEntry("EmailInput")
                        .savedStateHandle.apply { this[p1.resultKey] = this@run }
                    receiver.popBackStack("EmailInput", false)
                }
                Unit
            }
            17 -> {
                (receiver as (String, DallaNoWordingArgs) -> Unit)
                (p1 as State<AccountEmailPartState>)
                (p0 as String).run {
                    // `p1.value` is read at call time, so the wording follows the screen mode
                    // current when the callback fires. `Edit` and `Consult` each map to their own
                    // title string.
                    receiver.invoke(
                        this,
                        (p1.value.screenModeState)
                            .run {
                                when (this) {
                                    is AccountEmailPartState.ScreenModeState.Edit -> R.string.authentication_two_factor_screen_continue_title_main_screen_edit
                                    is AccountEmailPartState.ScreenModeState.Consult -> R.string.authentication_two_factor_screen_continue_title_main_screen_consult
                                }
                            }.run { DallaNoWordingArgs(this) }
                    )
                }
                Unit
            }
            18 -> {
                (receiver as NewPasswordViewModel)
                (p1 as PasswordVerifier)
                val password = p0 as String
                // Same update order as case 5, applied to `NewPasswordViewModel`'s password and
                // check-result states.
                with(receiver.password) {
                    if (password != value) {
                        receiver.passwordCheckResult.value = VerifyPasswordState.PasswordCheckResult.Invalid
                    }
                    value = password
                }
                p1.verify(password)
                Unit
            }
            19 -> {
                (receiver as ForgotPasswordEmailState)
                (p1 as Resources)
                (p0 as SemanticsPropertyReceiver).run {
                    // The error semantic is set only when the error maps to a message, because
                    // `None` yields null and the `let` is skipped. The content type and the title
                    // description are set in every case.
                    contentType = ContentType.EmailAddress
                    when (receiver.error) {
                        is ForgotPasswordEmailState.Error.None -> null
                        is ForgotPasswordEmailState.Error.UserNotFound -> p1.getString(2132086591)
                        is ForgotPasswordEmailState.Error.UpdateNotAllowed -> p1.getString(R.string.wording_forgot_password_update_email_not_allowed)
                        is ForgotPasswordEmailState.Error.UnprocessableEntity -> p1.getString(R.string.wording_forgot_password_technical_error_message)
                    }.takeIf { it != null }?.let { error(it) }
                    contentDescription = p1.getString(R.string.wording_forgot_password_title)
                }
                Unit
            }
            20 -> {
                (receiver as FocusManager)
                (p1 as (BiometricEnrollmentArgs) -> Unit)
                (p0 as BiometricEnrollmentArgs).also {
                    // Focus is cleared with force, even if the focused element would resist. This
                    // happens before the enrollment callback runs.
                    receiver.clearFocus(true)
                    p1.invoke(it)
                }
                Unit
            }
            21 -> {
                (receiver as LoginViewModel)
                (p1 as LoginState.Event)
                // `p1` must actually be a `SocialLogin` event, or the second cast throws. On
                // success, the social state is built with the provider from the result, and the
                // completion job is launched and handed to `setLoginJob`. When
                // `NoCredentialException` occurs, the error carries the provider from the event
                // instead.
                val result = p0 as Result<SocialLoginResult>
                val provider = (p1 as LoginState.Event.SocialLogin).provider
                val response = result.getOrNull()
                val socialLoginException = result.exceptionOrNull()

                when {
                    socialLoginException == null -> {
                        val socialLoginResult = response as SocialLoginResult

                        with(receiver) {
                            val socialState = buildSocialLoginState(true, socialLoginResult.provider)
                            setState(
                                state.value.copy(
                                    socialState = socialState
                                )
                            )
                            setLoginJob(
                                viewModelScope.launch {
                                    completeSocialLogin(socialLoginResult)
                                }
                            )
                        }
                    }

                    // A cancelled or interrupted credential request leaves the state untouched,
                    // but it is still logged below.
                    socialLoginException is GetCredentialCancellationException ||
                            socialLoginException is GetCredentialInterruptedException -> Unit

                    socialLoginException is NoCredentialException -> receiver.setState(
                        receiver.state.value.copy(
                            hasAuthenticationError = LoginState.Event.Error.NoSocialProviderAccount(provider)
                        )
                    )

                    else -> receiver.setState(
                        receiver.state.value.copy(
                            hasAuthenticationError = LoginState.Event.Error.Technical
                        )
                    )
                }

                // Every failure is logged, including user cancellation, wrapped in
                // `LoginCustomException` with the original exception as its cause.
                if (socialLoginException != null) {
                    receiver.logger.log(LoginCustomException(cause = socialLoginException), "SocialLoginResult")
                }
                Unit
            }
            22 -> {
                (receiver as MarkerPositionModifier)
                (p1 as LatLng)
                (p0 as Density)
                // `mapProjector` must be a `CameraStateHolder`, or the cast throws. `LatLng` in
                // `p1` is converted to screen pixels through the camera's current projection.
                val cameraPositionState = (receiver.mapProjector as CameraStateHolder).cameraPositionState
                cameraPositionState.d()
                val point = cameraPositionState.projection?.toScreenLocation(p1)
                if (point != null) {
                    IntOffset(
                        x = point.x,
                        y = point.y
                    )
                } else {
                    // Without a projection, the marker is placed at the origin rather than
                    // skipped.
                    IntOffset.Zero
                }
            }
            else -> {
                (p0 as Int)
                (receiver as Context).openUrl(p1 as String)
                // Any identifier not matched above ends here: `p0` must be an `Int`, and the
                // captured `Context` opens the URL string held in `p1`.
                Unit
            }
        }
    }
}
