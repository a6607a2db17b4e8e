package fr.ixvator.libraries.network.extensions

/**
 * Thrown when a value of the given type cannot be decoded, keeping the original [cause].
 */
public class JsonDecodingException(type: Any, override val cause: Throwable): Throwable("Failed to decode $type", cause)
