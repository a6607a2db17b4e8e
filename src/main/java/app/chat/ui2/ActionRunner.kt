/*
 * Packs the click handlers of several screens into one function object holding four untyped slots
 * and an integer kind. Each secondary constructor puts its arguments into the slots in the order
 * the matching branch of invoke reads them, so constructors and branches must agree on positions.
 * Invoking casts the slots to the types that kind expects and runs that handler; a mismatch fails
 * with ClassCastException at click time. Kinds 0, 3, 6 and 7 hide a bottom sheet in a coroutine
 * and act once that job ends.
 */
package app.chat.ui2

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import app.browser.openUrl
import app.navigation.NavGraphProvider
import app.navigation.NavigationOptions
import app.navigation.navigateTo
import app.selection.Selection
import app.tracking.ActionTracker
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoProgressBarIndicatorArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState
import fr.ixvator.features.login.entities.AccountBlockedFurtherAction
import fr.ixvator.features.login.entities.AccountBlockedStatus
import fr.ixvator.features.login.entities.UnblockMethod
import fr.ixvator.features.login.login.LoginState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation3.NavController

/**
 * Click action shared by several screens; [kind] selects what runs and how the
 * four captured values are read.
 */
class ActionRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : () -> Any {

    /**
     * Swaps the parameter order so scope lands in the first slot and keyboardController in the
     * second, and fixes kind at 4.
     */
    constructor(
        keyboardController: SoftwareKeyboardController?,
        onBack: () -> Any?,
        scope: CoroutineScope,
        focusManager: FocusManager,
    ) : this(scope, keyboardController, onBack, focusManager, 4)

    /**
     * Fixes kind at 5 and keeps status, context, navController and graphProvider in that slot
     * order.
     */
    constructor(
        status: AccountBlockedStatus,
        context: Context,
        navController: NavController,
        graphProvider: NavGraphProvider,
        @Suppress("UNUSED_PARAMETER") navigationOptions: NavigationOptions,
    ) : this(status, context, navController, graphProvider, 5)

    /**
     * Stores scope and sheetState in the first two slots and the action third, the layout kinds 3,
     * 6 and 7 read; the caller chooses kind.
     */
    constructor(
        action: Any?,
        scope: CoroutineScope,
        sheetState: SheetState,
        visibility: MutableState<*>,
        kind: Int,
    ) : this(scope, sheetState, action, visibility, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0 -> {
            val scope = first as CoroutineScope
            val sheetState = second as SheetState
            val onOptionSelected = third as (SheetOption) -> Unit
            val option = fourth as SheetOption
            // invokeOnCompletion runs the callback when the hide job ends, also if it is
            // cancelled, so the option is delivered after the sheet animation.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onOptionSelected(option) }
            Unit
        }
        1 -> {
            (first as (String, Selection, Int?) -> Any?).invoke(second as String, third as Selection, fourth as Int?)
            Unit
        }
        2 -> {
            val focusManager = first as FocusManager
            val state = second as AccountBlockedProvidePhoneNumberState
            val onSubmit = third as (String) -> Unit
            val phoneNumber = fourth as MutableState<String>
            // Passing false clears focus without forcing it; submission is then gated on canSubmit
            // and sends the phone number as it is at click time.
            focusManager.clearFocus(false)
            if (state.canSubmit) {
                onSubmit(phoneNumber.value)
            }
            Unit
        }
        3 -> {
            val scope = first as CoroutineScope
            val sheetState = second as SheetState
            val onResult = third as (Any?) -> Unit
            val result = fourth as MutableState<*>
            scope.launch { sheetState.hide() }.invokeOnCompletion { onResult(result.value) }
            Unit
        }
        4 -> {
            val keyboardController = second as SoftwareKeyboardController?
            val onBack = third as () -> Any?
            val scope = first as CoroutineScope
            val focusManager = fourth as FocusManager
            // The keyboard is hidden only when a controller exists, and focus is cleared in a
            // launched coroutine after onBack has run.
            keyboardController?.hide()
            onBack()
            scope.launch { focusManager.clearFocus() }
        }
        5 -> {
            val status = first as AccountBlockedStatus
            val context = second as Context
            val navController = third as NavController
            val graphProvider = fourth as NavGraphProvider
            // None does nothing; both link actions resolve a string resource and open it as a URL.
            when (val furtherAction = status.furtherAction) {
                is AccountBlockedFurtherAction.None -> Unit
                is AccountBlockedFurtherAction.KnowMore ->
                    context.openUrl(context.getString(furtherAction.linkRes))
                is AccountBlockedFurtherAction.ContactCustomerService ->
                    context.openUrl(context.getString(furtherAction.linkRes))
                is AccountBlockedFurtherAction.UnblockAccount -> {
                    // The graph is fetched from the provider anew on every click.
                    val graph = graphProvider.invoke()
                    // Requires status to be the UnblockAccount subtype whenever its further action
                    // is UnblockAccount, otherwise this cast throws.
                    val account = status as AccountBlockedStatus.UnblockAccount
                    val requestId = account.requestId
                    // The title depends on how the account gets unblocked.
                    val titleRes = when (account.unblockMethod) {
                        is UnblockMethod.Email -> 2132087433
                        is UnblockMethod.Sms,
                        is UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled -> 2132087434
                    }
                    val wordingArgs = DallaNoWordingArgs(title = titleRes)
                    val stepCount = account.unblockMethod.progress.stepCount
                    val currentStep = account.unblockMethod.progress.currentStep
                    // Current step goes first, then the total, so step 1 of 3 gives (1, 3).
                    val progressArgs = DallaNoProgressBarIndicatorArgs(currentStep, stepCount)
                    val dallaNoArgs = DallaNoArgs(requestId, wordingArgs, progressArgs)
                    // The args travel under the bundle key arguments:dallaNoArgs to the
                    // AccountBlockedIdentityAssertion route.
                    navController.navigateTo(
                        graph,
                        "AccountBlockedIdentityAssertion",
                        bundleOf("arguments:dallaNoArgs" to dallaNoArgs),
                    )
                }
            }
            Unit
        }
        6 -> {
            val tracker = third as ActionTracker
            val scope = first as CoroutineScope
            val sheetState = second as SheetState
            val isSheetVisible = fourth as MutableState<Boolean>
            // Tracking runs before the sheet starts hiding; visibility turns false only after the
            // hide job ends.
            tracker.track()
            scope.launch { sheetState.hide() }.invokeOnCompletion { isSheetVisible.value = false }
            Unit
        }
        7 -> {
            val onClick = third as () -> Any?
            val scope = first as CoroutineScope
            val sheetState = second as SheetState
            val isSheetVisible = fourth as MutableState<Boolean>
            // Unlike kind 6, the supplied callback runs first and synchronously, before the sheet
            // hides.
            onClick()
            scope.launch { sheetState.hide() }.invokeOnCompletion { isSheetVisible.value = false }
            Unit
        }
        else -> {
            // Any kind outside 0 to 7 lands here, including negative values.
            val state = first as LoginState
            val onLogin = second as (String, String) -> Any?
            val email = third as MutableState<TextFieldValue>
            val password = fourth as MutableState<TextFieldValue>
            // Login is attempted only when enabled, passing the plain text of both fields.
            if (state.isLoginEnabled) {
                onLogin(email.value.text, password.value.text)
            }
            Unit
        }
    }
}
