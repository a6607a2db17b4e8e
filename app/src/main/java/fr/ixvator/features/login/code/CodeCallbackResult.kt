package fr.ixvator.features.login.code

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable result of the login code callback.
 *
 * @property purpose The purpose of the code request.
 * @property requestId The request ID of the code request.
 * @property challenge The challenge of the code request.
 * @property isEligibleForBiometricEnrollment Whether the user is eligible for biometric enrollment.
 */
@Parcelize
data class CodeCallbackResult(
    val purpose: String,
    val requestId: String,
    val challenge: String,
    val isEligibleForBiometricEnrollment: Boolean,
) : Parcelable
