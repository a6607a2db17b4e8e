package fr.ixvator.repositories.appsdata

/**
 * This annotation is used to make it clear to library user that
 * the following APIs are experimental.
 * In other words, they are part of a features that is in an early stage of development and is likely to change
 *
 * Experimental features are subject to frequent and possibly breaking changes,
 * so their stability and support are not guaranteed.
 */
@RequiresOptIn(
    message = "This API is experimental and is likely to change in the future.",
    level = RequiresOptIn.Level.WARNING
)
/**
 * Binary retention keeps the marker in compiled classes, so opt-in checks still apply to callers
 * in other modules; unmarked use only warns, it does not fail compilation.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalAppsDataRepositoryApi()
