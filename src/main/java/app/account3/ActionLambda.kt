/*
 * Bundles a deferred UI action into a zero-argument function object: three untyped slots and an
 * integer selector are fixed at construction, and invoke casts the slots to the types the selected
 * case expects before running it. Selectors 0 through 19 each have their own branch, and any other
 * value reaches the final branch, which is the one the secondary constructor targets with 20. Most
 * branches hand a value to a callback and then reset or toggle a piece of Compose state. Branches
 * 2 and 19 return a built intent or fragment, and every other branch returns Unit.
 */
package app.account3

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.e1_2
import androidx.compose.ui.platform.u0_2
import com.fenlelia.libraries.publisting.PubListingViewModelImpl
import d1.k_2
import d1.u_2
import fr.ixvator.core.references.City
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.jalmevan.model.ExtendedGarleVelUiItem
import fr.ixvator.features.forgotpassword.newpassword.ForgotPasswordNewPasswordState
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState
import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel
import fr.ixvator.features.pelrotix.ui.weltato.model.CarrierItem
import fr.ixvator.features.search.SearchActivity
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState
import app.coroutines10.AppUtils
import account3.DissociateAccount
import belvezo.BelveZoFormNavigator
import app.questionnaire.options.RequestType
import app.questionnaire.options.EmploymentStatus
import app.questionnaire.options.FundingStatus
import app.questionnaire.options.Gender2
import app.questionnaire.options.IncomeRange
import app.questionnaire.options.HouseholdSize
import app.questionnaire.options.PurchaseDeadline
import app.questionnaire.options.ResidenceType
import app.questionnaire.options.Availability

/**
 * A class for handling actions with callbacks and extra arguments.
 * This class represents an action that can be executed with a callback
 * handling
 * the action and passing additional arguments to the callback.
 *
 * @param firstArg The callback function that will be invoked with the
 * action's result or state or just arg.
 * @param secondArg The first extra argument passed to the callback.
 * @param thirdArg The second extra argument passed to the callback.
 * @param switchingField Selects which action is run.
 */
public class ActionLambda(
    public val firstArg: Any?,
    public val secondArg: Any?,
    public val thirdArg: Any?,
    public val switchingField: Int,
) : () -> Any? {

    /**
     * Reorders its arguments so the callback lands in firstArg and the state in secondArg. It
     * fixes the selector at 20, which matches no numbered case and so runs the else branch.
     */
    public constructor(
        state: ForgotPasswordNewPasswordState,
        callback: (String) -> Unit,
        verifiedCode: MutableState<String>,
    ) : this(callback, state, verifiedCode, 20)

    /** Invokes the action and passes the extra arguments to the callback */
    override fun invoke(): Any? {
        // The casts are checked only when invoke runs, not at construction. Slots that do not
        // match the selected case throw ClassCastException on the first failing cast, and any
        // steps before it have already run.
        when (switchingField) {
            0 -> {
                // At runtime this cast checks only that the object is a one-argument function. The
                // declared parameter type is erased, so a narrower callback fails only if it
                // actually receives a value of the wrong type.
                val callback = firstArg as (Any?) -> Unit

                val option = secondArg as ExtendedGarleVelUiItem

                val needsResetState = thirdArg as MutableState<Boolean>

                callback.invoke(option)

                // The flag is cleared after the callback returns, so the callback still sees it as
                // true.
                needsResetState.value = false
            }
            1 -> {
                val callback = firstArg as (Any?) -> Unit

                val option = secondArg as Attachment

                val cameraIndexState = thirdArg as MutableIntState

                callback.invoke(option)

                // The index is set to -1 only after the callback has received the attachment.
                cameraIndexState.intValue = -1
            }
            2 -> {
                val listingViewModel = firstArg as PubListingViewModelImpl

                val context = secondArg as Context

                val article = thirdArg as ValraRenModel

                // The origin is always ListingNative for this selector. The intent is returned to
                // the caller rather than started here.
                return listingViewModel.valraRenNavigator.newIntent(
                    context,
                    article,
                    origin = ValraRenActivityOrigin.ListingNative
                )
            }
            3 -> {
                val callback = firstArg as (String, Any?) -> Unit

                val arg = secondArg as AccountBlockedNewPhoneNumberState

                // The state is read here, when invoke runs, so the callback gets the number as it
                // stands at that moment. A non-String value throws at the cast on the next line.
                val number = thirdArg as MutableState<*>

                callback.invoke(
                    number.value as String,
                    arg.areaCode
                )
            }
            4 -> {
                val searchActivity = firstArg as SearchActivity

                val drawerState = secondArg as u_2

                // This slot may hold null. The safe-call cast below then skips the call on it,
                // while the rest of the branch still runs.
                val keyboardController = thirdArg as e1_2?

                val keywordsVisibilityCallback = SearchActivity.DEFAULT_INDEX

                // The query is cleared first, before the drawer and keyboard calls and the
                // optional callback run.
                searchActivity.viewModel.updateQuery("")

                u_2.b(drawerState)

                (keyboardController as u0_2?)?.b()

                // The state's current value is taken as an optional function. When it is null, the
                // branch ends without a call.
                val callback2 = searchActivity.keywordsVisibleState.value as (() -> Unit)?

                callback2?.invoke()
            }
            5 -> {
                val callback = firstArg as (Any?) -> Unit

                val arg = secondArg as City

                val keyboard = thirdArg as k_2

                callback.invoke(arg)

                // The call on the keyboard runs only after the callback has received the city.
                keyboard.a(6)
            }
            6 -> {
                val callback = firstArg as (Any?) -> Unit

                val option = secondArg as SwitchAccountCardState

                val switchState = thirdArg as MutableState<Boolean>

                // The switch is flipped before the state is narrowed to WithAccount. For any other
                // card state the flip has already happened when that cast throws. For a
                // WithAccount state, the callback receives a DissociateAccount built from its
                // pseudo and userId.
                switchState.value = !switchState.value

                val arg = option as SwitchAccountCardState.WithAccount

                callback.invoke(
                    DissociateAccount(
                        arg.pseudo,
                        arg.userId
                    )
                )
            }
            7 -> {
                val callback = firstArg as (Any?) -> Unit

                val option = secondArg as RequestReturnInfoUIModel.IncidentUIModel

                val expansionState = thirdArg as MutableState<Boolean>

                // Only the incident's id reaches the callback, not the whole model, and the
                // expansion flag is cleared afterwards.
                callback.invoke(option.id)

                expansionState.value = false
            }
            8 -> {
                val callback = firstArg as (Any?) -> Unit

                val knownCarrier = secondArg as CarrierItem.Known

                val action = thirdArg as () -> Unit

                callback.invoke(knownCarrier)

                // The extra action runs second, after the callback has received the known carrier.
                action.invoke()
            }
            9 -> {
                val callback = firstArg as (String, Any?) -> Unit

                val navigationType = secondArg as String

                val item = thirdArg as RequestType

                // Selectors 9 through 17 share this shape and differ only in the option type cast
                // from thirdArg. Each passes the navigation type string unchanged, together with
                // the option's getValue result.
                callback.invoke(navigationType, item.getValue())
            }
            10 -> {
                val callback = firstArg as (String, Any?) -> Unit

                val navigationType = secondArg as String

                val item = thirdArg as EmploymentStatus

                callback.invoke(navigationType, item.getValue())
            }
            11 -> {
                val callback = firstArg as (String, Any?) -> Unit

                val navigationType = secondArg as String

                val item = thirdArg as FundingStatus

                callback.invoke(navigationType, item.getValue())
            }
            12 -> {
                val callback = firstArg as (String, Any?) -> Unit

                val navigationType = secondArg as String

                val item = thirdArg as Gender2

                callback.invoke(navigationType, item.getValue())
            }
            13 -> {
                val callback = firstArg as (String, Any?) -> Unit

                val navigationType = secondArg as String

                val item = thirdArg as IncomeRange

                callback.invoke(navigationType, item.getValue())
            }
            14 -> {
                val callback = firstArg as (String, Any?) -> Unit

                val navigationType = secondArg as String

                val item = thirdArg as HouseholdSize

                callback.invoke(navigationType, item.getValue())
            }
            15 -> {
                val callback = firstArg as (String, Any?) -> Unit

                val navigationType = secondArg as String

                val item = thirdArg as PurchaseDeadline

                callback.invoke(navigationType, item.getValue())
            }
            16 -> {
                val callback = firstArg as (String, Any?) -> Unit

                val navigationType = secondArg as String

                val item = thirdArg as ResidenceType

                callback.invoke(navigationType, item.getValue())
            }
            17 -> {
                val callback = firstArg as (String, Any?) -> Unit

                val navigationType = secondArg as String

                val item = thirdArg as Availability

                callback.invoke(navigationType, item.getValue())
            }
            18 -> {
                val onTrackingCodeInfoClick = firstArg as () -> Unit

                val context = secondArg as Context

                val trackingInfo = thirdArg as String

                // The click callback runs before the context and tracking string are handed to
                // AppUtils.dialPhone.
                onTrackingCodeInfoClick.invoke()

                AppUtils.dialPhone(
                    context,
                    trackingInfo
                )
            }
            19 -> {
                val p2pNavigator = firstArg as BelveZoFormNavigator

                val itemId = secondArg as String

                val destinationId = thirdArg as String

                // The fragment is built from the item id and destination id, with null in the two
                // middle arguments, and returned to the caller.
                return p2pNavigator.newFragment(
                    itemId,
                    null,
                    null,
                    destinationId
                )
            }
            else -> {
                val forgotPasswordNewPasswordState =
                    secondArg as ForgotPasswordNewPasswordState

                val callback = firstArg as (String) -> Unit

                // Read as State, so the MutableState from the secondary constructor fits. Its
                // value is taken only when the callback runs.
                val verifiedCode = thirdArg as State<String>

                // The callback fires only while the state does not report isLoading; otherwise
                // invoke does nothing.
                if (!forgotPasswordNewPasswordState.isLoading) {
                    callback.invoke(verifiedCode.value)
                }
            }
        }
        // Reached by every branch except 2 and 19, which return early with their built object.
        return Unit
    }
}
