package fr.ixvator.libraries.allopen.annotations

/**
 * Used to declare classes open for testing.
 */
@OpenClass
@Target(AnnotationTarget.CLASS)
@Retention(value = AnnotationRetention.RUNTIME)
public annotation class OpenForTesting
