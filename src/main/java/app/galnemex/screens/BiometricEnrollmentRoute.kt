/*
 * Registers the "BiometricEnrollment" destination, whose content comes from the injected factory.
 * The factory gets the datastore and coroutine scope held since construction, plus the snackbar
 * and exit callbacks passed at registration. Leaving the screen reaches the caller as one Unit
 * screen event.
 */
package app.galnemex.screens

import V2.f_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.snackbar.SnackbarVisualsImpl
import biometric.BiometricEnrollmentComposableFactory
import kotlinx.coroutines.CoroutineScope

class BiometricEnrollmentRoute(
    private val datastore: f_2<*>,
    private val biometricEnrollmentNavigator: BiometricEnrollmentComposableFactory,
    private val unconfinedScope: CoroutineScope,
) {
    fun addToNavGraph(
        navGraphBuilder: NavGraphBuilder,
        onSnackbarEvent: (SnackbarVisualsImpl) -> Unit,
        screenEvent: (Unit) -> Unit,
    ) {
        navGraphBuilder.composable(
            route = "BiometricEnrollment",
        ) {
            biometricEnrollmentNavigator.BiometricEnrollmentComposable(
                dataStore = datastore,
                onSnackbarEvent = onSnackbarEvent,
                onExit = {
                    screenEvent(Unit)
                },
                coroutineScope = unconfinedScope,
            )
        }
    }
}
