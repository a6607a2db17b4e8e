package fr.ixvator.libraries.network.injection

import javax.inject.Qualifier

/**
 * This annotation is used to differentiate the network client interceptors belonging to the 'app' module.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationInterceptors
