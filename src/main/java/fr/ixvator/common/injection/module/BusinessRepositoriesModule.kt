/*
 * Maps repository interfaces to their implementation classes and supplies the database and the
 * resumes-management view model factory. The abstract @Binds methods have no body: Dagger builds
 * the Impl type and hands it out wherever the interface is requested, so each Impl must itself be
 * injectable. Concrete providers live in the companion object, which lets this abstract module
 * also hold @Provides methods.
 */
package fr.ixvator.common.injection.module

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import fr.ixvator.feature.account.tracking.ResumesManagementTracking
import fr.ixvator.feature.account.ui.fragments.resumesmanagement.ResumesManagementViewModel
import fr.ixvator.feature.account.use_cases.ResumesManagementUseCase
import fr.ixvator.repositories.ad.AdRepository
import fr.ixvator.repositories.ad.AdRepositoryImpl
import fr.ixvator.repositories.ad.AdRepositoryRx
import fr.ixvator.repositories.ad.AdRepositoryRxImpl
import fr.ixvator.repositories.database.LbcDatabase
import fr.ixvator.repositories.insertion.InsertionRepository
import fr.ixvator.repositories.insertion.InsertionRepositoryImpl
import fr.ixvator.repositories.location.LocationRepository
import fr.ixvator.repositories.location.LocationRepositoryImpl
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.PaymentRepositoryImpl
import fr.ixvator.tracking.tealium.TealiumTagger

import javax.inject.Singleton

@Module
abstract class BusinessRepositoriesModule {

    /**
     * The binding itself has no scope, so whether callers share one AdRepositoryImpl depends on
     * how that class is provided.
     */
    @Binds
    abstract fun provideAdRepository(repository: AdRepositoryImpl): AdRepository

    @Binds
    abstract fun provideAdRepositoryRx(repository: AdRepositoryRxImpl): AdRepositoryRx

    @Binds
    abstract fun provideInsertionRepository(repository: InsertionRepositoryImpl): InsertionRepository

    @Binds
    abstract fun provideLocationRepository(repository: LocationRepositoryImpl): LocationRepository

    @Binds
    abstract fun providePaymentRepository(repository: PaymentRepositoryImpl): PaymentRepository

    @Module
    companion object {
        @JvmStatic
        @Provides
        @Singleton
        fun provideLbcDatabase(context: Context): LbcDatabase {
            // Scoped @Singleton, so the database is created once per component and shared.
            return LbcDatabase.createLbcDatabase(context)
        }

        /**
         * Unscoped, so each request builds a new factory around the use case from UseCasesModule
         * and the tracking provided below.
         */
        @Provides
        internal fun provideResumesManagementViewModelFactory(
                resumesManagementUseCase: ResumesManagementUseCase,
                resumesManagementTracking: ResumesManagementTracking
        ) = ResumesManagementViewModel.Factory(
                resumesManagementUseCase,
                resumesManagementTracking
        )

        /**
         * Also unscoped, so each factory gets its own tracking object around the injected
         * TealiumTagger.
         */
        @Provides
        internal fun provideResumesManagementTracking(
                tealiumTagger: TealiumTagger
        ) = ResumesManagementTracking(
                tealiumTagger
        )
    }
}
