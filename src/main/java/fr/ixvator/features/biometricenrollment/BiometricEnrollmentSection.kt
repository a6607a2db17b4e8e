/*
 * Implements BiometricEnrollmentComposableFactory by returning a composable lambda that shows
 * BiometricEnrollmentScreen with the given section, modifier and callbacks. Nothing is composed
 * until the caller invokes the lambda inside composition.
 */
package fr.ixvator.features.biometricenrollment

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import biometric.BiometricEnrollmentComposableFactory
import biometric.EmptySerializable
import snackbar.SnackbarVisuals
import biometric.tracking.AuthScreen

public class BiometricEnrollmentSection(private val context: Context) : BiometricEnrollmentComposableFactory {

    /**
     * Both callbacks are passed through unchanged, so the screen reports snackbars and enrollment
     * completion straight to the caller.
     */
    override fun content(
        originalSection: AuthScreen,
        modifier: Modifier,
        onSnackbarEvent: (SnackbarVisuals) -> Unit,
        onBiometricEnrollmentDone: (EmptySerializable) -> Unit,
    ): @Composable () -> Unit = {
        BiometricEnrollmentScreen(
            originalSection = originalSection,
            modifier = modifier,
            onBiometricEnrollmentDone = onBiometricEnrollmentDone,
            onSnackbarEvent = onSnackbarEvent,
        )
    }
}
