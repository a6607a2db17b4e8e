/*
 * Reads settings from Firebase Remote Config and decodes each remotely fetched value according to
 * the runtime type of the setting's default. getValue wraps decodeValue in runCatching, so any
 * decoding failure is reported to CrashReporter and the default is returned instead.
 */
package app.config7

import app.featureflags.FeatureSetting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import crash.CrashReporter
import fr.ixvator.config.FirebaseRemoteConfigRepository.FirebaseRemoteConfigParsingException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class FirebaseConfigRepository(private val remoteConfig: FirebaseRemoteConfig) :
    BadgeStyleKey {

    override fun getValue(rc: FeatureSetting): Any? {

        // Catches exceptions from both the Firebase lookup and the decoding step.
        return runCatching {
            remoteConfig.getValue(rc.key).decodeValue(rc)
        }
            .onFailure {
                CrashReporter.getInstance().recordException(
                    FirebaseRemoteConfigParsingException(
                        rc,
                        it,
                    )
                )
            }
            .getOrDefault(rc.defaultValue)
    }

    fun FirebaseRemoteConfigValue.decodeValue(rc: FeatureSetting): Any? {
        val default = rc.defaultValue
        // Only values fetched from the backend are decoded; static and default sources keep the local default.
        if (source != FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) return default
        return when (default) {
            is Char -> asString().toCharArray().single()

            is String -> asString()

            is Boolean -> asBoolean()

            is Float -> asDouble().toFloat()
            is Double -> asDouble()

            else -> {
                when (default) {
                    is Byte -> asLong().checkInRange(Byte.MIN_VALUE..Byte.MAX_VALUE).toByte()

                    is Short -> asLong()
                        .checkInRange(Short.MIN_VALUE..Short.MAX_VALUE).toShort()

                    is Int -> asLong().checkInRange(Int.MIN_VALUE..Int.MAX_VALUE).toInt()
                    is Long -> asLong()

                    else -> {
                        val json = asString()
                        // Any other default type needs a DeserializationStrategy in valueResolver;
                        // the string is parsed as JSON, and unknown keys are skipped.
                        val valueResolver =
                            rc.valueResolver as DeserializationStrategy<*>
                        decodingScope.decodeFromString(valueResolver, json)
                    }

                }
            }
        }
    }

    companion object {
        val decodingScope = Json {
            ignoreUnknownKeys = true
        }

        /**
         * Throws IllegalArgumentException when the value is out of range, which runCatching in
         * getValue catches.
         */
        fun Long.checkInRange(range: IntRange): Long {
            require(this in range) { "$this is out of the expected range [$range]" }
            return this
        }
    }
}
