/*
 * Returns the deprecation status from the entry point's interactor; DeprecationCheck runs it
 * asynchronously and compares the result with the cached message.
 */
package fr.ixvator.features.inappupdate

import fr.ixvator.libraries.inappupdate.repository.entity.AppDeprecation

suspend fun InitialConfigFetch(
    entryPoint: InAppUpdateInitializer.EntryPoint
): AppDeprecation? {
    val deprecationInteractor = entryPoint.deprecationInteractor.get()

    return deprecationInteractor.fetchDeprecationStatus()
}
