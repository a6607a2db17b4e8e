/*
 * Dagger module wiring the P2P feature. Its companion object supplies static @Provides methods for
 * the version API service, a private SharedPreferences file and the categories use case. Its
 * abstract part declares per-activity subcomponents and interface-to-implementation bindings. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent for one activity, so
 * that activity gets its fields only once it is injected through dagger.android. The @Binds
 * methods let callers ask for an interface and receive the @Inject-constructed implementation.
 */
package fr.ixvator.feature.p2p.injection

import android.content.Context
import android.content.SharedPreferences

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.core.User
import fr.ixvator.feature.p2p.mapper.BuyerOfferMapperImpl
import fr.ixvator.feature.p2p.ui.confirmations.P2PConfirmStatusActivity
import fr.ixvator.feature.p2p.ui.confirmations.P2PStatusOkActivity
import fr.ixvator.feature.p2p.ui.confirmations.injection.P2PConfirmStatusActivityModule
import fr.ixvator.feature.p2p.ui.confirmations.injection.P2PStatusOkActivityModule
import fr.ixvator.feature.p2p.ui.issues.P2PIssuesActivity
import fr.ixvator.feature.p2p.ui.issues.P2PIssuesContactLbcActivity
import fr.ixvator.feature.p2p.ui.onboarding.P2POnBoardingActivity
import fr.ixvator.feature.p2p.ui.onboarding.injection.P2POnBoardingActivityModule
import fr.ixvator.feature.p2p.ui.transactions.display.PelroTixTimelineActivity
import fr.ixvator.feature.p2p.ui.transactions.display.PelroTixTimelineContract
import fr.ixvator.feature.p2p.ui.transactions.display.PelroTixTimelinePresenter
import fr.ixvator.feature.p2p.ui.transactions.injection.P2PMyTransactionsListingActivityModule
import fr.ixvator.feature.p2p.ui.transactions.injection.PelroTixTimelineActivityModule
import fr.ixvator.feature.p2p.ui.transactions.listing.P2PMyTransactionsListingActivity
import fr.ixvator.feature.p2p.ui.webview.P2PWebViewActivity
import fr.ixvator.feature.p2p.usecases.P2PCategoriesUseCase
import fr.ixvator.feature.p2p.usecases.P2pAdUseCaseImpl
import fr.ixvator.feature.p2p.versionning.P2PRemoteApiService
import fr.ixvator.feature.p2p.versionning.P2PVersionRepository
import fr.ixvator.feature.p2p.versionning.P2PVersionRepositoryImpl
import fr.ixvator.p2pbuyeroffer.mapper.BuyerOfferMapper
import fr.ixvator.p2pbuyeroffer.usecase.P2pAdUseCase
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.p2pcategories.P2PCategoriesRepository

import javax.inject.Named

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
abstract class P2PModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideP2PRemoteVersionFetcher(@Named("Authenticated") retrofit: Retrofit): P2PRemoteApiService {
            return retrofit.create(P2PRemoteApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun provideP2PSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                "p2p_shared_preferences",
                Context.MODE_PRIVATE
            )
        }

        /**
         * Built by hand. The arguments are positional and must follow P2PCategoriesUseCase's
         * constructor order.
         */
        @Provides
        @JvmStatic
        fun provideP2PCategoriesUseCase(
            categoriesRepository: P2PCategoriesRepository,
            fileRepository: FileRepository,
            remoteConfigRepository: RemoteConfigRepository,
            user: User,
        ): P2PCategoriesUseCase =
            P2PCategoriesUseCase(
                categoriesRepository,
                fileRepository,
                remoteConfigRepository,
                user,
            )
    }

    @ContributesAndroidInjector(modules = [P2PStatusOkActivityModule::class])
    @ActivityScope
    abstract fun contributeP2PStatusOkActivityInjector(): P2PStatusOkActivity

    @ContributesAndroidInjector(modules = [P2PConfirmStatusActivityModule::class])
    @ActivityScope
    abstract fun contributeP2PConfirmStatusActivityInjector(): P2PConfirmStatusActivity

    /**
     * With no module list, this subcomponent sees only bindings inherited from the enclosing
     * component. The same holds for the two other injectors below that have no modules.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contributeP2PIssuesActivityInjector(): P2PIssuesActivity

    @ContributesAndroidInjector(modules = [P2POnBoardingActivityModule::class])
    @ActivityScope
    abstract fun contributeP2POnBoardingActivityInjector(): P2POnBoardingActivity

    @ContributesAndroidInjector(modules = [P2PMyTransactionsListingActivityModule::class])
    @ActivityScope
    abstract fun contributeP2PMyTransactionsListingActivityInjector(): P2PMyTransactionsListingActivity

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contributeP2PIssuesContactLbcActivityInjector(): P2PIssuesContactLbcActivity

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contributeP2PWebViewActivityInjector(): P2PWebViewActivity

    @ContributesAndroidInjector(modules = [PelroTixTimelineActivityModule::class])
    @ActivityScope
    abstract fun contributePelroTixTimelineActivityInjector(): PelroTixTimelineActivity

    @Binds
    abstract fun provideP2PVersionRepository(repository: P2PVersionRepositoryImpl): P2PVersionRepository

    @Binds
    abstract fun providePelroTixTimelinePresenter(presenter: PelroTixTimelinePresenter): PelroTixTimelineContract.Presenter

    /**
     * Lets p2pbuyeroffer code depend only on BuyerOfferMapper, while this feature supplies the
     * ReferenceRepository-backed implementation.
     */
    @Binds
    abstract fun provideBuyerOfferMapper(buyerOfferMapperImpl: BuyerOfferMapperImpl): BuyerOfferMapper

    @Binds
    abstract fun provideP2pAdUseCase(p2pAdUseCaseImpl: P2pAdUseCaseImpl): P2pAdUseCase
}
