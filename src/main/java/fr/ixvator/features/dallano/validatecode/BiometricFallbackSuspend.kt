package fr.ixvator.features.dallano.validatecode

// Coroutine body that runs the biometric fallback with the view model's default for the remaining argument.
suspend fun biometricFallbackSuspend(
    viewModel: ValidateCodeViewModel,
    biometric: ValidateCodeState.MethodInfo.Biometric,
) {
    // Only biometric is passed by name, so every other parameter keeps its default value.
    viewModel.startBiometricFallback(biometric = biometric)
}
