package fr.ixvator.libraries.network.injection

import javax.inject.Qualifier

/**
 * Binding key for an OkHttpClient based on a non-logging unauthenticated client with an extended timeout
 */
@Qualifier
annotation class UnauthenticatedNoLoggingExtendedTimeoutClient
