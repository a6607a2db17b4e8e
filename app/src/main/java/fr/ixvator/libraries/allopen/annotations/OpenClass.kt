package fr.ixvator.libraries.allopen.annotations

/**
 * Used to declare all classes open.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(value = AnnotationRetention.RUNTIME)
internal annotation class OpenClass
