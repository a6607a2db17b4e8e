package fr.ixvator.libraries.network.injection

import javax.inject.Qualifier

/**
 * Binding key for secure install header interceptor
 */
@Qualifier
annotation class SecureInstallHeaderInterceptor
