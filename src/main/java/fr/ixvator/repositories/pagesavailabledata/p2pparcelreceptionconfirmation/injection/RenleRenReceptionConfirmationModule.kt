/*
 * Dagger module that binds the reception confirmation repository interface to its implementation
 * and builds the Retrofit API service. Abstract @Binds methods stay in the abstract class, while
 * the @Provides factory sits in the companion, so Dagger needs no module instance.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.network.injection.AuthenticatedWithMoshi
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.RenleRenReceptionConfirmationApiService
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.RenleRenReceptionConfirmationRepository
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.RenleRenReceptionConfirmationRepositoryImpl
import retrofit2.Retrofit

/**
 * Dagger module for P2P parcel reception confirmation page dependencies.
 *
 * Provides Retrofit API service and repository implementation.
 */
@Module
public abstract class RenleRenReceptionConfirmationModule {

    /**
     * Dagger supplies RenleRenReceptionConfirmationRepositoryImpl wherever the interface is
     * requested, so Dagger must be able to construct that implementation itself.
     */
    @Binds
    abstract fun provideRenleRenReceptionConfirmationRepository(
        repository: RenleRenReceptionConfirmationRepositoryImpl
    ): RenleRenReceptionConfirmationRepository

    /**
     * Companion object for @Provides methods that need Retrofit.
     */
    companion object {

        /**
         * This method has no scope annotation, so Dagger may call it again for each injection.
         */
        @Provides
        fun provideRenleRenReceptionConfirmationApiService(
            @AuthenticatedWithMoshi retrofit: Retrofit
        ): RenleRenReceptionConfirmationApiService {
            // This uses the Retrofit instance qualified @AuthenticatedWithMoshi, so the service's
            // calls go through that instance's client and converters.
            return retrofit.create(RenleRenReceptionConfirmationApiService::class.java)
        }
    }
}
