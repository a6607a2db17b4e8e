/*
 * Scope annotation, kept at runtime, marking bindings shared once per component.
 */
package fr.ixvator.coreinjection.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
