/*
 * Sets up navigation for the call tracking screens. ListScreen hosts a NavHost that starts at the
 * LIST route of CallHistoryTab. historyDestination registers the HISTORY route with its two
 * placeholders, and navigateToHistory builds a matching route string. The argument is encoded with
 * WellaDorArg.NavigationType's serializer, the same type declared for it in historyDestination, so
 * the two ends must change together.
 */
package app.wellador.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.calls.history.CallHistoryTab
import fr.ixvator.features.wellaDor.entities.WellaDorArg
import kotlinx.serialization.json.Json
import navigator.LongerFormEditionNavigator
import java.net.URLEncoder

@Composable
internal fun ListScreen(
    navHostController: NavHostController,
    finish: () -> Unit,
    talviViaEditionNavigator: LongerFormEditionNavigator,
    modifier: Modifier = Modifier,
) {
    val listScreenDestinationRoute = CallHistoryTab.LIST.getRoute()
    // The graph builder is rebuilt only when one of these three inputs changes, which avoids
    // handing NavHost a new builder on every recomposition.
    val listScreenDestinationActions = remember(navHostController, talviViaEditionNavigator, finish) {
        listScreenDestinationActions(
            navHostController,
            talviViaEditionNavigator,
            finish
        )
    }
    NavHost(
        navController = navHostController,
        modifier = modifier,
        startDestination = listScreenDestinationRoute,
        builder = listScreenDestinationActions
    )
}

internal fun historyDestination(
    navGraphBuilder: NavGraphBuilder,
    navHostController: NavHostController,
) {
    // The first placeholder holds the encoded WellaDorArg and the one after '?' holds the title.
    navGraphBuilder.composable(
        route = "${CallHistoryTab.HISTORY.getRoute()}/{call_tracking_args_key}?{call_tracking_title_args_key}",
        arguments = listOf(
            navArgument("call_tracking_args_key") { type = WellaDorArg.NavigationType },
            navArgument("call_tracking_title_args_key") {
                type = NavType.StringType
                defaultValue = ""
            },
        ),
    ) {
        // The screen gets only the controller; it is not passed the arguments, so they must be
        // read from the back stack entry.
        WellaDorHistoryScreen(navHostController = navHostController)
    }
}

internal fun navigateToHistory(
    navHostController: NavHostController,
    arg: WellaDorArg,
    title: String
) {
    // The arg is JSON-encoded and then URL-encoded so slashes or braces in it cannot split the
    // path segment; the title is URI-encoded so reserved characters in it are kept intact.
    navHostController.navigate(
        "${CallHistoryTab.HISTORY.getRoute()}/${URLEncoder.encode(Json.encodeToString(WellaDorArg.NavigationType.serializer(), arg), "UTF-8")}" +
            "?${Uri.encode(title)}"
    )
}
