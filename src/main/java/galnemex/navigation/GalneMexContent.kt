/*
 * Builds the composable root of the account creation flow. Calling build only creates a lambda,
 * and the nav host runs when composition invokes that lambda with the given NavController,
 * modifier and callbacks. The instance passes itself to the host as contentBuilder, and its public
 * args and codeNavigator are what ContentCredentialCallbackHandler reads. The type value, fixed at
 * construction, picks a branch of build, and both branches make the same host call.
 */
package galnemex.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ads.actions.DalroTixRepositoryImpl
import app.data.remote.ApiServiceRepository
import app.galnemex.screens.GalneMexNavGraph
import app.galnemex.screens.BiometricEnrollmentRoute
import app.galnemex.screens.KbisRoute
import app.hub.ServiceHub
import fr.ixvator.features.galnemex.GalneMexArgs
import fr.ixvator.features.galnemex.code.CodeNavigator

/**
 * args is public because the callback handlers read it into the administrator bundle.
 * galneMexNavGraph has no val, so it is a plain constructor parameter.
 */
internal class GalneMexContent(
    val args: GalneMexArgs,
    private val kbisHandler: KbisRoute,
    galneMexNavGraph: GalneMexNavGraph,
    private val sessionDependencies: DalroTixRepositoryImpl,
    private val analyticsTracker: ApiServiceRepository,
    private val phoneNumberDependencies: ServiceHub,
    private val credentialDependencies: BiometricEnrollmentRoute,
    val codeNavigator: CodeNavigator,
    private val type: Int,
) : ContentBuilder {

    /**
     * Each callback goes to GalneMexNavHost by name without change, and nothing here calls them,
     * so when they run is up to the host.
     */
    override fun build(
        navController: NavController,
        goToLogin: () -> Unit,
        onUriClicked: (String) -> Unit,
        onAccountCreated: () -> Unit,
        onCtaWhenConnectedClicked: () -> Unit,
        onCtaWhenNotConnectedClicked: () -> Unit,
        onSnackBarEvent: (String) -> Unit,
        onAccountPersonalDataTreatmentClicked: () -> Unit,
        modifier: Modifier
    ): @Composable () -> Unit = when (type) {
        // Type 0 and every other value each return a new lambda on every build call, capturing
        // that call's arguments.
        0 -> {
            {
                GalneMexNavHost(
                    navController = navController,
                    modifier = modifier,
                    contentBuilder = this@GalneMexContent,
                    onSnackBarEvent = onSnackBarEvent,
                    onAccountPersonalDataTreatmentClicked = onAccountPersonalDataTreatmentClicked,
                    goToLogin = goToLogin,
                    onUriClicked = onUriClicked,
                    onAccountCreated = onAccountCreated,
                    onCtaWhenNotConnectedClicked = onCtaWhenNotConnectedClicked,
                    onCtaWhenConnectedClicked = onCtaWhenConnectedClicked
                )
            }
        }
        else -> {
            {
                GalneMexNavHost(
                    navController = navController,
                    modifier = modifier,
                    contentBuilder = this@GalneMexContent,
                    onSnackBarEvent = onSnackBarEvent,
                    onAccountPersonalDataTreatmentClicked = onAccountPersonalDataTreatmentClicked,
                    goToLogin = goToLogin,
                    onUriClicked = onUriClicked,
                    onAccountCreated = onAccountCreated,
                    onCtaWhenNotConnectedClicked = onCtaWhenNotConnectedClicked,
                    onCtaWhenConnectedClicked = onCtaWhenConnectedClicked
                )
            }
        }
    }
}
