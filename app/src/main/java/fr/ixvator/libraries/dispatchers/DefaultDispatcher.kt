/*
 * Qualifier annotation, retained in class files, that picks one injected dispatcher binding.
 */
package fr.ixvator.libraries.dispatchers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
