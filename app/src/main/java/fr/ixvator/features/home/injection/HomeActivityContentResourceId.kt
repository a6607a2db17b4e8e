/*
 * Runtime-retained javax.inject qualifier for telling apart otherwise identical injected bindings.
 */
package fr.ixvator.features.home.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeActivityContentResourceId
