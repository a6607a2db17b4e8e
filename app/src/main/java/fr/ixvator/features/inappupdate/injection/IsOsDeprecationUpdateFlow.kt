/*
 * Dagger qualifier, kept at runtime, that tags the injected Boolean for the OS-deprecation update
 * flow.
 */
package fr.ixvator.features.inappupdate.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class IsOsDeprecationUpdateFlow
