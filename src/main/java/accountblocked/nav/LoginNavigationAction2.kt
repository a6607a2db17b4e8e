/*
 * Turns a navigation event payload into a move within the login nested graph. A single Function1
 * class covers three destinations, chosen by the routeKind fixed at construction, and casts the
 * untyped payload to the type that destination needs.
 */
package accountblocked.nav

import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import biometric.BiometricEnrollmentArgs
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.login.login.LoginState

/**
 * Each instance is bound to one controller, one LoginRoot and one routeKind, so one kind of
 * payload is expected per instance.
 */
class LoginNavigationAction2(
    private val navController: NavHostController,
    private val loginRoot: LoginRoot,
    private val routeKind: Int,
) :
    Function1<Any?, Unit> {

    /**
     * p1 must match the type the routeKind expects; a mismatch throws ClassCastException and a
     * null payload fails the cast too.
     */
    override fun invoke(p1: Any?) =
        when (routeKind) {
            // Kind 0 takes a TwoFactorAuthentication event and passes only its requestId on,
            // wrapped in DallaNoArgs.
            0 -> navController.navigateTo(
                graph = with(loginRoot) { navController.loginNestedGraph },
                destination = "LoginCodeCallback",
                arguments = bundleOf(
                    "arguments:dallaNoArgs" to DallaNoArgs(
                        requestId = (p1 as LoginState.Event.TwoFactorAuthentication).requestId,
                    ),
                ),
            )

            // Kind 1 forwards the BiometricEnrollmentArgs payload unchanged.
            1 -> navController.navigateTo(
                graph = with(loginRoot) { navController.loginNestedGraph },
                destination = "LoginBiometricEnrollment",
                arguments = bundleOf(
                    "arguments:biometricsArgs" to (p1 as BiometricEnrollmentArgs),
                ),
            )

            else -> navController.navigateTo(
                graph = with(loginRoot) { navController.loginNestedGraph },
                destination = "LoginOtpRequired",
                arguments = bundleOf(
                    "arguments:dallaNoArgs" to DallaNoArgs(p1 as String),
                ),
            )
        }
}
