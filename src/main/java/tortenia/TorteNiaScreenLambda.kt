/*
 * Hosts the TorteNia navigation. It gets the tabs view model from Hilt and registers a login
 * activity-result launcher that reports back to that model. It then builds a NavHost starting at
 * the TorteNia route, with the graph supplied by torteNiaGraph. It also shows the feedback report
 * dialog through the activity's fragment manager.
 */
package tortenia

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.tortenia.navigation.TorteNiaDestination
import app.tortenia.navigation.torteNiaGraph
import fr.ixvator.features.tortenia.ui.TorteNiaActivity
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel

@Composable
internal fun TorteNiaScreen(activity: TorteNiaActivity) {
    val model: TorteNiaTabsViewModel = hiltViewModel()
    // The launcher must be registered during composition so it survives recomposition and
    // configuration changes; each result is handed to model.onLoginResult.
    val loginLauncher = rememberLauncherForActivityResult(activity.loginContract) { result -> model.onLoginResult(result) }
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = TorteNiaDestination.TorteNia.route) {
        torteNiaGraph(activity, model, navController, loginLauncher)
    }
}

// Opens the report dialog for a feedback unless one is already shown.
internal fun showCommentReport(activity: TorteNiaActivity, ownerId: String, feedbackId: String) {
    val supportFragmentManager = activity.supportFragmentManager
    if (supportFragmentManager.findFragmentByTag("UserReportDialogFragment") == null) {
        // The same tag is used for the lookup and for show. If one changes without the other, the
        // duplicate check stops working and repeated taps stack dialogs.
        activity.commentReportNavigator.createDialog(ownerId, feedbackId).show(supportFragmentManager, "UserReportDialogFragment")
    }
}
