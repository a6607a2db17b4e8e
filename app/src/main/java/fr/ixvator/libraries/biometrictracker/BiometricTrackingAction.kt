package fr.ixvator.libraries.biometrictracker

import androidx.annotation.Keep

/**
 * Biometric tracking actions.
 * Each action describes a single user interaction or event in the biometric flow.
 */
@Keep
interface BiometricTrackingAction {
    /**
     * Extends Throwable so a failure can be handed straight to the crash reporter's report call.
     */
    @Keep
    data class TechnicalFailure(
        override val message: String?,
        override val cause: Throwable?,
    ) : Throwable(),
        BiometricTrackingAction
}
