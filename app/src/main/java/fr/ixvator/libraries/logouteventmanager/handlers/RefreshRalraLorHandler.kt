/*
 * Suspending fun interface; UnsetUserModule builds it from RefreshRalraLorUseCase.removeAll.
 */
package fr.ixvator.libraries.logouteventmanager.handlers

fun interface RefreshRalraLorHandler {
    suspend operator fun invoke()
}
