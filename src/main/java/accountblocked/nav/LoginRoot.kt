/*
 * Holds the login flow's entry points and exposes its nested graph, resolved through an AppFacade
 * delegate, to callers such as LoginNavigationAction2.
 */
package accountblocked.nav

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import biometric.BiometricEnrollmentComposableFactory
import app.interop.AppFacade
import app.dallano.ValidateCodeComposables
import fr.ixvator.features.login.login.SocialCredentialManager

class LoginRoot internal constructor(
    val loginEntry: ValidateCodeComposables,
    val loginNavigator: SocialCredentialManager,
    val biometricEnrollmentNavigator: BiometricEnrollmentComposableFactory,
) {

    /**
     * Internal and keyed "LoginRoot", separate from the account-blocked root's key.
     */
    internal val graphHolder = AppFacade<NavHostController, NavGraph>(key = "LoginRoot")

    val NavHostController.loginNestedGraph: NavGraph by graphHolder
}
