package fr.ixvator.libraries.compose

/**
 * Marks the API as being experimental and thus subject to change at any time in the future.
 * Users can opt-in to the experimental API by annotating or using
 * `@OptIn(ExperimentalBrikkeApi::class)`.
 */
@Retention(AnnotationRetention.RUNTIME)
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
    message = "This API is experimental and is likely to change in the future."
)
/**
 * RUNTIME retention keeps the marker readable through reflection, and WARNING level lets callers
 * compile without opting in.
 */
public annotation class ExperimentalBrikkeApi
