/*
 * Marks the success outcomes that may follow a biometric enrollment.
 */
package fr.ixvator.features.login

public sealed interface PostBiometricEnrollment : FinishLoginSuccess
