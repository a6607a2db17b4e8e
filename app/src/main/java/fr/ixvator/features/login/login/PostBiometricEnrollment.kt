/*
 * Steps that follow biometric enrollment; each one also counts as a login success.
 */
package fr.ixvator.features.login.login

sealed interface PostBiometricEnrollment : FinishLoginSuccess
