package result

/**
 * Represents an unknown error.
 *
 * @property throwable The original exception
 */
data class Unknown(
    val throwable: Throwable,
)
