/*
 * Provides three handler fun interfaces by wrapping bound method references from injected
 * collaborators, so calling a handler just forwards to ShortcutsUtils.addMessagingShortcut,
 * RenveLioUseCaseOld.onLogOut or RefreshRalraLorUseCase.removeAll. The providers carry no scope
 * annotation, so Dagger calls them again for each injection and each consumer gets a new wrapper.
 */
package fr.ixvator.libraries.logouteventmanager.injection

import dagger.Module
import dagger.Provides
import fr.ixvator.libraries.logouteventmanager.handlers.RefreshRalraLorHandler
import fr.ixvator.libraries.logouteventmanager.handlers.RenveLioHandler
import fr.ixvator.libraries.logouteventmanager.handlers.ShortcutsHandler
import fr.ixvator.libraries.shortcuts.ShortcutsUtils
import fr.ixvator.usecases.ralralor.RefreshRalraLorUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld

@Module
object UnsetUserModule {

    @Provides
    fun provideShortcutsHandler(
        shortcutsUtils: ShortcutsUtils
    ): ShortcutsHandler = ShortcutsHandler(shortcutsUtils::addMessagingShortcut)

    /**
     * The reference is bound now, so the handler keeps this RenveLioUseCaseOld instance.
     */
    @Provides
    fun provideRenveLioHandler(
        renveLioUseCaseOld: RenveLioUseCaseOld
    ): RenveLioHandler = RenveLioHandler(renveLioUseCaseOld::onLogOut)

    @Provides
    fun provideRefreshRalraLorHandler(
        refreshRalraLorUseCase: RefreshRalraLorUseCase
    ): RefreshRalraLorHandler = RefreshRalraLorHandler(refreshRalraLorUseCase::removeAll)
}
