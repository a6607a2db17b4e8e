/*
 * Dagger module that provides the sync repository only when sync is enabled in the app
 * configuration. It draws on consent, API event, event and user bindings from the included
 * modules. The dispatcher is the one marked with the IoDispatcher qualifier.
 */
package io.didomi.sdk.core.injection.module

import dagger.Module
import dagger.Provides
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.consent.ConsentRepository
import io.didomi.sdk.core.annotation.IoDispatcher
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.remote.HttpRequestHelper
import io.didomi.sdk.testing.OpenForTesting
import io.didomi.sdk.user.OrganizationUserRepository
import io.didomi.sdk.user.sync.SyncRepository
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module(includes = [
    ApiEventModule::class,
    ConsentModule::class,
    EventModule::class
])
@OpenForTesting
class SyncModule {

    @Provides
    @Singleton
    internal fun provideSyncRepository(
        configurationRepository: ConfigurationRepository,
        httpRequestHelper: HttpRequestHelper,
        consentRepository: ConsentRepository,
        apiEventsRepository: ApiEventsRepository,
        eventsRepository: EventsRepository,
        organizationUserRepository: OrganizationUserRepository,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): SyncRepository? {
        // The enabled flag is read once, when the binding is first requested.
        val options = configurationRepository.appConfiguration.sync
        // Only this branch uses the injected dependencies. configurationRepository is used solely
        // for the flag and is not passed to the repository.
        return if (options.enabled) {
            SyncRepository(
                consentRepository,
                apiEventsRepository,
                eventsRepository,
                httpRequestHelper,
                organizationUserRepository,
                coroutineDispatcher
            )
        } else {
            // With sync disabled, consumers receive null in place of a repository and must handle
            // that case.
            null
        }
    }
}
