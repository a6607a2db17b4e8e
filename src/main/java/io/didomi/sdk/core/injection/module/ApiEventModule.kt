/*
 * Dagger module that provides the API events repository and exposes an externally created
 * organization user repository as a graph binding. Its includes pull in the executor, helper,
 * repository and coroutine bindings that the repository's dependencies come from.
 */
package io.didomi.sdk.core.injection.module

import dagger.Module
import dagger.Provides
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.apiEvents.ApiEventsFactory
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.core.annotation.IoDispatcher
import io.didomi.sdk.remote.ConnectivityHelper
import io.didomi.sdk.remote.HttpRequestHelper
import io.didomi.sdk.testing.OpenForTesting
import io.didomi.sdk.user.OrganizationUserRepository
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module(includes = [
    ExecutorModule::class,
    HelperModule::class,
    RepositoryModule::class,
    CoroutinesModule::class
])
/**
 * The module is built by hand with the user repository, so it cannot be created by Dagger
 * automatically.
 */
@OpenForTesting
class ApiEventModule(private val organizationUserRepository: OrganizationUserRepository) {
    @Provides
    @Singleton
    internal fun provideApiEventsRepository(
        apiEventsFactory: ApiEventsFactory,
        connectivityHelper: ConnectivityHelper,
        contextHelper: ContextHelper,
        httpRequestHelper: HttpRequestHelper,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): ApiEventsRepository {
        val apiEventsRepository = ApiEventsRepository(
            apiEventsFactory,
            connectivityHelper,
            contextHelper,
            httpRequestHelper,
            coroutineDispatcher
        )
        // Registers the repository as a connectivity listener before it is returned. Because the
        // binding is singleton-scoped, this registration happens once per component.
        connectivityHelper.addListener(apiEventsRepository)
        return apiEventsRepository
    }

    @Provides
    @Singleton
    fun provideOrganizationUserRepository(): OrganizationUserRepository {
        // Returns the instance passed to the constructor unchanged, so every consumer in the graph
        // shares that same object.
        return organizationUserRepository
    }
}
