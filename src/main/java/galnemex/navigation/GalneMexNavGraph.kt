/*
 * Registers the destinations of one navigation graph when a NavHost invokes it with its
 * NavGraphBuilder. The three constructors store their differently typed inputs in the same shared
 * fields (holder, payload, extra, callback), and each sets kind. invoke branches on kind and casts
 * those fields back before it calls it. The account creation branches (kinds 0–2) add screens
 * through registration helpers held by the content object, wiring each screen's outcome to
 * navigation callbacks such as CredentialNavigation. The negotiation branch and the phone number
 * branch call composable directly with their own routes.
 */
package galnemex.navigation

import F4.J_2
import galnemex.assertion.AssertionType
import galnemex.screens.introScreen
import galnemex.screens.startScreen
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.actions.DelegatingAction
import app.callbacks.CapturedCallback
import app.combined.CombinedAction
import app.constants.ConstantAction
import app.content.ComposableContent
import app.defaults.DefaultAction
import app.handlers.ForwardingHandler
import app.navigation.actions.CompactScreenContent
import app.navigation.actions.NavControllerAction
import app.navigation.actions.NavigationScreenContent
import app.phonenumber.bottomsheet.DependencyHolder
import app.phonenumber.bottomsheet.PhoneNumberInputContent
import app.selection.selectionScreen
import app.serialization4.NegotiationArgsNavType
import app.serialization4.onNavigateToBuyerBundleCongratulations
import app.serialization4.onNavigateToBuyerCongratulations
import app.serialization4.onNavigateToDeclineOffer
import app.serialization4.onNavigateToMakeAnOfferFromDecline
import app.serialization4.onNavigateToSellerAcceptBundleOffer
import app.serialization4.onNavigateToSellerAcceptOffer
import app.serialization4.onNavigateToSellerNextSteps
import app.stateless.StatelessAction
import app.tracked.TrackedContent
import app.tracking.NegotiationTracker
import app.ui4.summaryScreen
import fr.ixvator.features.galnemex.GalneMexArgs
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.phonenumberbottomsheetinput.OriginalCaller

/**
 * Content of a NavHost; [kind] selects the graph that is built: 0 full account creation,
 * 1 lightweight account creation, 2 minimal account creation, 3 negotiation, else phone number input.
 */
@Suppress("UNCHECKED_CAST")
class GalneMexNavGraph : Function1<NavGraphBuilder, Unit> {

    val kind: Int
    /**
     * Holds the content object for kinds 0–2, NegotiationArgs for kind 3 and DependencyHolder for
     * kind 4. It is read only through the casts in invoke.
     */
    val holder: Any
    /**
     * For kind 3 this holds onNavigateToAdViewLight, which only the ShowBundleInfo route receives.
     */
    val onEvent: (Any?) -> Unit
    val onClose: () -> Unit
    /**
     * For kind 3 this holds onNavigateToHome.
     */
    val onDone: () -> Unit
    /**
     * Holds onResult for kinds 0–3 and the OriginalCaller for kind 4.
     */
    val payload: Any
    val onSecondaryAction: () -> Unit
    val navController: NavHostController
    /**
     * Holds onAssertionDone for kinds 0–2, the NegotiationTracker for kind 3 and onDismiss for
     * kind 4.
     */
    val extra: Any
    /**
     * Typed as Function<Unit> so that it can hold both the no-argument onFinish of kinds 0–2 and
     * the two-argument callbacks of kinds 3 and 4.
     */
    val callback: Function<Unit>

    /**
     * The caller passes kinds 0, 1 or 2 here; the content must be a
     * LightweightGalneMexContent for kind 1 and an GalneMexContent otherwise,
     * or invoke fails on the cast.
     */
    constructor(
        content: GalneMexFlowContent,
        onEvent: (Any?) -> Unit,
        onClose: () -> Unit,
        onDone: () -> Unit,
        onResult: (Any?) -> Unit,
        onSecondaryAction: () -> Unit,
        navController: NavHostController,
        onAssertionDone: () -> Unit,
        onFinish: () -> Unit,
        kind: Int,
    ) {
        // kind is stored without a check. A value of 3 or more sends invoke to the negotiation or
        // phone number branch, whose cast of holder then throws.
        this.kind = kind
        holder = content
        this.onEvent = onEvent
        this.onClose = onClose
        this.onDone = onDone
        payload = onResult
        this.onSecondaryAction = onSecondaryAction
        this.navController = navController
        extra = onAssertionDone
        callback = onFinish
    }

    constructor(
        negotiationArgs: NegotiationArgs,
        onClose: () -> Unit,
        navController: NavHostController,
        negotiationTracker: NegotiationTracker,
        onNavigateToConversation: (Any?, Any?) -> Unit,
        onNavigateToHome: () -> Unit,
        onNavigateToAdViewLight: (Any?) -> Unit,
        onSecondaryAction: () -> Unit,
        onResult: (Any?) -> Unit,
    ) {
        // kind is fixed at 3. onNavigateToHome goes into onDone and onNavigateToAdViewLight into
        // onEvent, so those field names do not match their use in this branch.
        kind = 3
        holder = negotiationArgs
        this.onClose = onClose
        this.navController = navController
        extra = negotiationTracker
        callback = onNavigateToConversation
        onDone = onNavigateToHome
        onEvent = onNavigateToAdViewLight
        this.onSecondaryAction = onSecondaryAction
        payload = onResult
    }

    constructor(
        dependencies: DependencyHolder,
        originalCaller: OriginalCaller,
        onClose: () -> Unit,
        onDone: () -> Unit,
        onEvent: (Any?) -> Unit,
        onSecondaryAction: () -> Unit,
        onPhoneNumberSelected: (Any?, Any?) -> Unit,
        navController: NavHostController,
        onDismiss: () -> Unit,
    ) {
        // kind is fixed at 4. invoke treats every kind above 3 alike, so this value reaches its
        // else branch.
        kind = 4
        holder = dependencies
        payload = originalCaller
        this.onClose = onClose
        this.onDone = onDone
        this.onEvent = onEvent
        this.onSecondaryAction = onSecondaryAction
        callback = onPhoneNumberSelected
        this.navController = navController
        extra = onDismiss
    }

    /**
     * Each branch casts the shared fields back before it registers anything. A kind that does not
     * match the constructor used throws ClassCastException before any destination is added.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        when (kind) {
            0 -> {
                val content = holder as GalneMexContent
                val onResult = payload as (Any?) -> Unit
                val onAssertionDone = extra as () -> Unit
                val onFinish = callback as () -> Unit
                // The start screen receives the flow's args and the caller's onClose. onClose is
                // passed on unchanged here, so leaving the start screen reaches the caller
                // directly.
                navGraphBuilder.startScreen(content.args, NavControllerAction(navController, 3), onEvent, onClose)
                // Session results arrive as a Boolean. CredentialNavigation kind 0 sends true to
                // Kbis and false to AccountAdministrator, together with content.args.
                content.sessionDependencies.sessionScreen(navGraphBuilder, onEvent, CredentialNavigation(navController, content))
                content.credentialDependencies.credentialScreen(navGraphBuilder, onEvent, CapturedCallback(9, navController, content))
                // The phone number screen reports a request id to CredentialNavigation kind 1.
                // That opens the EmailAssertion code screen registered below and builds the
                // DallaNoArgs at navigation time.
                content.phoneNumberNavigation.phoneNumberScreen(
                    navGraphBuilder,
                    onEvent,
                    onDone,
                    DefaultAction(4),
                    CredentialNavigation(content, navController, 1),
                )
                // Registered with an empty bundle, because the arguments come with the navigation
                // call. Kind 1 instead puts credentialId and dallaNoArgs into this registration.
                content.codeNavigator.codeScreen(
                    "EmailAssertion",
                    bundleOf(),
                    navGraphBuilder,
                    AssertionType.VerifyEmail,
                    onEvent,
                    NavControllerAction(navController, 1),
                    ConstantAction(25),
                )
                navGraphBuilder.introScreen(onEvent, NavControllerAction(navController, 2))
                // CredentialNavigation kind 2 falls into its else branch, so a contact result
                // opens PhoneNumberAssertion with the reported request id.
                content.contactDependencies.contactScreen(navGraphBuilder, onResult, onEvent, CredentialNavigation(content, navController, 2))
                // isResponsibleOfAccountCreation is set to true for this screen in all three
                // account creation branches.
                content.codeNavigator.codeScreen(
                    "PhoneNumberAssertion",
                    bundleOf("arguments:isResponsibleOfAccountCreation" to true),
                    navGraphBuilder,
                    AssertionType.VerifyPhoneNumber,
                    onEvent,
                    DefaultAction(5),
                    AssertionCompletedAction(onAssertionDone, navController, 0),
                )
                // The summary hands completion to FlowCompletionAction with tag 0. Kinds 1 and 2
                // build the same action with tags 1 and 2.
                navGraphBuilder.summaryScreen(onSecondaryAction, FlowCompletionAction(onFinish, navController, content, 0))
                content.completionDependencies.completionScreen(navGraphBuilder, onEvent, DelegatingAction(12, onFinish))
            }
            1 -> {
                // Kind 1 reads args.flow, so it needs LightweightGalneMexContent here.
                val content = holder as LightweightGalneMexContent
                val onResult = payload as (Any?) -> Unit
                val onAssertionDone = extra as () -> Unit
                val onFinish = callback as () -> Unit
                val args = content.args
                // Throws if the flow is any GalneMexArgs.Flow other than Lightweight, before any
                // destination is added.
                val lightweight = args.flow as GalneMexArgs.Flow.Lightweight
                // credentialId and requestId come from the Lightweight flow itself. The
                // DallaNoWordingArgs values and the 4 match those that CredentialNavigation kind 1
                // builds for the same screen.
                val emailArguments = bundleOf(
                    "credentialId" to lightweight.credentialId,
                    "arguments:dallaNoArgs" to DallaNoArgs(
                        lightweight.requestId,
                        DallaNoWordingArgs(2132082895, 0, 2132082894, 53),
                        4,
                    ),
                )
                // Unlike kind 0, this EmailAssertion screen continues through
                // LightweightFlowAction with tag 1 rather than NavControllerAction. The
                // ConstantAction(25) is the same in both.
                content.codeNavigator.codeScreen(
                    "EmailAssertion",
                    emailArguments,
                    navGraphBuilder,
                    AssertionType.VerifyEmail,
                    onEvent,
                    LightweightFlowAction(navController, content, 1),
                    ConstantAction(25),
                )
                navGraphBuilder.startScreen(args, NavControllerAction(navController, 4), onEvent, onClose)
                // The session and contact screens use LightweightCredentialNavigation, built with
                // the two argument orders seen on the two calls, instead of CredentialNavigation.
                content.sessionDependencies.sessionScreen(navGraphBuilder, onEvent, LightweightCredentialNavigation(navController, content))
                // The credential screen continues through LightweightFlowAction tag 0 instead of
                // the CapturedCallback used by kinds 0 and 2.
                content.credentialDependencies.credentialScreen(navGraphBuilder, onEvent, LightweightFlowAction(navController, content, 0))
                // Here the phone number screen gets a StatelessAction in place of a
                // CredentialNavigation, so this class does not route from it to EmailAssertion.
                content.phoneNumberNavigation.phoneNumberScreen(
                    navGraphBuilder,
                    onEvent,
                    onDone,
                    NavControllerAction(navController, 5),
                    StatelessAction(11),
                )
                navGraphBuilder.introScreen(onEvent, NavControllerAction(navController, 6))
                content.contactDependencies.contactScreen(navGraphBuilder, onResult, onEvent, LightweightCredentialNavigation(content, navController))
                content.codeNavigator.codeScreen(
                    "PhoneNumberAssertion",
                    bundleOf("arguments:isResponsibleOfAccountCreation" to true),
                    navGraphBuilder,
                    AssertionType.VerifyPhoneNumber,
                    onEvent,
                    DefaultAction(14),
                    AssertionCompletedAction(onAssertionDone, navController, 1),
                )
                navGraphBuilder.summaryScreen(onSecondaryAction, FlowCompletionAction(onFinish, navController, content, 1))
                content.completionDependencies.completionScreen(navGraphBuilder, onEvent, DelegatingAction(13, onFinish))
            }
            // The minimal flow registers neither introScreen nor the EmailAssertion code screen.
            2 -> {
                val content = holder as GalneMexContent
                val onResult = payload as (Any?) -> Unit
                val onAssertionDone = extra as () -> Unit
                val onFinish = callback as () -> Unit
                navGraphBuilder.startScreen(content.args, NavControllerAction(navController, 8), onEvent, onClose)
                // The session and contact screens route through MinimalCredentialNavigation, built
                // with the same two argument orders as in kinds 0 and 1.
                content.sessionDependencies.sessionScreen(navGraphBuilder, onEvent, MinimalCredentialNavigation(navController, content))
                content.credentialDependencies.credentialScreen(navGraphBuilder, onEvent, CapturedCallback(10, navController, content))
                content.phoneNumberNavigation.phoneNumberScreen(
                    navGraphBuilder,
                    onEvent,
                    onDone,
                    NavControllerAction(navController, 7),
                    StatelessAction(12),
                )
                // Unlike the other two account branches, nothing separates the phone number screen
                // from the contact screen here, because no intro screen is registered.
                content.contactDependencies.contactScreen(navGraphBuilder, onResult, onEvent, MinimalCredentialNavigation(content, navController))
                content.codeNavigator.codeScreen(
                    "PhoneNumberAssertion",
                    bundleOf("arguments:isResponsibleOfAccountCreation" to true),
                    navGraphBuilder,
                    AssertionType.VerifyPhoneNumber,
                    onEvent,
                    DefaultAction(23),
                    AssertionCompletedAction(onAssertionDone, navController, 2),
                )
                navGraphBuilder.summaryScreen(onSecondaryAction, FlowCompletionAction(onFinish, navController, content, 2))
                // Each account branch passes onFinish to DelegatingAction with its own tag: 12, 13
                // or 14.
                content.completionDependencies.completionScreen(navGraphBuilder, onEvent, DelegatingAction(14, onFinish))
            }
            // Negotiation graph: eight routes, four of which read extra_negotiation_args.
            3 -> {
                val negotiationArgs = holder as NegotiationArgs
                val negotiationTracker = extra as NegotiationTracker
                val onNavigateToConversation = callback as (Any?, Any?) -> Unit
                val onResult = payload as (Any?) -> Unit
                // These are bound references to NavHostController extensions. The screen contents
                // call them later, and they act on this navController.
                val onNavigateToBuyerCongratulations = navController::onNavigateToBuyerCongratulations
                val onNavigateToBuyerBundleCongratulations = navController::onNavigateToBuyerBundleCongratulations
                val onNavigateToSellerNextSteps = navController::onNavigateToSellerNextSteps
                // MakeAnOffer, AcceptOffer, DeclineOffer and ShowBundleInfo each declare
                // extra_negotiation_args, parsed by NegotiationArgsNavType and defaulting to the
                // constructor's negotiationArgs. A navigation that supplies the argument replaces
                // that default.
                navGraphBuilder.composable(
                    route = "MakeAnOffer",
                    arguments = listOf(
                        navArgument("extra_negotiation_args") {
                            defaultValue = negotiationArgs
                            type = NegotiationArgsNavType
                        },
                    ),
                    content = ComposableContent(
                        onNavigateToBuyerCongratulations,
                        onNavigateToSellerNextSteps,
                        onNavigateToBuyerBundleCongratulations,
                        negotiationArgs,
                        onClose,
                        8,
                    ),
                )
                // The two congratulation routes get the same NavigationScreenContent tagged 7 and
                // 6, with the conversation callback and the close action in swapped argument
                // positions.
                navGraphBuilder.composable(
                    route = "BuyerAdCongratulation",
                    content = NavigationScreenContent(negotiationTracker, onNavigateToConversation, onClose, onDone, 7),
                )
                // Only the bundle congratulation closes through a CombinedAction built from
                // onSecondaryAction and onClose. The single ad route gets plain onClose.
                val onBundleClose = CombinedAction(onSecondaryAction, onClose, 2)
                navGraphBuilder.composable(
                    route = "BuyerBundleCongratulation",
                    content = NavigationScreenContent(negotiationTracker, onBundleClose, onNavigateToConversation, onDone, 6),
                )
                // SellerNextSteps and SellerAcceptOffer both use TrackedContent with the shared
                // tracker and onClose, told apart only by tags 1 and 0.
                navGraphBuilder.composable(
                    route = "SellerNextSteps",
                    content = TrackedContent(negotiationTracker, onClose, 1),
                )
                val onNavigateToSellerAcceptOffer = navController::onNavigateToSellerAcceptOffer
                // Captures onResult and navController for the AcceptOffer screen.
                val onOfferAccepted = CapturedCallback(20, onResult, navController)
                navGraphBuilder.composable(
                    route = "AcceptOffer",
                    arguments = listOf(
                        navArgument("extra_negotiation_args") {
                            defaultValue = negotiationArgs
                            type = NegotiationArgsNavType
                        },
                    ),
                    content = NavigationScreenContent(onOfferAccepted, onNavigateToSellerAcceptOffer, negotiationArgs, onClose, 5),
                )
                navGraphBuilder.composable(
                    route = "SellerAcceptOffer",
                    content = TrackedContent(negotiationTracker, onClose, 0),
                )
                val onNavigateToMakeAnOfferFromDecline = navController::onNavigateToMakeAnOfferFromDecline
                navGraphBuilder.composable(
                    route = "DeclineOffer",
                    arguments = listOf(
                        navArgument("extra_negotiation_args") {
                            defaultValue = negotiationArgs
                            type = NegotiationArgsNavType
                        },
                    ),
                    content = CompactScreenContent(onNavigateToMakeAnOfferFromDecline, negotiationArgs, onClose, 9),
                )
                val onNavigateToSellerAcceptBundleOffer = navController::onNavigateToSellerAcceptBundleOffer
                val onNavigateToDeclineOffer = navController::onNavigateToDeclineOffer
                // ShowBundleInfo is the only negotiation route that receives onEvent, which for
                // kind 3 holds onNavigateToAdViewLight.
                navGraphBuilder.composable(
                    route = "ShowBundleInfo",
                    arguments = listOf(
                        navArgument("extra_negotiation_args") {
                            defaultValue = negotiationArgs
                            type = NegotiationArgsNavType
                        },
                    ),
                    content = ComposableContent(
                        onNavigateToSellerAcceptBundleOffer,
                        onNavigateToDeclineOffer,
                        negotiationArgs,
                        onClose,
                        onEvent,
                        5,
                    ),
                )
            }
            else -> {
                // Phone number input graph, reached for kind 4 and any other value above 3.
                val dependencies = holder as DependencyHolder
                val originalCaller = payload as OriginalCaller
                val onPhoneNumberSelected = callback as (Any?, Any?) -> Unit
                val onDismiss = extra as () -> Unit
                // This is the three-argument form of FlowCompletionAction, built from onDismiss,
                // dependencies and navController, not the four-argument form of the account
                // branches.
                val onCompleted = FlowCompletionAction(onDismiss, dependencies, navController)
                // handle:originalCaller is non-nullable and defaults to the constructor's
                // OriginalCaller. The same object is also handed straight to
                // PhoneNumberInputContent.
                navGraphBuilder.composable(
                    route = "PhoneNumberInput",
                    arguments = listOf(
                        navArgument("handle:originalCaller") {
                            nullable = false
                            defaultValue = originalCaller
                            type = J_2(OriginalCaller::class.java)
                        },
                    ),
                    content = PhoneNumberInputContent(
                        dependencies,
                        onClose,
                        originalCaller,
                        onDone,
                        onSecondaryAction,
                        onEvent,
                        onCompleted,
                        onPhoneNumberSelected,
                    ),
                )
                val onBack = NavControllerAction(navController, 15)
                // selectionScreen takes navGraphBuilder as an ordinary argument. Its selection
                // handler wraps onPhoneNumberSelected in ForwardingHandler, and its back action
                // uses NavControllerAction tag 15 on the same controller.
                selectionScreen(
                    dependencies.selectionDependencies,
                    navGraphBuilder,
                    navController,
                    onSelected = ForwardingHandler(23, onPhoneNumberSelected),
                    onBack = onBack,
                    modifier = d_2.g(Modifier, 16f),
                )
            }
        }
    }
}
