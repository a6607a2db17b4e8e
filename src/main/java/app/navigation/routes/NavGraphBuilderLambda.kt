/*
 * Registers navigation destinations on a NavGraphBuilder, and routeIndex chooses which set: 1 and
 * 2 add the steps of two account-creation flows, 0 adds one listing route, and any other value
 * adds three purchase-incident routes. The seven untyped slots are cast inside the chosen branch,
 * so what each slot must hold depends on routeIndex. A mismatch throws ClassCastException only
 * when invoke runs. Each branch wires the given callbacks and NavController into destination
 * registrations, and nothing is kept between calls.
 */
package app.navigation.routes

import galnemex.navigation.NavigationActions
import ad.callbacks.AdActionListener
import adview2.AdViewNavigator
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.accountcreation.AccountCreationStepCallback
import app.accountcreation.MinimalFlowScreenFactory
import app.accountcreation.PseudoFirstNavigationHandler
import app.accountcreation.certify.VerificationType
import app.callbacks8.DispatchingLambda
import app.compose.content.ComposeContentLambda
import app.composables.NavDestinationRenderer
import app.feature.search.ZalreVikNavigation
import app.listing.state.ListingHostState
import app.navigation.handlers.ScreenContentLambda
import app.navigation.handlers.ShippingNavigationAction
import app.network2.AccessToken
import app.draderix.DradeRixSubmitter
import app.savedsearch.creation.SavedSearchCreationViewModel2
import app.ui4.AdUiMappers
import billing.address.ActionCallback
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.dallatra.DallaTraArgs
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.search.AdReferrerInfo

/**
 * Holds its seven arguments untyped so one class can serve every branch. For index 1, first and
 * seventh are a flow handler and a finish callback, but in the fallback branch they are a purchase
 * id String and a NavController.
 */
internal class NavGraphBuilderLambda(
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val fourth: Any?,
  private val fifth: Any?,
  private val sixth: Any?,
  private val seventh: Any?,
  private val routeIndex: Int
) : Function1<NavGraphBuilder, Unit> {
  /**
   * Casts to function types are unchecked: at runtime the cast only confirms a function object, so
   * a lambda with a wrong parameter type fails later, when it is called, not at the cast.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(navGraphBuilder: NavGraphBuilder) {
    // Only 1, 2 and 0 have their own branches; every other value, including negatives, takes the
    // purchase-incident branch.
    when (routeIndex) {
      1 -> {
        val stateHolder = first as PseudoFirstNavigationHandler
        val onEvent = second as (Any?) -> Unit
        val onProfileEvent = third as (Any?) -> Unit
        val onExit = fourth as () -> Unit
        val navController = fifth as NavController
        val onSkip = sixth as () -> Unit
        val onFinish = seventh as () -> Unit
        val navC = navGraphBuilder
        val args = stateHolder.args
        // Throws ClassCastException unless the flow is Lightweight, and the credentialId and email
        // read below exist only on that variant.
        val flow = args.flow as DallaTraArgs.Flow.Lightweight
        val codeNavigator = stateHolder.codeNavigator
        val routeBuilder = VerificationType.VerifyEmail
        // Adds the EmailAssertion destination, passing flow.credentialId and a DallaNoArgs built
        // from flow.email in a Bundle under the two keys shown.
        codeNavigator.addCodeDestination(
          "EmailAssertion",
          bundleOf(
            "arguments:credentialId" to flow.credentialId,
            "arguments:dallaNoArgs" to DallaNoArgs(flow.email)
          ),
          navC,
          routeBuilder,
          DispatchingLambda(15, navController, flow),
          onEvent
        )
        val phoneNavigator = stateHolder.personalDataDestination
        val extra = stateHolder.personalDataTreatmentLauncher
        val action = AccountCreationStepCallback(navController, stateHolder, 1)
        // extra::invoke is a bound reference, so later calls reach the launcher that stateHolder
        // held when this line ran.
        phoneNavigator.register(navC, extra::invoke, onEvent, action)
        // Registers the credential destination with null in the second position, where the Minimal
        // branch passes the flow's email.
        stateHolder.credentialDestination.register(navC, null, args.flow, ShippingNavigationAction(stateHolder, navController, 3), onEvent)
        // The phone check passes no Bundle of arguments, unlike the EmailAssertion call above.
        codeNavigator.addCodeDestination(
          route = "PhoneNumberAssertion",
          navGraphBuilder = navC,
          verificationType = VerificationType.VerifyPhoneNumber,
          onVerified = AccountCreationStepCallback(navController, stateHolder, 0),
          onEvent = onEvent
        )
        // onSkip reaches only the profile destination, onExit goes to the AdUiMappers screen, and
        // onFinish goes to the last two registrations.
        stateHolder.profileDestination.register(navC, onProfileEvent, onEvent, NavigationActions(onSkip, navController, 5))
        AdUiMappers.addScreen(navC, onExit, NavigationActions(onFinish, navController, stateHolder, 6))
        stateHolder.confirmationDestination.register(navC, onEvent, ActionCallback(13, onFinish))
      }
      // Follows the same order as branch 1 but without the email and personal-data steps.
      // stateHolder must be a MinimalFlowScreenFactory and its flow must be Minimal.
      2 -> {
        val stateHolder = first as MinimalFlowScreenFactory
        val onEvent = second as (Any?) -> Unit
        val onProfileEvent = third as (Any?) -> Unit
        val onExit = fourth as () -> Unit
        val navController = fifth as NavController
        val onSkip = sixth as () -> Unit
        val onFinish = seventh as () -> Unit
        val navC = navGraphBuilder
        val navigator = stateHolder.credentialDestination
        val flow = stateHolder.args.flow as DallaTraArgs.Flow.Minimal
        val email = flow.email
        val action = ShippingNavigationAction(stateHolder, navController, 4)
        // Passes the flow's email as the second argument, where branch 1 passes null.
        navigator.register(navC, email, flow, action, onEvent)
        stateHolder.codeNavigator.addCodeDestination(
          route = "PhoneNumberAssertion",
          navGraphBuilder = navC,
          verificationType = VerificationType.VerifyPhoneNumber,
          onVerified = DispatchingLambda(16, navController, stateHolder),
          onEvent = onEvent
        )
        stateHolder.profileDestination.register(navC, onProfileEvent, onEvent, NavigationActions(onSkip, navController, 8))
        AdUiMappers.addScreen(navC, onExit, NavigationActions(onFinish, navController, stateHolder, 7))
        stateHolder.confirmationDestination.register(navC, onEvent, ActionCallback(14, onFinish))
      }
      // Here the slots hold listing inputs: adReferrerInfo and searchRequestModel become argument
      // defaults, and the other five go to the screen renderer.
      0 -> {
        val adReferrerInfo = first as AdReferrerInfo
        val searchRequestModel = second as SearchRequestModel
        val listingViewTypeMapper = third as SavedSearchCreationViewModel2
        val accessToken = fourth as AccessToken
        val adViewNavigator = fifth as AdViewNavigator
        val adActionListener = sixth as AdActionListener
        val hostState = seventh as ListingHostState
        val navC = navGraphBuilder
        val route = ListingDestination.WidgetListingShippable.route
        // Each NavArgument object supplies a pair: first is the argument name and second is its
        // NavType. The defaults apply when a navigation to this route leaves the argument out.
        val arguments = listOf(
          navArgument(AdReferrerInfoNavArgument.argument.first) {
            type = AdReferrerInfoNavArgument.argument.second
            defaultValue = adReferrerInfo
          },
          navArgument(SearchRequestModelNavArgument.argument.first) {
            type = SearchRequestModelNavArgument.argument.second
            defaultValue = searchRequestModel
          }
        )
        // The screen content is a prebuilt composable lambda instance.
        navC.composable(
          route = route,
          arguments = arguments,
          content = composableLambdaInstance(
            -1969096487,
            true,
            NavDestinationRenderer(listingViewTypeMapper, accessToken, adViewNavigator, adActionListener, hostState, 10)
          ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
      }
      else -> {
        // The fallback branch reads the slots in a different shape: a purchase id String first,
        // five callbacks next, then the NavController in seventh.
        val purchaseId = first as String
        val onCloseSellerReactionFlow = second as () -> Unit
        val onSeeDetails = third as () -> Unit
        val onNavigateToBuyerConversation = fourth as () -> Unit
        val onRefreshAndCloseSellerReactionFlow = fifth as () -> Unit
        val onRefresh = sixth as () -> Unit
        val navController = seventh as NavController
        val navC = navGraphBuilder
        // Both submitters capture the same controller and purchase id and differ only in the last
        // constructor value.
        val primaryAction = DradeRixSubmitter(navController, purchaseId, 0)
        val secondaryAction = DradeRixSubmitter(navController, purchaseId, 1)
        // purchase_id_arg defaults to the purchaseId captured when the graph is built, while the
        // two later routes declare the same name without a default.
        val arguments = listOf(
          navArgument("purchase_id_arg") {
            type = NavType.StringType
            defaultValue = purchaseId
          }
        )
        navC.composable(
          route = "purchase_incident_seller_reaction/{purchase_id_arg}",
          arguments = arguments,
          content = composableLambdaInstance(
            713221068,
            true,
            NavDestinationRenderer(onCloseSellerReactionFlow, onSeeDetails, primaryAction, secondaryAction, onNavigateToBuyerConversation, 23)
          ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
        // The refund screen gets this ZalreVikNavigation built from navController, while the
        // onRefresh slot value is used only by the contact-form screen.
        val onRefresh2 = ZalreVikNavigation(navController, 19)
        // Only purchase_id_arg is declared, although the route also has a {buyer_name_arg}
        // placeholder. No default is set, so its value must come from the route being navigated
        // to.
        val refundArguments = listOf(
          navArgument("purchase_id_arg") {
            type = NavType.StringType
          }
        )
        navC.composable(
          route = "purchase_incident_buyer_refund/{purchase_id_arg}/{buyer_name_arg}",
          arguments = refundArguments,
          content = composableLambdaInstance(
            1111788323,
            true,
            ScreenContentLambda(onRefresh2, onCloseSellerReactionFlow, onRefreshAndCloseSellerReactionFlow)
          ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
        // None of the three placeholders has a default, so the route used to navigate here must
        // fill all of them.
        val contactFormRoute = "purchase_incident_contact_form/{purchase_id_arg}/{label_arg}/{description_required_arg}"
        val contactFormArguments = listOf(
          navArgument("purchase_id_arg") {
            type = NavType.StringType
          },
          navArgument("label_arg") {
            type = NavType.StringType
          },
          navArgument("description_required_arg") {
            // BoolType parses the segment as a boolean, so description_required_arg must read true
            // or false.
            type = NavType.BoolType
          }
        )
        navC.composable(
          route = contactFormRoute,
          arguments = contactFormArguments,
          content = composableLambdaInstance(
            219981251,
            true,
            ComposeContentLambda(onCloseSellerReactionFlow, onRefresh, onSeeDetails, 2)
          ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
      }
    }
  }
}
