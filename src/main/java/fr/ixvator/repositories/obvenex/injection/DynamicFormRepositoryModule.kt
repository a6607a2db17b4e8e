/*
 * Builds the dynamic form graph for the activity-retained component. DynamicFormRepositoryImpl is
 * created by hand from three inputs: the authenticated KotlinX API service, a local configuration
 * source, and a configuration merger. The local source is itself built from an
 * ExtraFieldStringProvider and an escrow question provider. That one implementation is then
 * exposed under three repository interfaces. Scoping on both the implementation provider and the
 * bindings means all three interfaces share one instance per retained component.
 */
package fr.ixvator.repositories.obvenex.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import fr.ixvator.domains.obvenex.repositories.DynamicFormNavigationRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormRepository
import fr.ixvator.domains.obvenex.usecases.contact.ExtraFieldStringProvider
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.obvenex.DynamicFormConfigurationMerger
import fr.ixvator.repositories.obvenex.DynamicFormConfigurationMergerImpl
import fr.ixvator.repositories.obvenex.DynamicFormRepositoryImpl
import fr.ixvator.repositories.obvenex.api.config.DynamicFormApiService
import fr.ixvator.repositories.obvenex.datasource.DynamicFormConfigurationLocalSource
import fr.ixvator.repositories.obvenex.datasource.DynamicFormConfigurationLocalSourceImpl
import fr.ixvator.repositories.obvenex.datasource.DynamicFormEscrowQuestionProvider
import fr.ixvator.repositories.obvenex.datasource.DynamicFormEscrowQuestionProviderImpl
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class DynamicFormRepositoryModule {

    /**
     * All three bindings point at the same implementation. Since the provider below is scoped, the
     * navigation, questions and form views all resolve to one shared object.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindDynamicFormNavigationRepository(impl: DynamicFormRepositoryImpl): DynamicFormNavigationRepository

    /**
     * If the provider below lost its scope, each scoped bind would cache a separate instance. The
     * questions view would then stop sharing state with the other two.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindDynamicFormQuestionsRepository(impl: DynamicFormRepositoryImpl): DynamicFormQuestionsRepository

    /**
     * The scope annotation here caches this interface view. That view is still the same object
     * returned by the scoped provider below.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindDynamicFormRepository(impl: DynamicFormRepositoryImpl): DynamicFormRepository

    companion object {

        /**
         * Requires the Retrofit qualified as Authenticated with KotlinX; both qualifier arguments
         * must match.
         */
        @Provides
        fun provideDynamicFormApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): DynamicFormApiService {
            // The reified create() extension from retrofit2 infers DynamicFormApiService from the
            // declared return type.
            return retrofit.create()
        }

        // region dynamic form configuration local datasource
        @Provides
        fun provideDynamicFormEscrowQuestionProvider(): DynamicFormEscrowQuestionProvider {
            // Created without arguments and unscoped, so each consumer gets its own instance.
            return DynamicFormEscrowQuestionProviderImpl()
        }

        /**
         * Takes ExtraFieldStringProvider from elsewhere in the graph and the escrow provider from
         * the method above.
         */
        @Provides
        fun provideDynamicFormConfigurationLocalDataSource(
            extraFieldStringProvider: ExtraFieldStringProvider,
            escrowQuestionProvider: DynamicFormEscrowQuestionProvider
        ): DynamicFormConfigurationLocalSource {
            // Named arguments tie each dependency to its constructor parameter regardless of
            // parameter order.
            return DynamicFormConfigurationLocalSourceImpl(
                extraFieldStringProvider = extraFieldStringProvider,
                escrowQuestionProvider = escrowQuestionProvider
            )
        }

        @Provides
        fun provideDynamicFormConfigurationMerger(): DynamicFormConfigurationMerger{
            // Unscoped and argument-free, so each request gets a fresh merger.
            return DynamicFormConfigurationMergerImpl()
        }

        /**
         * This scope gives one DynamicFormRepositoryImpl per retained component, and the three
         * interface bindings above rely on it.
         */
        @ActivityRetainedScoped
        @Provides
        fun provideDynamicFormRepositoryImpl(
            api: DynamicFormApiService,
            localDataSource: DynamicFormConfigurationLocalSource,
            mergerImpl: DynamicFormConfigurationMerger,
        ): DynamicFormRepositoryImpl {
            // These arguments are positional, so they must follow the constructor's parameter
            // order: api, then local source, then merger.
            return DynamicFormRepositoryImpl(
                api,
                localDataSource,
                mergerImpl
            )
        }
    }
}
