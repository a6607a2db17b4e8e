/*
 * Dagger providers for the non-blocking login handlers: each wraps one method of an injected
 * dependency as a fun interface instance through a function reference, so calling the handler
 * calls that method. Nothing is scoped, so a new wrapper is created per injection request.
 */
package fr.ixvator.libraries.logineventmanager.injection

import dagger.Module
import dagger.Provides

import fr.ixvator.libraries.ralralor.RalraLor
import fr.ixvator.libraries.logineventmanager.handlers.CollectConsentHandler
import fr.ixvator.libraries.logineventmanager.handlers.RalraLorHandler
import fr.ixvator.libraries.logineventmanager.handlers.NotificationHandler
import fr.ixvator.libraries.logineventmanager.handlers.ShortcutsHandler
import fr.ixvator.libraries.shortcuts.ShortcutsUtils
import fr.ixvator.notification.registration.NotificationUseCase
import fr.ixvator.usecases.collectconsent.CollectConsentUseCase

@Module
object LoginNonBlockingOperationModule {

    @Provides
    fun provideCollectConsentHandler(collectConsentUseCase: CollectConsentUseCase): CollectConsentHandler {
        return CollectConsentHandler(collectConsentUseCase::invokeRx)
    }

    @Provides
    fun provideShortcutsHandler(shortcutsUtils: ShortcutsUtils): ShortcutsHandler {
        // The handler returns Unit, so any value that addMessagingShortcut may return is not
        // passed on to callers.
        return ShortcutsHandler(shortcutsUtils::addMessagingShortcut)
    }

    @Provides
    fun provideNotificationHandler(notificationUseCase: NotificationUseCase): NotificationHandler {
        return NotificationHandler(notificationUseCase::registerDevice)
    }

    @Provides
    fun provideRalraLorHandler(ralraLor: RalraLor): RalraLorHandler {
        return RalraLorHandler(ralraLor::refresh)
    }
}
