/*
 * Supplies the Compose parts of the connected-devices screen: prebuilt content and top-bar lambdas
 * held as fields, a snackbar host, a top app bar wired to an up callback, and a back handler. The
 * top bar reads the topBarTitle and topBarActions fields. The back handler is enabled only for one
 * combination of logout and account arguments.
 */
package app.connecteddevices

import android.app.Activity
import android.content.ComponentName
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.jalvanex.mapping.ComposeScreenContent
import app.snackbar.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.ui.compose3.ComposeLambda
import app.ui4.BackHandlerEffect
import app.dispatch5.ScaffoldHelper
import messaging.ui.ScreenContentLambda
import zalmero.compose.LambdaDispatcher
import profile.ui.ProfileActionCallbacks

object ConnectedDevicesComposables {

    val composeContent = ComposeLambda(13)

    val screenContent = ComposeScreenContent(26)

    val topBarTitle = ScreenContentLambda(27)

    val topBarActions = ComposeScreenContent(27)

    @Composable
    fun showSnackbarHost(
        snackbarHostState: SnackbarHostState,
        modifier: Modifier = Modifier
    ) {
        // the host is laid out with the supplied modifier
        SnackbarHost(snackbarHostState, modifier)
    }

    @Composable
    fun showTopBar(onUpClicked: () -> Unit) {
        // Title and actions come from the fields above, the up action wraps onUpClicked in a
        // LambdaDispatcher, and the remaining slots are passed as null.
        ScaffoldHelper.topAppBar(
            topBarTitle,
            null,
            LambdaDispatcher(27, onUpClicked),
            topBarActions,
            null,
            null
        )
    }

    @Composable
    fun showDevicesScreen(
        activity: Activity,
        accountEditionKey: String?,
        fromLogin: Boolean,
        logoutActivityComponent: ComponentName?
    ) {
        // True only when both values are non-null; for example, a non-null component with a null
        // key leaves it false.
        val shouldFinishTask = logoutActivityComponent != null && accountEditionKey != null
        // Back presses are intercepted here only while shouldFinishTask is true;
        // ProfileActionCallbacks receives the key, fromLogin and the activity.
        BackHandlerEffect(
            enabled = shouldFinishTask,
            onBack = ProfileActionCallbacks(accountEditionKey, fromLogin, activity, 8)
        )
    }
}
