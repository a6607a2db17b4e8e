/*
 * Turns a callback value into one navigation step picked by a fixed case number. Each branch casts
 * the value to the type that case expects, so a value of the wrong type, or a null, fails the
 * cast. Forward branches put the value in a Bundle and open a named destination. Result branches
 * instead write into the saved state of an entry already on the back stack and then pop back to
 * that entry. The NavController is the only state shared by all cases. In every result branch the
 * write comes before the pop, so the earlier screen has the result in hand when it becomes current
 * again.
 */
package app.navigation.handlers

import app.wellador.navigation.WellaDorNavigation
import app.calls.history.WellaDorObraRexUi
import app.config5.BundleFactory
import app.dashboard.DashboardEntry
import app.navigation.controller.NavController
import app.navigation.routes.RouteNavigation
import app.screens.NavGraphLambda
import app.lanrovik.MixedActionLambda
import app.ui.compose15.DepositJourneyUi
import app.ui.support.UriFileUtils
import app.ui4.ComposeHelpers
import app.ui4.NavigationActions
import fr.ixvator.features.galnemex.company.CompanyArgs
import fr.ixvator.features.wellaDor.entities.WellaDorArg
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.login.code.CodeCallbackResult
import fr.ixvator.features.login.entities.AccountUnblockedResult
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import fr.ixvator.features.p2pshippingincident.common.TimelineSharedData
import account.events.AccountUnblockedEvent

// Navigation callbacks; caseId selects the action applied to the received value.
class NavigationHandler(val navigator: NavController, val caseId: Int) : Function1<Any?, Unit> {

    /**
     * Any DashboardEntry fixes the case to 14; the entry itself is not read, so this path always
     * writes the dallaNoArgs key on the Dashboard entry.
     */
    constructor(navigator: NavController, entry: DashboardEntry) : this(navigator, 14)

    /**
     * The owner argument is dropped, and only the navigator and caseId are kept.
     */
    constructor(owner: Any?, navigator: NavController, caseId: Int) : this(navigator, caseId)

    /**
     * Cases 0 through 23 each have a branch. Any other number, whether negative or 24 and up, goes
     * to the else branch.
     */
    override fun invoke(value: Any?) {
        when (caseId) {
            // Case 0 passes the whole step to UriFileUtils together with the cast
            // TimelineSharedData.
            0 -> UriFileUtils.openFenveTraContactForm(navigator, value as TimelineSharedData)
            14 -> {
                val arg = value as DallaNoResult.Success
                // Case 14 looks up the Dashboard entry first, so the result lands on that entry's
                // savedStateHandle and not on the current screen's.
                val prev = navigator.getBackStackEntry("Dashboard")
                prev.savedStateHandle.set(arg, "arguments:dallaNoArgs")
                navigator.popBackStack("Dashboard", false)
            }
            10 -> {
                val arg = value as DallaNoResult.Success
                val prev = navigator.getBackStackEntry("Dashboard")
                // Same flow as case 14, but under the dallaNoResult key; the reading screen must
                // use this exact key.
                prev.savedStateHandle.set(arg, "argument:dallaNoResult")
                navigator.popBackStack("Dashboard", false)
            }
            1 -> {
                // Cases 1 and 5 both open Password with the same credentialId bundle. Only case 1
                // also passes a builder, made by DepositJourneyUi.buildConfig from
                // NavGraphLambda(8).
                val id = value as String
                val pairs = arrayOf(kotlin.Pair("credentialId", id))
                val bundle = BundleFactory.createBundle(*pairs)
                val builder = NavGraphLambda(8).let { DepositJourneyUi.buildConfig(it) }
                ComposeHelpers.navigateToDestination(navigator, "Password", bundle, builder)
            }

            5 -> {
                val credentialId = value as String
                val pairs = arrayOf(Pair("credentialId", credentialId))
                val bundle = BundleFactory.createBundle(*pairs)
                ComposeHelpers.navigateToDestination(navigator, "Password", bundle, null)
            }

            // Cases 2, 6 and 7 are identical: each opens PhoneNumber with the String value under
            // the credentialId key.
            2 -> {
                val id = value as String
                val pairs = arrayOf(kotlin.Pair("credentialId", id))
                val bundle = BundleFactory.createBundle(*pairs)
                ComposeHelpers.navigateToDestination(navigator, "PhoneNumber", bundle, null)
            }

            6 -> {
                val id = value as String
                val pairs = arrayOf(kotlin.Pair("credentialId", id))
                val bundle = BundleFactory.createBundle(*pairs)
                ComposeHelpers.navigateToDestination(navigator, "PhoneNumber", bundle, null)
            }

            // Cases 3, 4 and 8 are identical: each opens Company with the CompanyArgs under the
            // args key.
            3 -> {
                // Company
                val key = value as CompanyArgs
                val pairs = arrayOf(Pair("args", key))
                val bundle = BundleFactory.createBundle(*pairs)
                ComposeHelpers.navigateToDestination(navigator, "Company", bundle, null)
            }

            7 -> {
                val id = value as String
                val pairs = arrayOf(kotlin.Pair("credentialId", id))
                val bundle = BundleFactory.createBundle(*pairs)
                ComposeHelpers.navigateToDestination(navigator, "PhoneNumber", bundle, null)
            }

            4 -> {
                val key = value as CompanyArgs
                val pairs = arrayOf(Pair("args", key))
                val bundle = BundleFactory.createBundle(*pairs)
                ComposeHelpers.navigateToDestination(navigator, "Company", bundle, null)
            }

            13 -> {
                val requestId = value as String
                val args = DallaNoArgs(requestId)
                val pairs = arrayOf(Pair("arguments:dallaNoArgs", args))
                val bundle = BundleFactory.createBundle(*pairs)
                // The Otp node is looked up in the graph so the navigation can use its numeric id.
                // If the node or its id is missing, this throws IllegalArgumentException before
                // anything is navigated.
                val destinationId = navigator.impl.getGraph().findNode("Otp")?.destinationInfo?.id ?: throw IllegalArgumentException("Required value was null.")
                navigator.navigate(destinationId, bundle, null)
            }

            8 -> {
                val key = value as CompanyArgs
                val pairs = arrayOf(Pair("args", key))
                val bundle = BundleFactory.createBundle(*pairs)
                ComposeHelpers.navigateToDestination(navigator, "Company", bundle, null)
            }

            15 -> {
                val arg = value as DallaNoResult.Success
                val prev = navigator.getBackStackEntry("PhoneNumberInput")
                // Case 15 pops to PhoneNumberInput under the handle:dallaNoResult key, while case
                // 18 pops to the same entry under LBC_CODE_RESULT_KEY. The screen must read
                // whichever key matches the flow that fed it.
                prev.savedStateHandle.set(arg, "handle:dallaNoResult")
                navigator.popBackStack("PhoneNumberInput", false)
            }

            16 -> {
                val requestId = value as String
                val args = DallaNoArgs(requestId)
                val pairs = arrayOf(Pair("arguments:dallaNoArgs", args))
                val bundle = BundleFactory.createBundle(*pairs)
                // This is the same lookup as case 13, but for CodeCallback. The else branch
                // reaches CodeCallback by route name through RouteNavigation instead.
                val destinationId = navigator.impl.getGraph().findNode("CodeCallback")?.destinationInfo?.id ?: throw IllegalArgumentException("Required value was null.")
                navigator.navigate(destinationId, bundle, null)
            }

            9 -> {
                val id = value as String
                // The id is put into the route as it is, so the value "42" becomes
                // "LeadDetail/42".
                navigator.navigate("LeadDetail/$id")
            }

            11 -> {
                val info = value as ConformityIncidentInformation
                // The destination id is converted with toInt() before it is used. A missing node
                // or id throws IllegalArgumentException.
                val destId = navigator.impl.getGraph().findNode("conformity_contact_form_route").let { (it?.destinationInfo?.id)?.toInt() } ?: throw IllegalArgumentException("Required value was null.")
                val pairs = arrayOf(Pair("conformity_incident_info_arg", info))
                val bundle = BundleFactory.createBundle(*pairs)
                navigator.navigate(destId, bundle, null)
            }

            17 -> {
                val arg = value as DallaNoResult.Success
                // Case 17 uses the same key as case 15, but writes it on the Account2faDashboard
                // entry.
                val prev = navigator.getBackStackEntry("Account2faDashboard")
                prev.savedStateHandle.set(arg, "handle:dallaNoResult")
                navigator.popBackStack("Account2faDashboard", false)
            }

            18 -> {
                val arg = value as DallaNoResult.Success
                val prev = navigator.getBackStackEntry("PhoneNumberInput")
                prev.savedStateHandle.set(arg, "LBC_CODE_RESULT_KEY")
                navigator.popBackStack("PhoneNumberInput", false)
            }

            20 -> {
                val ad = value as WellaDorObraRexUi
                // A missing price gives a null price in WellaDorArg, and a null title is sent as
                // the empty string. For example, an ad with no title opens its history with
                // adTitle "".
                val price = ad.price?.value
                val wellaDorArg = WellaDorArg(ad.id, price, ad.imageThumb, ad.isDeleted)
                val adTitle = ad.title ?: ""
                WellaDorNavigation.navigateToHistory(navigator, wellaDorArg, adTitle)
            }

            22 -> {
                val arg = value as DallaNoResult.Success
                val prev = navigator.getBackStackEntry("LoginLogin")
                // The value written is the raw DallaNoResult.Success object, under the
                // otpRequiredCallbackResult key.
                prev.savedStateHandle.set(arg, "arguments:otpRequiredCallbackResult")
                navigator.popBackStack("LoginLogin", false)
            }

            // Case 19 is identical to case 20.
            19 -> {
                val ad = value as WellaDorObraRexUi
                val price = ad.price?.value
                val wellaDorArg = WellaDorArg(ad.id, price, ad.imageThumb, ad.isDeleted)
                val adTitle = ad.title ?: ""
                WellaDorNavigation.navigateToHistory(navigator, wellaDorArg, adTitle)
            }

            12 -> {
                val id = value as String
                // Unlike cases 1 and 5, this case stores the id under arguments:credentialId. It
                // also navigates through NavigationActions, with a builder made from
                // MixedActionLambda(12).
                val pairs = arrayOf(Pair("arguments:credentialId", id))
                val bundle = BundleFactory.createBundle(*pairs)
                val builder = MixedActionLambda(12).let { DepositJourneyUi.buildConfig(it) }
                NavigationActions.navigateToDestination(navigator, "PasswordSelection", bundle, builder)
            }

            21 -> {
                val evt = value as AccountUnblockedEvent
                val prev = navigator.getBackStackEntry("LoginLogin")
                // Case 21 does not store the event itself. It stores a new AccountUnblockedResult
                // built from the event's requestId and challenge.
                prev.savedStateHandle.set(AccountUnblockedResult(evt.requestId, evt.challenge), "handle:unblockAccountResult")
                navigator.popBackStack("LoginLogin", false)
            }

            23 -> {
                val credentialId = value as DallaNoResult.Success
                val requestId = credentialId.requestId
                val challenge = credentialId.challenge
                val purpose = credentialId.purpose
                val isEligibleForBiometricEnrollment = credentialId.isEligibleForBiometricEnrollment
                val prev = navigator.getBackStackEntry("LoginLogin")
                // Unlike case 22 on the same LoginLogin entry, this case stores a new
                // CodeCallbackResult made from four fields of the success value, in the order
                // purpose, requestId, challenge and biometric eligibility.
                prev.savedStateHandle.set(CodeCallbackResult(purpose, requestId, challenge, isEligibleForBiometricEnrollment), "arguments:loginCodeCallbackResult")
                navigator.popBackStack("LoginLogin", false)
            }

            else -> {
                // The value must be a String request id. It becomes the first argument of
                // DallaNoArgs.
                val key = value as String
                // Only this path passes wording resource ids to DallaNoArgs; the other code routes
                // build DallaNoArgs from the request id alone.
                val params = DallaNoWordingArgs(titleValidateCodeId = 2132086570, validateCodeInfoTextSMSId = 2132086573, validateCodeInfoTextEmailId = 2132086572)
                val args = DallaNoArgs(key, params)
                val pairs = arrayOf(Pair("arguments:dallaNoArgs", args))
                val bundle = BundleFactory.createBundle(*pairs)
                // CodeCallback is reached here by route name. Case 16 reaches the same destination
                // through a graph id lookup, without wording arguments.
                RouteNavigation.navigate(navigator, "CodeCallback", bundle, null)
            }
        }
    }
}
