package fr.ixvator.libraries.network.injection

import javax.inject.Qualifier

/**
 * Binding key for an unauthenticated client setup without logging and with an extended timeout,
 * using the given [serializer]
 */
@Qualifier
annotation class UnauthenticatedNoLoggingExtendedTimeout(val serializer: Serializer = Serializer.Gson)
