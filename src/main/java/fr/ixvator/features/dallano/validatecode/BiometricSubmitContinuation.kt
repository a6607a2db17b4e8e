package fr.ixvator.features.dallano.validatecode

/**
 * Starts the biometric flow for the given biometric method.
 */
internal suspend fun ValidateCodeViewModel.runBiometricSubmit(
    biometric: ValidateCodeState.MethodInfo.Biometric
) = startBiometricFallback(biometric)
