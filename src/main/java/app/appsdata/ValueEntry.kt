package app.appsdata

/**
 * Holds a [value] (any type), the [origin] it was read from and
 * an optional [checksum].
 */
data class Entry(
    val value: Any?,
    val origin: ApplicationState,
    val checksum: String?,
)
