/*
 * Qualifier annotation, kept at runtime, that tells apart injected bindings of one type.
 */
package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserAccountFocus
