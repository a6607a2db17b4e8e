package fr.ixvator.coreinjection.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * FeatureScope defines the [Scope] qualifier for features provided in application.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
