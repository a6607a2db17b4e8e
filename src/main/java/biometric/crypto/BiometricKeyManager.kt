/*
 * Creates and deletes signing keys in the Android KeyStore and reports failures to the tracker.
 * Both methods run their keystore work on a one-at-a-time view of the injected dispatcher inside
 * runCatching, rethrow cancellation and track any other error. generatePublicKey hands errors back
 * in its Result, while deleteKey only tracks them.
 */
package biometric.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import fr.ixvator.libraries.biometrictracker.BiometricTrackingAction
import fr.ixvator.libraries.biometrictracker.BiometricTracker
import java.security.PublicKey
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Менеджер ключей Android KeyStore для биометрической аутентификации.
 * Все операции выполняются последовательно на выделенном диспетчере.
 */
internal class BiometricKeyManager(
    private val keyStore: java.security.KeyStore,
    private val tracker: BiometricTracker,
    private val keyPairGenerator: java.security.KeyPairGenerator,
    defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * limitedParallelism(1) runs one block at a time, so one call cannot re-initialize the shared
     * generator while another is generating.
     */
    private val defaultDispatcher = defaultDispatcher.limitedParallelism(1)

    suspend fun generatePublicKey(alias: String): Result<PublicKey> = runCatching {
        withContext(defaultDispatcher) {
            // Sign-only key under the given alias with SHA-256 digests, usable only after the user
            // authenticates.
            keyPairGenerator.initialize(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setUserAuthenticationRequired(true)
                    .build()
            )
            keyPairGenerator.generateKeyPair().public
        }
    }.onFailure {
        // Cancellation is propagated, not tracked as a failure
        if (it is CancellationException) throw it
    }.onFailure {
        // Reached only for errors other than cancellation, since the previous handler rethrows it.
        tracker.track(
            BiometricTrackingAction.TechnicalFailure(null, it)
        )
    }

    /**
     * Returns normally after a tracked failure, so callers do not learn whether the entry was
     * removed.
     */
    suspend fun deleteKey(alias: String) {
        runCatching {
            withContext(defaultDispatcher) {
                keyStore.deleteEntry(alias)
            }
        }.onFailure {
            // Cancellation is propagated, not tracked as a failure
            if (it is CancellationException) throw it
        }.onFailure {
            tracker.track(
                BiometricTrackingAction.TechnicalFailure(null, it)
            )
        }
    }
}
