/*
 * Returns from build a composable lambda that does nothing until composition runs it. It then
 * hands GalneMexNavHost the NavController, the modifier, each callback by name and this instance
 * as contentBuilder. CredentialNavigation reads only args. CredentialCallbackHandler reads args
 * for the administrator bundle and codeNavigator for the phone number check, so both properties
 * stay public while the other dependencies are private.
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
 * Same nav host as GalneMexContent but without a type switch; it also supplies args and
 * codeNavigator to the callback handlers.
 */
internal class GalneMexContentFactory(
    val args: GalneMexArgs,
    private val kbisHandler: KbisRoute,
    galneMexNavGraph: GalneMexNavGraph,
    private val sessionDependencies: DalroTixRepositoryImpl,
    private val analyticsTracker: ApiServiceRepository,
    private val phoneNumberDependencies: ServiceHub,
    private val credentialDependencies: BiometricEnrollmentRoute,
    val codeNavigator: CodeNavigator,
) : ContentBuilder {

    /**
     * A fresh lambda is returned on every call and captures the arguments of that call. Nothing is
     * cached between builds, so passing a different NavController or modifier takes effect the
     * next time the result is composed.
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
    ): @Composable () -> Unit = {
        GalneMexNavHost(
            navController = navController,
            modifier = modifier,
            contentBuilder = this@GalneMexContentFactory,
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
