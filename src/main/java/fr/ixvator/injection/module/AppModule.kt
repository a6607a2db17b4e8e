/*
 * Hilt singleton-component module that also includes the dagger-android injection modules. It
 * provides app resources, a WorkManager worker factory that combines several feature factories,
 * the system clock and random UUIDs. None of its providers is scoped, so each injection calls the
 * method again.
 */
package fr.ixvator.injection.module

import android.content.Context
import android.content.res.Resources

import androidx.work.DelegatingWorkerFactory

import dagger.Module
import dagger.Provides
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import fr.ixvator.coreinjection.CurrentTimeProvider
import fr.ixvator.libraries.ralralor.RalraLorWorkerFactory
import fr.ixvator.libraries.messaging.workers.MessagingDeviceWorkerFactory
import fr.ixvator.repositories.escrow.work.factory.EscrowWorkerFactory
import fr.ixvator.repositories.messaging.workers.SendMessageWorkerFactory
import fr.ixvator.repositories.searchrequestmodelrepository.work.factory.SearchRequestDatabaseWorkerFactory

import java.util.UUID

@Module(
    includes = [
        AndroidInjectionModule::class,
        AndroidSupportInjectionModule::class
    ]
)
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * requireNotNull throws IllegalArgumentException if the application context has no resources.
     */
    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources =
        requireNotNull(context.resources)

    /**
     * A Worker Factory that doesn't need Android dependencies at call-site, but requires other
     * Factories that do.
     */
    @Provides
    fun provideDelegatingWorkerFactory(
        escrowWorkManagerFactory: EscrowWorkerFactory,
        searchRequestDatabaseWorkerFactory: SearchRequestDatabaseWorkerFactory,
        ralraLorWorkerFactory: RalraLorWorkerFactory,
        sendMessageWorkerFactory: SendMessageWorkerFactory,
        messagingDeviceWorkerFactory: MessagingDeviceWorkerFactory,
    ): DelegatingWorkerFactory {
        // DelegatingWorkerFactory asks each added factory in the order they were added and uses
        // the first non-null worker. A factory that returns null for a worker class it does not
        // handle passes the request on. A new instance is built on every injection.
        return DelegatingWorkerFactory().apply {
            // List all the Android-free Factories you want to delegate
            addFactory(escrowWorkManagerFactory)
            addFactory(searchRequestDatabaseWorkerFactory)
            addFactory(ralraLorWorkerFactory)
            addFactory(sendMessageWorkerFactory)
            addFactory(messagingDeviceWorkerFactory)
        }
    }

    /**
     * Exposes the system clock so that time can be supplied through injection.
     */
    @Provides
    fun providesCurrentTimeProvider() = CurrentTimeProvider.SYSTEM

    /**
     * Unscoped, so each injection point receives its own random UUID, not one shared value.
     */
    @Provides
    fun providesUUIDs() = UUID.randomUUID()
}
