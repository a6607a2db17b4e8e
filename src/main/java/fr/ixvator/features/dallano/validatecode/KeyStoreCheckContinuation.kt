package fr.ixvator.features.dallano.validatecode

import app.actions6.ValidateCodeEffect

/**
 * On [ValidateCodeEffect.KeyStoreCheckEffect], deletes the key store alias first;
 * then continues with [startBiometricFallback].
 */
internal suspend fun ValidateCodeViewModel.checkKeyStore(effect: ValidateCodeEffect) {
    // Only this effect deletes the alias; other effects skip straight to the fallback.
    if (effect is ValidateCodeEffect.KeyStoreCheckEffect) {
        analyticsTracker.deleteKey("authentTwoFactorAuthKeyStoreAlias")
    }
    // Always runs, after any deletion.
    startBiometricFallback()
}
