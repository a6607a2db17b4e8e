/*
 * Builds the app's use cases by forwarding repositories and shared services to their constructors.
 * Every provider except the resumes-management one is @Singleton, so those use cases are built
 * once per component and shared by all callers. Dagger matches providers by return type and
 * qualifier, not by method name, so provideSearchUseCase returning OldSearchUseCase still
 * resolves. @Named qualifiers select between Retrofit instances and between the two
 * ZalroRenRepository bindings. ResumesManagementUseCase is the one unscoped result; its provider
 * also derives an error-body converter, and the use case feeds the view model factory in
 * BusinessRepositoriesModule.
 */
package fr.ixvator.common.injection.module

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import fr.ixvator.attachment.entity.ErrorResponse
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.core.User
import fr.ixvator.feature.abuse.messaging.usecase.MessagingAbuseReportUseCase
import fr.ixvator.feature.account.use_cases.AccountUseCase
import fr.ixvator.feature.account.use_cases.ResumesManagementUseCase
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase
import fr.ixvator.feature.contact.LBCMessagingObjectLocator
import fr.ixvator.feature.contact.usecase.ZalroRenUseCase
import fr.ixvator.feature.dashboard.deletion.DeleteAdUseCase
import fr.ixvator.feature.notifications.usecases.NotificationUseCase
import fr.ixvator.feature.p2p.usecases.P2PPaymentUseCase
import fr.ixvator.feature.savedsearches.usecases.SavedSearchUseCase
import fr.ixvator.feature.search.usecases.KeywordSearchUseCase
import fr.ixvator.manager.LoginProcessManager
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.network.interceptors.AuthenticationInterceptor
import fr.ixvator.notification.accengage.AccengageManager
import fr.ixvator.repositories.abuse.messaging.MessagingAbuseRepository
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.repositories.ad.AdRepositoryRx
import fr.ixvator.repositories.zalroren.ZalroRenRepository
import fr.ixvator.repositories.adseenhistory.AdObreRiaRepository
import fr.ixvator.repositories.attachment.AttachmentRepository
import fr.ixvator.repositories.authentication.AuthenticationRepository
import fr.ixvator.repositories.dashboardads.DashboardAdsRepository
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.p2ptransactions.P2PTransactionsRepository
import fr.ixvator.repositories.permissions.PermissionRepository
import fr.ixvator.repositories.prostores.ProStoresRepository
import fr.ixvator.repositories.recentSearch.RecentSearchRepository
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository
import fr.ixvator.repositories.renvelio.RenveLioRemoteRepository
import fr.ixvator.repositories.savedsearch.local.SavedSearchLocalRepository
import fr.ixvator.repositories.savedsearch.remote.SavedSearchRemoteRepository
import fr.ixvator.repositories.search.SearchRepository
import fr.ixvator.repositories.searchcompletion.SearchCompletionRepository
import fr.ixvator.repositories.shape.ShapeRepository
import fr.ixvator.repositories.takeout.TakeoutRepository
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.usecases.ad.location.FindAdLocationUseCase
import fr.ixvator.usecases.authentication.AuthenticationUseCase
import fr.ixvator.usecases.file.FileUseCase
import fr.ixvator.usecases.prostore.ProStoreUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCase
import fr.ixvator.usecases.search.OldSearchUseCase
import fr.ixvator.usecases.weborama.WeboramaUseCase

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Converter
import retrofit2.Retrofit

@Module
class UseCasesModule {

    @Singleton
    @Provides
    fun provideKeywordSearchUseCase(
        recentSearchRepository: RecentSearchRepository,
        searchCompletionRepository: SearchCompletionRepository,
        referenceRepository: ReferenceRepository
    ): KeywordSearchUseCase {
        // Arguments go in the same order as the parameters; ReferenceRepository is also requested
        // by the search, authentication and ZalroRen providers.
        return KeywordSearchUseCase(
            recentSearchRepository,
            searchCompletionRepository,
            referenceRepository
        )
    }

    @Singleton
    @Provides
    fun provideSearchUseCase(
        context: Context,
        searchRepository: SearchRepository,
        dashboardAdsRepository: DashboardAdsRepository,
        referenceRepository: ReferenceRepository,
        renveLioLocalRepository: RenveLioLocalRepository
    ): OldSearchUseCase {
        // The Context is the Application bound in AppModule, so this long-lived singleton holds no
        // screen-level context.
        return OldSearchUseCase(
            context,
            searchRepository,
            dashboardAdsRepository,
            referenceRepository,
            renveLioLocalRepository
        )
    }

    /**
     * internal still works because Dagger's generated code is compiled in the same module; a
     * missing binding for any of these fifteen parameters fails the build.
     */
    @Singleton
    @Provides
    internal fun provideAuthenticationUseCase(
        context: Context,
        fileRepository: FileRepository,
        referenceRepository: ReferenceRepository,
        permissionRepository: PermissionRepository,
        eventBus: EventBus,
        user: User,
        loginProcessManager: LoginProcessManager,
        authenticationRepository: AuthenticationRepository,
        tealiumTagger: TealiumTagger,
        notificationUseCase: NotificationUseCase,
        authenticationInterceptor: AuthenticationInterceptor,
        tokenProvider: TokenProvider,
        lbcMessagingObjectLocator: LBCMessagingObjectLocator,
        accengageManager: AccengageManager,
        weboramaUseCase: WeboramaUseCase
    ): AuthenticationUseCase {
        // Arguments are positional: accengageManager goes before lbcMessagingObjectLocator, the
        // reverse of the parameter list, so reordering the parameters does not change what the
        // constructor receives.
        return AuthenticationUseCase(
            context,
            fileRepository,
            referenceRepository,
            permissionRepository,
            eventBus,
            user,
            loginProcessManager,
            authenticationRepository,
            tealiumTagger,
            notificationUseCase,
            authenticationInterceptor,
            tokenProvider,
            accengageManager,
            lbcMessagingObjectLocator,
            weboramaUseCase
        )
    }

    /**
     * Needs RemoteConfigRepository and Gson besides the account and takeout repositories;
     * RemoteConfigRepository is also requested by the P2P payment provider.
     */
    @Singleton
    @Provides
    fun provideAccountUseCase(context: Context,
        accountRepository: AccountRepository,
        takeoutRepository: TakeoutRepository,
        remoteConfigRepository: RemoteConfigRepository,
        user: User,
        gson: Gson
    ): AccountUseCase {
        return AccountUseCase(context, accountRepository, takeoutRepository,
            remoteConfigRepository, user, gson)
    }

    @Singleton
    @Provides
    fun provideFileUseCase(fileRepository: FileRepository): FileUseCase {
        // FileRepository is also requested by the authentication, RenveLio and ZalroRen providers.
        return FileUseCase(fileRepository)
    }

    @Singleton
    @Provides
    fun provideRenveLioUseCase(
        fileRepository: FileRepository,
        renveLioRemoteRepository: RenveLioRemoteRepository,
        renveLioLocalRepository: RenveLioLocalRepository,
        eventBus: EventBus,
        user: User
    ): RenveLioUseCase {
        // Takes both the remote and local RenveLio repositories; the local one is also passed to
        // OldSearchUseCase above.
        return RenveLioUseCase(
            fileRepository,
            renveLioRemoteRepository,
            renveLioLocalRepository,
            eventBus,
            user
        )
    }

    @Singleton
    @Provides
    fun providePaymentUseCase(
        remoteConfigRepository: RemoteConfigRepository,
        transactionsRepository: P2PTransactionsRepository
    ): P2PPaymentUseCase {
        // The method name says payment, but Dagger binds the return type P2PPaymentUseCase.
        return P2PPaymentUseCase(remoteConfigRepository, transactionsRepository)
    }

    /**
     * Like the next two providers, this only wraps a single repository in a singleton use case.
     */
    @Singleton
    @Provides
    fun provideAdObreRiaUseCase(adObreRiaRepository: AdObreRiaRepository)
        : AdObreRiaUseCase {
        return AdObreRiaUseCase(adObreRiaRepository)
    }

    @Singleton
    @Provides
    fun provideFindAdLocationUseCase(shapeRepository: ShapeRepository)
        : FindAdLocationUseCase {
        return FindAdLocationUseCase(shapeRepository)
    }

    @Singleton
    @Provides
    fun provideProStoreUseCase(proStoresRepository: ProStoresRepository)
        : ProStoreUseCase {
        return ProStoreUseCase(proStoresRepository)
    }

    @Singleton
    @Provides
    fun provideSavedSearchUseCase(localRepository : SavedSearchLocalRepository,
                                  remoteRepository : SavedSearchRemoteRepository,
                                  user: User
    ) :SavedSearchUseCase {
        return SavedSearchUseCase(localRepository, remoteRepository, user)
    }

    @Singleton
    @Provides
    fun provideZalroRenUseCase(user: User,
                              @Named("ZalroRenApiAuthenticated") zalroRenRepositoryAuthent: ZalroRenRepository,
                              @Named("ZalroRenApi") zalroRenRepository: ZalroRenRepository,
                              referenceRepository: ReferenceRepository,
                              @Named("Unauthenticated") retrofit: Retrofit,
                              fileRepository: FileRepository) : ZalroRenUseCase {
        return ZalroRenUseCase(user,
                zalroRenRepositoryAuthent,
                zalroRenRepository,
                referenceRepository,
                retrofit,
                fileRepository)
    }

    /**
     * AdRepositoryRx is bound to AdRepositoryRxImpl in BusinessRepositoriesModule.
     */
    @Singleton
    @Provides
    fun provideDeleteAdUseCase(adRepository: AdRepositoryRx,
                               user: User) : DeleteAdUseCase {
        return DeleteAdUseCase(adRepository, user)
    }

    @Singleton
    @Provides
    fun provideMessagingAbuseReportUseCase(messagingAbuseRepository: MessagingAbuseRepository)
        : MessagingAbuseReportUseCase {
        return MessagingAbuseReportUseCase(messagingAbuseRepository)
    }

    /**
     * Not scoped, so every request creates a new use case and converter; the view model factory
     * provider, also unscoped, is one such requester.
     */
    @Provides
    fun provideResumesManagementUseCase (
            attachmentRepository: AttachmentRepository,
            @Named("Unauthenticated") retrofit: Retrofit
    ) : ResumesManagementUseCase {
        // Asks the unauthenticated Retrofit's registered converter factories for one that turns a
        // ResponseBody into an ErrorResponse; the empty annotation array adds no selection hints.
        // If no factory handles the type, Retrofit throws IllegalArgumentException here, at
        // injection time.
        val converter: Converter<ResponseBody, ErrorResponse> =
                retrofit.responseBodyConverter(ErrorResponse::class.java, arrayOfNulls<Annotation>(0))

        // Only the converter is passed on, not the Retrofit instance.
        return ResumesManagementUseCase(attachmentRepository, converter)
    }

}
