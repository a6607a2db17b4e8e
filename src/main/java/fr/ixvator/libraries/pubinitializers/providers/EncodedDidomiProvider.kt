/*
 * Supplies a consent token through NavigatorProvider. get checks that the first manager's SDK is
 * ready, then reads the consent string from the second manager's store, loading the store only
 * when the string is missing. It then encodes the string's bytes with ByteEncoder. An unready SDK
 * is logged at WARN and returns null, and an oversized token is sent to the crash reporter and
 * also returns null.
 */
package fr.ixvator.libraries.pubinitializers.providers

import diagnostics.Logger2
import encoding.ByteEncoder
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager
import app.logging.LogLevel
import app.logging.Logging
import app.outcome.Failure
import app.outcome.Success
import outcome.getOrNull
import provider.NavigatorProvider
import text.CharsetConstants

class EncodedDidomiProvider(
    private val didomi: DidomiConsentManager,
    private val consent: DidomiConsentManager,
) : NavigatorProvider {

    private class DidomiEncodedTooLongException(size: String) : Exception("The encoded token is too large: $size (>8192)")

    override fun get(): String? {
        val result = if (!didomi.didomiHolder.didomi.isReady()) {
            val didomiException = Throwable("didomi is not ready with new method")
            Failure(didomiException)
        } else {
            val store = consent.didomiHolder.consentStore
            // Load the consent string if it has not been computed yet
            val consentString = store.consentString ?: run {
                store.load()
                // requireNotNull throws IllegalArgumentException if load still leaves the string
                // null, and that exception escapes get instead of becoming a Failure.
                requireNotNull(store.consentString)
            }
            val encoded = ByteEncoder.encode(ByteEncoder.DEFAULT, consentString.toByteArray(CharsetConstants.DEFAULT))
            // A token longer than 4096 characters is reported and replaced by null but still
            // wrapped in Success, so it skips the WARN logging branch.
            val checked = if (encoded.length > 4096) {
                Logger2.crashReporter().report(DidomiEncodedTooLongException(encoded.length.toString()))
                null
            } else {
                encoded
            }
            Success(checked)
        }
        when (result) {
            is Success -> Unit
            is Failure -> {
                val error = result.error
                val level = LogLevel.WARN
                val logger = Logging.logger
                if (logger.isLoggable(level)) {
                    logger.log(level, Logger2.tagOf(this), Logger2.stackTraceOf(error))
                }
                println("Encoded failed")
            }
        }
        return result.getOrNull()
    }
}
