package com.fenlelia.spark

/**
 * Represents experimental API for Spark. Usage of these calls will be allowed, but APIs might
 * change in the future.
 */
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
    message = "This API is experimental and is likely to change in the future."
)
annotation class ExperimentalSparkApi
