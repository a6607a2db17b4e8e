/*
 * Maps each biometric flow action onto an analytics call on the injected UserTrackingManager,
 * always under the same top project name. Screen displays go to trackCustomEvent with action
 * "display", and button presses go to trackNavigation with action "event_cta". Both build their
 * parameters through one helper that fills a StepResult with the same five keys. Technical
 * failures bypass analytics and, unless their cause is a network error, are logged and reported to
 * the crash reporter.
 */
package fr.ixvator.libraries.biometrictracker

import accessibility.touchexploration.UserTrackingManager
import app.welletra.CrashReporter
import app.ui.compose15.toActionValue
import app.ui.compose15.toSnakeCase
import app.ui.support.NetworkErrors
import biometric.tracking.BiometricsFallbackDisplayAction
import biometric.tracking.BiometricsManagementDisplayAction
import biometric.tracking.DisableBiometricsManagementAction
import biometric.tracking.EnableBiometricsManagementAction
import biometric.tracking.FallbackOtpAction
import biometric.tracking.OnboardingDisplayedAction
import biometric.tracking.RetryBiometricsAction
import biometric.tracking.SkipBiometricAction
import biometric.tracking.UseBiometricAction
import tracking.StepResult

/**
 * Tracks biometric-related user interactions and events.
 *
 * Each [BiometricTrackingAction] is translated into
 * the corresponding event name and parameter payload.
 */
public class BiometricTracker(
    private val trackingDomain: UserTrackingManager,
) {

    /**
     * Sends a biometric tracking action as the matching tracking event.
     *
     * [BiometricTrackingAction.TechnicalFailure] actions are not tracked as events;
     * they are sent to the crash reporter unless caused by a network error.
     *
     * @param action The biometric tracking action describing the event to track.
     */
    public fun track(action: BiometricTrackingAction) {
        // Checks the action's concrete type and makes exactly one call per action. originalSection
        // is converted with toSnakeCase, and the OTP fallback value with toActionValue, before
        // going into the params. BiometricTrackingAction is a plain interface rather than sealed,
        // so the compiler cannot prove this when exhaustive; the final else throws
        // NoWhenBranchMatchedException for any unlisted implementation.
        when (action) {
            is OnboardingDisplayedAction -> trackingDomain.trackCustomEvent(
                eventName = "authent-biometrics-onboarding_display",
                projectName = ORIGINAL_PROJECT_NAME,
                params = buildParams(
                    action = EVENT_VALUE_DISPLAY,
                    stepName = "onboarding_display",
                    projectName = "biometrics_onboarding",
                    originalSection = action.originalSection.toSnakeCase(),
                ),
            )

            is BiometricsFallbackDisplayAction -> trackingDomain.trackCustomEvent(
                eventName = "authent-biometrics-fallback_display",
                projectName = ORIGINAL_PROJECT_NAME,
                params = buildParams(
                    action = EVENT_VALUE_DISPLAY,
                    stepName = "fallback_display",
                    projectName = "biometrics_fallback",
                ),
            )

            is UseBiometricAction -> trackingDomain.trackNavigation(
                eventName = "authent-biometrics-use_biometrics",
                projectName = ORIGINAL_PROJECT_NAME,
                params = buildParams(
                    action = EVENT_VALUE_CTA,
                    stepName = "use_biometrics",
                    projectName = "biometrics_onboarding",
                    originalSection = action.originalSection.toSnakeCase(),
                    actionValue = "use_biometrics",
                ),
            )

            is SkipBiometricAction -> trackingDomain.trackNavigation(
                eventName = "authent-biometrics-skip_biometrics",
                projectName = ORIGINAL_PROJECT_NAME,
                params = buildParams(
                    action = EVENT_VALUE_CTA,
                    stepName = "skip_biometrics",
                    projectName = "biometrics_onboarding",
                    originalSection = action.originalSection.toSnakeCase(),
                    actionValue = "skip_biometrics",
                ),
            )

            is FallbackOtpAction -> trackingDomain.trackNavigation(
                eventName = "authent-biometrics-fallback_otp",
                projectName = ORIGINAL_PROJECT_NAME,
                params = buildParams(
                    action = EVENT_VALUE_CTA,
                    stepName = "fallback_otp",
                    projectName = "biometrics_fallback",
                    actionValue = action.fallbackActionValue.toActionValue(),
                ),
            )

            is RetryBiometricsAction -> trackingDomain.trackNavigation(
                eventName = "authent-biometrics-retry_biometrics",
                projectName = ORIGINAL_PROJECT_NAME,
                params = buildParams(
                    action = EVENT_VALUE_CTA,
                    stepName = "retry_biometrics",
                    projectName = "biometrics_fallback",
                    actionValue = "retry_biometrics",
                ),
            )

            is BiometricTrackingAction.TechnicalFailure -> {
                // A failure whose message and cause are both null is dropped without any report.
                if (action.message != null || action.cause != null) {
                    // Example: a null cause with a message gives null != true, which is true, so
                    // the failure is reported. A cause that NetworkErrors classifies as a network
                    // error gives true and is skipped.
                    if (action.cause?.let { NetworkErrors.isNetworkError(it) } != true) {
                        // The breadcrumb log comes first, then the action itself is passed to
                        // report, which works because TechnicalFailure is a Throwable.
                        CrashReporter.getInstance().log(
                            "Authent",
                            "Biometric technical failure",
                        )
                        CrashReporter.getInstance().report(action)
                    }
                }
            }

            is BiometricsManagementDisplayAction -> trackingDomain.trackCustomEvent(
                eventName = "authent-biometrics-management_display",
                projectName = ORIGINAL_PROJECT_NAME,
                params = buildParams(
                    action = EVENT_VALUE_DISPLAY,
                    stepName = "biometrics_management_display",
                    projectName = "biometrics_management",
                ),
            )

            is EnableBiometricsManagementAction -> trackingDomain.trackNavigation(
                eventName = "authent-biometrics-management_enable",
                projectName = ORIGINAL_PROJECT_NAME,
                params = buildParams(
                    action = EVENT_VALUE_CTA,
                    stepName = "biometrics_management_enable",
                    projectName = "biometrics_management",
                    actionValue = "enable_biometrics",
                ),
            )

            is DisableBiometricsManagementAction -> trackingDomain.trackNavigation(
                eventName = "authent-biometrics-management_disable",
                projectName = ORIGINAL_PROJECT_NAME,
                params = buildParams(
                    action = EVENT_VALUE_CTA,
                    stepName = "biometrics_management_disable",
                    projectName = "biometrics_management",
                    actionValue = "disable_biometrics",
                ),
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }

    private companion object {
        /**
         * Passed as projectName to both tracker methods. It is distinct from the project_name
         * param each branch sets, such as biometrics_onboarding.
         */
        private const val ORIGINAL_PROJECT_NAME = "authent"
        /**
         * Action value for screen-display events, all of which go through trackCustomEvent.
         */
        private const val EVENT_VALUE_DISPLAY = "display"
        /**
         * Action value for button presses, all of which go through trackNavigation.
         */
        private const val EVENT_VALUE_CTA = "event_cta"

        /**
         * Builds the parameter payload. originalSection and actionValue default to null, so
         * display events pass neither, yet put is still called for all five keys, with null where
         * no value was given.
         */
        private fun buildParams(
            action: String,
            stepName: String,
            projectName: String,
            originalSection: String? = null,
            actionValue: String? = null,
        ) = StepResult().apply {
            put("action", action)
            put("step_name", stepName)
            put("project_name", projectName)
            put("action_value", actionValue)
            put("original_section", originalSection)
        }.build()
    }
}
