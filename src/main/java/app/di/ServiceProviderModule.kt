/*
 * Supplies dependency-injection factory functions, all kept in the companion object, so the
 * container can call them without an instance. Most of them turn the injected retrofit object into
 * a typed API service by passing the interface class to retrofit.b. Two of them first derive a
 * builder through mg0.d_2 to set their own fixed base address. The rest build helpers and stores,
 * gather the account menu sections into a set, and find the callback marker in the fragment
 * hierarchy. Others start the bookmark sync job, or read the package name, the current date and a
 * preference-derived search caller. The functions share no state beyond their parameters and need
 * no call order.
 */
package app.di

import Ch.g_2
import Ye.T4_2
import account.menu.ConnectionAndSecuritySection
import account.menu.MenuSection
import account.menu.MyAccountMenu
import account.menu.di.MyAccountMenuModule
import android.content.Context
import androidx.fragment.app.Fragment
import app.category.repository.CategoryRepository
import app.context.ContextService
import app.contextwrapper.ContextWrapper
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import app.preferences.keys.PreferenceKeys
import app.savedsearch5.SavedSearchRepository
import app.time.TemporalHelper
import appinfo.AppInfoModule
import cache.HttpCache
import cache.HttpCacheFactory
import app.contract.CallbackMarker
import app.contract.StateProvider
import com.google.android.gms.internal.measurement.B1_2
import credentials.CredentialsModule
import fr.ixvator.features.subscriptions.repository.SubscriptionsApiService
import fr.ixvator.repositories.ad.BriteRaApiService
import fr.ixvator.repositories.ad.AdReportAbuseApiService
import fr.ixvator.repositories.addetail.api.AdDetailApiService
import fr.ixvator.repositories.attachment.AttachmentApiService
import fr.ixvator.repositories.credentialspartrepository.internal.ApiService
import fr.ixvator.repositories.jobapplicanttrackingsystem.JobAtsApiService
import fr.ixvator.repositories.jobapplication.JobApplicationApiService
import fr.ixvator.repositories.velvalio.VelvaLioApiService
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.RenleRenReceptionConfirmationApiService
import fr.ixvator.repositories.zalvavik.api.ZalvaVikApiService
import fr.ixvator.repositories.pubsponsoredform.PubPelveViaApiService
import fr.ixvator.repositories.valtavo.ValtaVoApiService
import fr.ixvator.repositories.valtavo.DralaTraOptionApiService
import fr.ixvator.repositories.userreport.api.UserReportApiService
import fr.ixvator.repositories.daltador.api.DaltaDorApiService
import injection.InjectionModule
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import module.ModuleContext
import oi0.Q_2
import parentfragment.ParentFragmentModule
import renvelio.RenveLioSource
import renvelio.store.RenveLioStore
import renvelio.usecase.RenveLioUseCase
import search.SearchCaller
import ug0.E_2
import ug0.z_2

abstract class ServiceProviderModule : InjectionModule {
    companion object {

        /**
         * Derives a builder from the shared retrofit and overrides its base address. It also swaps
         * in a client built from okHttpClient.a(). On that client builder, flag i is cleared and
         * secureInstallInterceptor is added. The result is wrapped in a new E_2 and assigned to
         * the retrofit builder's b. Only after that does c() build the object that b turns into
         * the auth ApiService. The client must be assigned before c() is called, or the built
         * object would not carry the interceptor.
         */
        fun provideAuthApiService(
            module: CredentialsModule,
            configuration: ConfigProvider,
            retrofit: Q_2,
            okHttpClient: E_2,
            secureInstallInterceptor: z_2
        ): ApiService {
            val retrofitBuilder = mg0.d_2(retrofit)
            retrofitBuilder.b("https://auth.marketplace.example")
            val clientBuilder = okHttpClient.a()
            clientBuilder.i = false
            clientBuilder.a(secureInstallInterceptor)
            retrofitBuilder.b = E_2(clientBuilder)
            return retrofitBuilder.c().b(ApiService::class.java)
        }

        /**
         * This and every service provider down to provideNegotiationApiService, except the
         * PubPelveVia one, hand back retrofit.b for their interface class. They therefore all
         * share the one injected retrofit object and its base address.
         */
        fun provideSubscriptionsApiService(retrofit: Q_2): SubscriptionsApiService {
            return retrofit.b(SubscriptionsApiService::class.java)
        }

        fun provideUserReportApiService(retrofit: Q_2): UserReportApiService {
            return retrofit.b(UserReportApiService::class.java)
        }

        fun provideDaltaDorApiService(retrofit: Q_2): DaltaDorApiService {
            return retrofit.b(DaltaDorApiService::class.java)
        }

        fun provideBriteRaApiService(retrofit: Q_2): BriteRaApiService {
            return retrofit.b(BriteRaApiService::class.java)
        }

        fun provideAdReportAbuseApiService(retrofit: Q_2): AdReportAbuseApiService {
            return retrofit.b(AdReportAbuseApiService::class.java)
        }

        fun provideAdDetailApiService(retrofit: Q_2): AdDetailApiService {
            return retrofit.b(AdDetailApiService::class.java)
        }

        fun provideAttachmentApiService(retrofit: Q_2): AttachmentApiService {
            return retrofit.b(AttachmentApiService::class.java)
        }

        fun provideJobApplicationApiService(retrofit: Q_2): JobApplicationApiService {
            return retrofit.b(JobApplicationApiService::class.java)
        }

        fun provideJobAtsApiService(retrofit: Q_2): JobAtsApiService {
            return retrofit.b(JobAtsApiService::class.java)
        }

        fun provideVelvaLioApiService(retrofit: Q_2): VelvaLioApiService {
            return retrofit.b(VelvaLioApiService::class.java)
        }

        fun provideRenleRenReceptionConfirmationApiService(
            retrofit: Q_2
        ): RenleRenReceptionConfirmationApiService {
            return retrofit.b(RenleRenReceptionConfirmationApiService::class.java)
        }

        fun provideDralaTraOptionApiService(
            retrofit: Q_2
        ): DralaTraOptionApiService {
            return retrofit.b(DralaTraOptionApiService::class.java)
        }

        fun provideZalvaVikApiService(
            retrofit: Q_2
        ): ZalvaVikApiService {
            return retrofit.b(ZalvaVikApiService::class.java)
        }

        /**
         * Derives its own builder only to change the base address. Unlike the auth provider, it
         * does not replace the client before building.
         */
        fun providePubPelveViaApiService(
            retrofit: Q_2,
            configuration: ConfigProvider
        ): PubPelveViaApiService {
            val retrofitBuilder = mg0.d_2(retrofit)
            retrofitBuilder.b("https://api.marketplace.example")
            return retrofitBuilder.c().b(PubPelveViaApiService::class.java)
        }

        fun provideValtaVoApiService(
            retrofit: Q_2
        ): ValtaVoApiService {
            return retrofit.b(ValtaVoApiService::class.java)
        }

        /**
         * The fully qualified name is required here, because ApiService is already imported from
         * the credentials package for provideAuthApiService.
         */
        fun provideNegotiationApiService(retrofit: Q_2): fr.ixvator.repositories.negotiationrepository.ApiService {
            return retrofit.b(fr.ixvator.repositories.negotiationrepository.ApiService::class.java)
        }

        fun provideTemporalHelper(
        ): TemporalHelper = TemporalHelper()

        fun provideInAppReviewManager(
            context: Context
        ): com.google.android.play.core.review.b = T4_2.b(context)

        fun provideContextService(context: Context) = ContextService(context)

        fun provideContextWrapper(
            module: ModuleContext,
            context: Context
        ) = ContextWrapper(context)

        fun provideRenveLioStore(
            source: RenveLioSource,
            renveLioUseCase: RenveLioUseCase
        ): RenveLioStore {
            // The source and use case are assigned before the store is returned, so callers of
            // this provider never receive a store with them unset.
            val store = RenveLioStore()
            store.source = source
            store.renveLioUseCase = renveLioUseCase
            return store
        }

        /**
         * The directory is passed inside a lambda, so HttpCacheFactory decides when to read it.
         */
        fun provideHttpCache(module: ModuleContext, cacheDir: File): HttpCache =
            HttpCacheFactory.create { cacheDir }

        /**
         * setOf keeps insertion order, which differs from parameter order: connection and security
         * comes first and sublettings last. Equal entries collapse. For example, if the same
         * MenuSection object were injected as both myAdvertsMenu and myRealEstateMenu, the set
         * would hold six menus, not seven.
         */
        fun provideMenuProvider(
            module: MyAccountMenuModule,
            dynamicOneOffServiceMenu: MenuSection,
            myConnectionAndSecurityMenu: ConnectionAndSecuritySection,
            myAdvertsMenu: MenuSection,
            myHelpAndSettings: MenuSection,
            myJobOffersMenu: MenuSection,
            myRealEstateMenu: MenuSection,
            mySublettingsMenu: MenuSection
        ): Set<MyAccountMenu> =
            setOf(
                myConnectionAndSecurityMenu,
                myJobOffersMenu,
                dynamicOneOffServiceMenu,
                myAdvertsMenu,
                myRealEstateMenu,
                myHelpAndSettings,
                mySublettingsMenu
            )

        // The parent fragment, or the fragment itself when it has none, provides the callback.
        fun getParentListener(module: ParentFragmentModule, fragment: Fragment): CallbackMarker {
            // The parent is chosen whenever it exists, even if only the child implements
            // StateProvider. The cast then throws ClassCastException rather than falling back to
            // the fragment.
            val parentFragment = fragment.parentFragment
            val callbackMarker = ((parentFragment ?: fragment) as StateProvider).getCallbackMarker()
            B1_2.l(callbackMarker)
            return callbackMarker
        }

        /**
         * Returns as soon as the coroutine is launched in defaultScope, so the bookmark sync runs
         * after this call. Cancelling that scope or the returned Job stops it. Each call creates a
         * fresh use case and a separate job.
         */
        fun launchCoroutineTask(
            context: Context,
            categoryRepository: CategoryRepository,
            savedSearchRepository: SavedSearchRepository,
            defaultScope: CoroutineScope
        ): Job = defaultScope.launch {
                SynchronizeBookmarksUploadUseCase(
                    context,
                    savedSearchRepository,
                    categoryRepository
                ).runSynchronizeBookmarks()
            }

        fun provideAppPackageName(
            module: AppInfoModule,
            context: Context
        ): String = context.packageName

        fun getCurrentDate(
        ): LocalDate {
            // Read from the system clock in the default time zone on each call, so two calls
            // around midnight can differ.
            return LocalDate.now()
        }

        fun getSharedInstance(
            module: AppInfoModule
        ): g_2 {
            return g_2.e()
        }

        fun getConfiguredEnvironment(
        ): SearchCaller {
            // The preference value must be a Number, or the cast throws ClassCastException. toInt
            // truncates toward zero, so a stored 2.9 would reach SearchCaller.Companion.of as 2.
            val intValue = (PreferenceKeys.RatingCardVisibility.value as Number).toInt()
            return SearchCaller.Companion.of(intValue)
        }
    }
}
