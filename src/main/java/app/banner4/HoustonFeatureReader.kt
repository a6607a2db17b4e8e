/*
 * Resolves feature flags and typed flag variables from the Optimizely client held by the consent
 * manager. fetchFeature merges the manager's tracking params with the caller's attributes. It then
 * uses getVariable to pick a typed getter from the runtime type of the flag's default value. When
 * the lookup returns null or throws, it falls back to that default. Each getter returns null when
 * there is no ready client, and logs a warning when the client exists but is not initialized.
 */
package app.banner4

import com.fenlelia.libraries.experiments.FeaturesManagerImpl.HoustonFeatureParsingException
import features.FeatureRequest
import flags.SearchContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import reporting.reporter
import app.banner4.UserIdSupplier
import kotlin.coroutines.cancellation.CancellationException

internal class HoustonFeatureReader(
    private val houston: OptimizelyConsentManager,
    private val attributeProvider: UserIdSupplier,
) : BannerResolver {
    /**
     * Recomputed on every read, so readiness is checked again at each call.
     */
    val client get() = houston.getClient()?.takeIf { houston.isClientReady() }

    override suspend fun fetchFeature(
        flag: SearchContext,
        attributes: Map<String, Any?>,
    ): Any? = runCatching {
        val userId = attributeProvider()
        // Shadows the parameter; on equal keys, the caller's attributes override tracking params.
        val attributes = houston.buildTrackingParams() + attributes
        getVariable(flag, userId, attributes)
    }.onFailure {
        // Cancellation is rethrown so it stops the coroutine instead of being reported and
        // replaced by the default.
        if (it is CancellationException) throw it
        // Other failures, such as a failed range check, a bad number or a JSON decode error, are
        // reported, and the default value is returned.
        reporter().report(HoustonFeatureParsingException(flag, it))
    }.getOrNull() ?: flag.defaultValue()

    override suspend fun isFeatureEnabled(
        feat: FeatureRequest,
        attributes: Map<String, Any?>,
    ): Boolean? {
        val featureKey = feat.featureKey
        // Null means there is no ready client, which is distinct from the false returned when the
        // client exists but is not initialized.
        val client = client ?: return null
        val userId = attributeProvider()
        return (houston.buildTrackingParams() + attributes).let {
            if (client.isReady) {
                client.optimizely.isFeatureEnabled(featureKey, userId, it)
            } else {
                client.logger.warn(
                    "Optimizely is not initialized, could not enable feature {} for user {} with attributes",
                    featureKey, userId
                )
                false
            }
        }
    }

    /**
     * For example, a default of 5 reads an integer variable, while 5L reads a string and parses it
     * with toLong. A Char default reads a string and takes its only character, so a string that is
     * empty or has two or more characters throws.
     */
    fun getVariable(
        flag: SearchContext,
        userId: String,
        attributes: Map<String, Any?>,
    ): Any? = when (val value = flag.defaultValue()) {
        is Char -> getStringVariable(flag, userId, attributes)?.toCharArray()?.single()
        is String -> getStringVariable(flag, userId, attributes)
        is Boolean -> {
            // A Boolean is read inline, with the same null and warning handling as the typed
            // getters below.
            val client = client
            if (client != null) {
                val featureKey = flag.feature().featureKey
                val variable = flag.variableName()
                if (client.isReady) {
                    client.optimizely.getFeatureVariableBoolean(
                        featureKey, variable,
                        userId, attributes,
                    )
                } else {
                    client.logger.warn(
                        "Optimizely is not initialized, could not get feature {} variable {} boolean for user {} with attributes",
                        featureKey, variable, userId
                    )
                    null
                }
            } else {
                null
            }
        }

        is Float -> getDoubleVariable(flag, userId, attributes)?.toFloat()
        is Double -> getDoubleVariable(flag, userId, attributes)
        is Byte -> getIntVariable(flag, userId, attributes)?.let {
            // For example, 200 fails against -128..127 and throws, so fetchFeature returns the
            // default; 100 becomes Byte 100.
            requireInRange(it, Byte.MIN_VALUE..Byte.MAX_VALUE)
            it.toByte()
        }

        is Short -> getIntVariable(flag, userId, attributes)?.let {
            // Valid values run from -32768 to 32767.
            requireInRange(it, Short.MIN_VALUE..Short.MAX_VALUE)
            it.toShort()
        }

        is Int -> getIntVariable(flag, userId, attributes)
        is Long -> getStringVariable(flag, userId, attributes)?.toLong()
        else -> getStringVariable(flag, userId, attributes)?.let {
            // Any other default type is decoded from the string variable with the flag's
            // serializer.
            @Suppress("UNCHECKED_CAST")
            JSON_CONVERSION_SERIALIZER.decodeFromString(flag.serializer() as DeserializationStrategy<Any?>, it)
        }
    }

    /**
     * Also serves Float flags, which narrow the result with toFloat.
     */
    fun getDoubleVariable(
        flag: SearchContext,
        userId: String,
        attributes: Map<String, Any?>
    ): Double? {
        val client = client
        return if (client != null) {
            val featureKey = flag.feature().featureKey
            val variable = flag.variableName()
            if (client.isReady) {
                client.optimizely.getFeatureVariableDouble(
                    featureKey, variable,
                    userId, attributes,
                )
            } else {
                client.logger.warn(
                    "Optimizely is not initialized, could not get feature {} variable {} double for user {} with attributes",
                    featureKey, variable, userId
                )
                null
            }
        } else {
            null
        }
    }

    /**
     * Also serves Byte and Short flags, which range-check the result first.
     */
    fun getIntVariable(
        flag: SearchContext,
        userId: String,
        attributes: Map<String, Any?>
    ): Int? {
        val client = client
        return if (client != null) {
            val featureKey = flag.feature().featureKey
            val variable = flag.variableName()
            if (client.isReady) {
                client.optimizely.getFeatureVariableInteger(
                    featureKey, variable,
                    userId, attributes,
                )
            } else {
                client.logger.warn(
                    "Optimizely is not initialized, could not get feature {} variable {} integer for user {} with attributes",
                    featureKey, variable, userId,
                )
                null
            }
        } else {
            null
        }
    }

    /**
     * Also serves Char, Long and JSON-decoded flags.
     */
    fun getStringVariable(
        flag: SearchContext,
        userId: String,
        attributes: Map<String, Any?>
    ): String? {
        val client = client
        return if (client != null) {
            val featureKey = flag.feature().featureKey
            val variable = flag.variableName()
            if (client.isReady) {
                client.optimizely.getFeatureVariableString(
                    featureKey,
                    variable,
                    userId,
                    attributes
                )
            } else {
                client.logger.warn(
                    "Optimizely is not initialized, could not get feature {} variable {} string for user {} with attributes",
                    featureKey, variable, userId
                )
                null
            }
        } else {
            null
        }
    }

    companion object {
        /**
         * Starts from the default Json settings but ignores unknown keys, so extra fields in a
         * variable's JSON do not fail decoding.
         */
        private val JSON_CONVERSION_SERIALIZER = Json(Json.Default) { ignoreUnknownKeys = true }

        // Rejects integer variables that do not fit the narrower type of the flag.
        fun requireInRange(value: Int, range: IntRange) {
            require(value in range) { "$value is out of the expected range [$range]" }
        }
    }
}
