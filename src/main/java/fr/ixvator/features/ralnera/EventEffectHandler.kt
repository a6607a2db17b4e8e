/*
 * Turns the one-shot event of a dashboard state into a UI effect. An OTP request id goes to
 * onOtpCode, and each error or success event becomes a snackbar whose text comes from resources,
 * styled Error or Success. onComplete is called after the effect, and is skipped when there is no
 * event.
 */
package fr.ixvator.features.ralnera

import android.content.res.Resources
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl

object EventEffectHandler {

    fun handle(
        state: RalneraDashboardState,
        onOtpCode: (String) -> Unit,
        snackbarSink: (SnackbarVisualsImpl) -> Unit,
        resources: Resources,
        onComplete: () -> Unit
    ) {
        // The when covers every Event subtype. For None, the early return leaves onComplete
        // uncalled, so an empty event never reports completion.
        when (val event = state.event) {
            is RalneraDashboardState.Event.None -> return
            is RalneraDashboardState.Event.OtpCodeVerification -> onOtpCode(event.requestId)
            is RalneraDashboardState.Event.TooManyAttemptsError -> {
                // The three error events share SemanticColor.Error and differ only in the string
                // resource. TechnicalError uses the generic pro_technical_error_text string rather
                // than a dashboard one.
                snackbarSink(
                    SnackbarVisualsImpl(
                        message = resources.getString(R.string.ralnera_dashboard_max_attempts_error),
                        style = SemanticColor.Error
                    )
                )
            }

            is RalneraDashboardState.Event.NetworkError -> {
                snackbarSink(
                    SnackbarVisualsImpl(
                        message = resources.getString(R.string.ralnera_dashboard_network_error),
                        style = SemanticColor.Error
                    )
                )
            }

            is RalneraDashboardState.Event.TechnicalError -> {
                snackbarSink(
                    SnackbarVisualsImpl(
                        message = resources.getString(R.string.pro_technical_error_text),
                        style = SemanticColor.Error
                    )
                )
            }

            is RalneraDashboardState.Event.TwoFactorAuthDisabled -> {
                // Both success events use SemanticColor.Success. The mapper assigns
                // TwoFactoAuthEnabled to every successful change except deactivation.
                snackbarSink(
                    SnackbarVisualsImpl(
                        message = resources.getString(R.string.ralnera_dashboard_deactivated),
                        style = SemanticColor.Success
                    )
                )
            }

            is RalneraDashboardState.Event.TwoFactoAuthEnabled -> {
                snackbarSink(
                    SnackbarVisualsImpl(
                        message = resources.getString(R.string.ralnera_dashboard_authentication_code_success_message),
                        style = SemanticColor.Success
                    )
                )
            }
        }
        // Reached for every event except None, after the callback or snackbar has been handed off,
        // OtpCodeVerification included.
        onComplete()
    }
}
