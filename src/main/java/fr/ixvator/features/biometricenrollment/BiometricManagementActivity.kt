/*
 * Hilt-managed activity that hosts the Compose BiometricManagementScreen, giving it the injected
 * entry point and a back handler that returns a cancelled result and finishes.
 */
package fr.ixvator.features.biometricenrollment

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import biometric.BiometricEnrollmentEntryPoint
import dagger.hilt.android.AndroidEntryPoint
import systembars.applyDecorFitsSystemWindows
import systembars.systemBarsDefaultStyle
import javax.inject.Inject

@AndroidEntryPoint
public class BiometricManagementActivity : AppCompatActivity() {

    /**
     * Hilt fills this during onCreate, before setContent reads it.
     */
    @Inject
    public lateinit var biometricEnrollmentEntryPoint: BiometricEnrollmentEntryPoint

    override fun onCreate(savedInstanceState: Bundle?) {
        // The system-bar style is applied before super.onCreate runs.
        systemBarsDefaultStyle()
        super.onCreate(savedInstanceState)
        applyDecorFitsSystemWindows(window, false)

        setContent {
            BiometricManagementScreen(
                biometricEnrollmentEntryPoint = biometricEnrollmentEntryPoint,
                onBackClick = {
                    setResult(RESULT_CODE_NONE)
                    finish()
                },
            )
        }
    }

    public companion object {
        /**
         * Equal to Activity.RESULT_CANCELED, so a back exit reaches the caller as a cancellation.
         */
        public const val RESULT_CODE_NONE: Int = Activity.RESULT_CANCELED
    }
}
