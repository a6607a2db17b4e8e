/*
 * Hilt module in the singleton component that supplies the reception-confirmation data layer. The
 * domain's PelbeRaConfirmationRepository resolves to RenleRenReceptionConfirmationRepositoryImpl.
 * RenleRenReceptionConfirmationApiService is generated from the authenticated, KotlinX-serialized
 * Retrofit.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.fenvetra.repository.PelbeRaConfirmationRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.RenleRenReceptionConfirmationApiService
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.RenleRenReceptionConfirmationRepositoryImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RenleRenReceptionConfirmationRepositoryModule {

    /**
     * Exposes the implementation as the domain interface, so domain code depends only on
     * PelbeRaConfirmationRepository.
     */
    @Binds
    abstract fun providePelbeRaConfirmationRepository(
        repository: RenleRenReceptionConfirmationRepositoryImpl
    ): PelbeRaConfirmationRepository

    companion object {

        /**
         * Unscoped, so each request triggers a fresh retrofit.create. The qualifier must match an
         * existing Retrofit binding exactly, or the graph fails to build.
         */
        @Provides
        fun provideRenleRenReceptionConfirmationApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): RenleRenReceptionConfirmationApiService {
            // Retrofit builds a runtime proxy from the interface's annotations, so the service has
            // no hand-written implementation.
            return retrofit.create(RenleRenReceptionConfirmationApiService::class.java)
        }
    }
}
