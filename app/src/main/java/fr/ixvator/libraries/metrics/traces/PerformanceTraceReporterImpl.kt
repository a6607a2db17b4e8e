package fr.ixvator.libraries.metrics.traces

import androidx.annotation.VisibleForTesting

/**
 * Keeps the first 100 characters, then strips leading underscores and spaces and trailing
 * whitespace.
 */
@VisibleForTesting
fun String.sanitize(): String {
    val maxLength = 100
    // Truncation runs first, so a name with leading underscores can end up shorter than 100
    // characters after stripping.
    return take(maxLength).dropWhile { it == '_' || it == ' ' }.trimEnd()
}
