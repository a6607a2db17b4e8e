package fr.ixvator.libraries.network.injection

import javax.inject.Qualifier

/**
 * This annotation is used to differentiate the network client interceptors belonging
 * to the network client configuration but not to the app/user authentication functionality.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class NetworkInterceptors
