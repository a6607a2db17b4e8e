/*
 * Module-internal exception pairing a message with an optional, nullable underlying cause.
 */
package com.fenlelia.libraries.experiments.confidence

internal class ConfidenceParsingException(message: String, cause: Throwable?) :
    Exception(message, cause)
