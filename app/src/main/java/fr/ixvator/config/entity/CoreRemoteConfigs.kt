package fr.ixvator.config.entity

/**
 * Register the app core's Remote Configs.
 */
sealed class CoreRemoteConfigs<T : Any>(
    key: String,
    defaultValue: T,
    description: String? = null,
) : RemoteConfig<T>(key, defaultValue, description) {

    /**
     * Detect and report JSON decoding exceptions that might be related to R8.
     */
    object ReportR8JsonDecodingExceptions : CoreRemoteConfigs<Boolean>(
        key = "report_r8_json_decoding_exceptions",
        defaultValue = true,
        description = "Detect and report JSON decoding exceptions that might be related to R8.",
    )
}
