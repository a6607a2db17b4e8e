/*
 * Packs a single navigation action on a NavHostController into a no-argument function chosen by a
 * case index, so screens can take it as a plain callback. Most cases either pop the back stack or
 * navigate to a fixed route. Several pop back to a named destination. An index with no case of its
 * own, such as 28 or a negative value, opens the Accessibility route. Each call returns Unit.
 */
package app.feature.search

import adreport.ui.AdReportRoute
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import confirmation.ConfirmationArgument
import app.deleteaccount.ui.DeleteAccountRoute
import fr.ixvator.features.dorranix.ui.DorraNixRoute
import legal.DataCollectLegalArguments
import navigation.navigateInGraph
import navoptions.NavOptionsConfigurator
import tortenia.TorteNiaRoute
import tin.TinRoute

class ZalreVikNavigation(private val navController: NavHostController,
    private val caseIndex: Int) : () -> Any? {
  /**
   * The owner argument is dropped; only the controller and the case index are stored.
   */
  constructor(owner: Any?, navController: NavHostController, caseIndex: Int) :
      this(navController, caseIndex)

  override operator fun invoke(): Any? {
    when (caseIndex) {
      0 -> {
        navController.popBackStack()
      }
      1 -> {
        navController.popBackStack()
      }
      2 -> {
        navController.navigate(DeleteAccountRoute.DeleteAccountSuccess.route)
      }
      3 -> {
        navController.navigate(AdReportRoute.Success.route)
      }
      4 -> {
        navController.navigate(AdReportRoute.Error.route)
      }
      5 -> {
        navController.navigateUp()
      }
      6 -> {
        val agreement = ConfirmationArgument.Agreement.key
        val amount = ConfirmationArgument.Amount.key
        val adInfo = ConfirmationArgument.AdInfo.key
        val codeSuccess = ConfirmationArgument.CodeSuccess.key
        // Pops back to the confirmation route pattern built from the four argument keys, and false
        // keeps that destination on the stack.
        navController.popBackStack(
            "Confirmation/{$agreement}/{$amount}/{$adInfo}/{$codeSuccess}", false)
      }
      7 -> {
        navController.navigate("feedback_listing_information_route")
      }
      8 -> {
        navController.popBackStack()
      }
      9 -> {
        navController.popBackStack()
      }
      10 -> {
        // Both attempt routes, here and in case 11, are navigated with options from
        // NavOptionsConfigurator(2).
        navController.navigate("AttemptDenied", navOptions(NavOptionsConfigurator(2)))
      }
      11 -> {
        navController.navigate("AttemptConfirmed", navOptions(NavOptionsConfigurator(2)))
      }
      12 -> {
        navController.popBackStack()
      }
      13 -> {
        navController.navigate(DorraNixRoute.DorbeNexRoute.route)
      }
      14 -> {
        navController.popBackStack()
      }
      15 -> {
        navController.popBackStack()
      }
      16 -> {
        navController.navigate(TorteNiaRoute.Report.route)
      }
      17 -> {
        navController.popBackStack()
      }
      18 -> {
        val bundle = DataCollectLegalArguments.create()
        // Navigating by node id lets the arguments bundle be passed; requireNotNull throws
        // IllegalArgumentException if the graph has no DataCollectLegal node.
        val destinationId = requireNotNull(navController.graph.findNode("DataCollectLegal")?.id)
        navController.navigate(destinationId, bundle, null)
      }
      19 -> {
        navController.popBackStack()
      }
      20 -> {
        // Cases 20 to 22 all return to LearnMore and leave it on the stack.
        navController.popBackStack("LearnMore", false)
      }
      21 -> {
        navController.popBackStack("LearnMore", false)
      }
      22 -> {
        navController.popBackStack("LearnMore", false)
      }
      23 -> {
        navController.navigate(TinRoute.TinInformationScreen.route)
      }
      24 -> {
        navController.popBackStack()
      }
      25 -> {
        navController.popBackStack()
      }
      26 -> {
        // The current graph is passed to navigateInGraph together with the TrustDevice route.
        navController.navigateInGraph(navController.graph, "TrustDevice")
      }
      27 -> {
        navController.navigate("Legals")
      }
      else -> {
        navController.navigate("Accessibility")
      }
    }
    return Unit
  }
}
