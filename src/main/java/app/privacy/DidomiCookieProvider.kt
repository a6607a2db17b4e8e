/*
 * Builds a cookie value from a Didomi consent token plus an optional instance id, and returns null
 * when no token is available. get reads both sources and wraps the outcome in Success or Failure.
 * It logs a failure at warning level, then unwraps the result to a nullable string.
 */
package app.privacy

import LV.Failure
import LV.Success
import LV.getOrNull
import Pd0.NavigatorProvider
import app.welletra.logTag
import app.welletra.toLogMessage
import app.logging.LogLevel
import app.logging.Logging
import app.prefs.InstanceIdStore
import app.di2.SwitchProvider

public class DidomiCookieProvider(
    encodedDidomiToken: SwitchProvider,
    private val instanceIdProvider: InstanceIdStore
) : NavigatorProvider<String?> {

    private val didomiTokenProvider: NavigatorProvider<String?> = encodedDidomiToken

    public override fun get(): String? {
        val encodedDidomiToken = didomiTokenProvider.get()
        val instanceId = instanceIdProvider.getInstanceId()
        // Example: token abc and instance id 42 give didomi_token=abc; __Secure-InstanceId=42.
        // Without an instance id, only the token part remains.
        val cookie = if (encodedDidomiToken != null) {
            Success(
                buildString {
                    append("didomi_token=")
                    append(encodedDidomiToken)
                    appendInstanceIdOrNull(
                        previousBuiltValueNotEmpty = true,
                        instanceId = instanceId
                    )
                }
            )
        } else {
            Failure(Throwable("encodedDidomiToken is null. Cookie can't be created"))
        }
        // Only the failure branch logs, and the log message is built only when the logger accepts
        // WARN.
        when (cookie) {
            is Success -> Unit
            is Failure -> {
                val level = LogLevel.WARN
                val logger = Logging.logger
                if (logger.isLoggable(level)) {
                    logger.log(level, logTag(), cookie.error.toLogMessage())
                }
            }
        }
        return cookie.getOrNull()
    }

    private fun StringBuilder.appendInstanceIdOrNull(
        previousBuiltValueNotEmpty: Boolean,
        instanceId: String?
    ) {
        if (instanceId != null) {
            // The separator goes in only after earlier content, so the instance id part never
            // starts with a stray separator.
            if (previousBuiltValueNotEmpty) {
                append(SEPARATOR)
            }
            append("__Secure-InstanceId=")
            append(instanceId)
        }
    }

    internal companion object {

        private const val SEPARATOR: String = "; "
    }
}
