package fr.ixvator.libraries.network.extensions

import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.CoreRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import kotlin.reflect.KClass

/**
 * Read once, on first access, and kept for the life of the process. A remote config change made
 * after that first read is not seen.
 */
val reportR8JsonDecodingExceptions: Boolean by lazy {
    RemoteConfig.repository.get(CoreRemoteConfigs.ReportR8JsonDecodingExceptions)
}

/**
 * Crash detection of JSON decoding parsing exceptions when using R8 release build extension ([ResultOf]).
 *
 * @see [detectJsonDecodingExceptions]
 */
inline fun <reified S> ResultOf<S, ApiCallFailure>.detectJsonDecodingExceptions(): ResultOf<S, ApiCallFailure> = apply {
    // apply returns the receiver unchanged. Detection is only a side effect, and the when must
    // cover both ResultOf cases.
    when (this) {
        is ResultOf.Success -> Unit
        is ResultOf.Failure -> value.detectJsonDecodingExceptions(S::class)
    }
}

/**
 * Crash detection of JSON decoding parsing exceptions when using R8 release build extension
 * ([ApiCallFailure]).
 */
fun ApiCallFailure.detectJsonDecodingExceptions(kClass: KClass<*>): Unit? =
    takeIf { it is ApiCallFailure.Parsing }
        ?.takeIf { reportR8JsonDecodingExceptions }
        ?.let { failure ->
            logger.report(
                throwable = JsonDecodingException(
                    type = kClass,
                    cause = failure.throwable,
                )
            )
            // Returns Unit only when a report was sent. Null means the failure was not a Parsing
            // failure or reporting is off.
            Unit
        }
