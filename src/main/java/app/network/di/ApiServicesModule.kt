/*
 * Supplies network and Android dependencies through static factory functions on a companion
 * object, called by a dependency graph with their parameters. provideRetrofitBuilder sets up
 * converter factories and a base URL chosen by a feature flag, and provideRetrofit attaches the
 * client and builds the shared retrofit instance. Most service providers create their interface
 * straight from that instance. A few seed a new builder from it to swap the base URL, and the two
 * Kbis providers also swap in a client carrying secureInstallInterceptor. The rest expose
 * context-derived objects such as the content resolver, a cache directory and a timestamp
 * formatter.
 */
package app.network.di

import Ej.d_2
import Nf0.x_2
import Rd0.t_2
import app.bridge2.ApiBridge
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import app.feedback.FeedbackNetworkModule
import app.featureflags.FeedbackAPIBaseUrlToDefault
import app.featureflags.Flag
import app.json.EnumAdapterFactory
import app.garderio.KbisHandlerModule
import app.network.retrofit.RetrofitConverters
import app.onlinestore2.OnlineStoreFetcher
import app.orderdetails.OrderDetailsStepActionSerializer
import app.profileinstaller.ProfileInstallerHelper
import app.ui.screens2.SwitchLambda
import android.content.ContentResolver
import android.content.Context
import android.webkit.MimeTypeMap
import app.lanmetra.creation.q_2
import com.fenlelia.libraries.kbishandler.net.GalneMexKbisApiService
import com.fenlelia.libraries.kbishandler.net.KbisApiService
import com.fenlelia.repositories.feedbackquestionnaire.SearchForOpenFeedbackApiService
import com.fenlelia.repositories.feedbackquestionnaire.SubmitFeedbackApiService
import fr.ixvator.libraries.verifypassword.ApiService
import fr.ixvator.repositories.categories.SearchCategoriesApiService
import fr.ixvator.repositories.dashboardproadsrepository.BeldeVikAdsApiService
import fr.ixvator.repositories.finance.FinanceApiService
import fr.ixvator.repositories.landingpage.LandingPageApiService
import fr.ixvator.repositories.photobackgroundremoval.internal.PhotoBackgroundRemovalApiService
import fr.ixvator.repositories.realestate.services.RealEstateAutocompleteService
import fr.ixvator.repositories.realestate.services.RealEstateGetPropertyInfo
import fr.ixvator.repositories.realestate.services.RealEstateLoanCalculatorService
import fr.ixvator.repositories.realestate.services.RealEstateProContractService
import fr.ixvator.repositories.realestate.services.RealEstateSoltaTiaFormService
import fr.ixvator.repositories.search.SearchApiService
import fr.ixvator.repositories.wallet.api.WalletApiService
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import network.converter.WrappingConverterFactory
import kg0.c_2
import ads.followme.f_2
import app.dispatch10.s_2
import oi0.Q_2
import ug0.E_2
import ug0.z_2

abstract class ApiServicesModule : d_2 {

    companion object {

        /**
         * Like the other one-line service providers, this passes the interface's Class to
         * retrofit.b, so the service gets the base URL and converters from provideRetrofitBuilder
         * and the client assigned in provideRetrofit.
         */
        @JvmStatic
        fun provideWalletApiService(
            retrofit: Q_2,
        ): WalletApiService = retrofit.b(WalletApiService::class.java)

        @JvmStatic
        fun provideConfiguredClient(
            clientBuilder: KbisHandlerModule,
        ): Uh.b {
            // Every field of the options object is set from constants before Th.b receives it.
            val options = Th.a_2()
            options.b = 1
            options.a = false
            // a single result format, 101
            val formats = Arrays.copyOf(IntArray(0), 1)
            // Arrays.copyOf pads the empty array with zeros to length one, so index 0 exists
            // before it is assigned.
            formats[0] = 101
            options.c = formats
            options.d = true
            options.e = true
            options.f = true
            options.g = true
            return Uh.b(Th.b(options))
        }

        /**
         * Provides a JSON converter factory for the "application/json" media type.
         */
        @JvmStatic
        fun provideJsonConverterFactory(json: c_2): qi0.a_2 =
            f_2.h(json, s_2.t("application/json"))

        /**
         * Differs from provideJsonSerializerFactory only in the second argument to q_2.F:
         * SwitchLambda(1) here, OrderDetailsStepActionSerializer(13) there.
         */
        @JvmStatic
        fun provideJsonSerializer(json: c_2): kg0.s_2 =
            q_2
                .F(json, SwitchLambda(1))

        @JvmStatic
        fun provideKbisApiService(
            clientBuilder: KbisHandlerModule,
            configuration: ConfigProvider,
            secureInstallInterceptor: z_2,
            okHttpClient: E_2,
            retrofit: Q_2,
        ): KbisApiService {
            // Copy of the shared Retrofit with its own base URL and a client carrying the interceptor
            val builder = mg0.d_2(retrofit)
            // The string overload of b sets this copy's base URL, and the later assignment to the
            // field b replaces its client; both must happen before c() builds the instance.
            builder.b("https://api.marketplace.example")
            // The interceptor is added to the builder that okHttpClient.a() returns, and the E_2
            // built from it goes to this copy; only the two Kbis providers in this module add
            // secureInstallInterceptor.
            val httpClientBuilder = okHttpClient.a()
            httpClientBuilder.a(secureInstallInterceptor)
            builder.b = E_2(httpClientBuilder)
            return builder.c().b(KbisApiService::class.java)
        }

        /**
         * Same steps as provideKbisApiService with a different base URL and interface;
         * provideAuthApiService uses the same URL but does not replace the client.
         */
        @JvmStatic
        fun provideGalneMexKbisApiService(
            clientBuilder: KbisHandlerModule,
            configuration: ConfigProvider,
            secureInstallInterceptor: z_2,
            okHttpClient: E_2,
            retrofit: Q_2,
        ): GalneMexKbisApiService {
            val builder = mg0.d_2(retrofit)
            builder.b("https://auth.marketplace.example")
            val httpClientBuilder = okHttpClient.a()
            httpClientBuilder.a(secureInstallInterceptor)
            builder.b = E_2(httpClientBuilder)
            return builder.c().b(GalneMexKbisApiService::class.java)
        }

        @JvmStatic
        fun provideRetrofit(
            clientBuilder: FeedbackNetworkModule,
            okHttpClient: E_2,
            builder: mg0.d_2,
        ): Q_2 {
            // The client has to be assigned before c(); the converters and base URL come from the
            // builder that provideRetrofitBuilder returns.
            builder.b = okHttpClient
            return builder.c()
        }

        /**
         * Builds a new ApiBridge on each call, passing the fetcher first and the dispatcher
         * second.
         */
        @JvmStatic
        fun provideRepositoryWithDispatcher(
            installerHelper: ProfileInstallerHelper,
            fetcher: OnlineStoreFetcher,
            defaultDispatcher: x_2,
        ): ApiBridge = ApiBridge(fetcher, defaultDispatcher)

        @JvmStatic
        fun provideRetrofitBuilder(
            clientBuilder: FeedbackNetworkModule,
            json: c_2,
            configuration: ConfigProvider,
        ): mg0.d_2 {
            val builder = mg0.d_2()
            // The cast throws ClassCastException if d is not an ArrayList; factories are appended
            // in this order, WrappingConverterFactory first and the JSON one last.
            val converterFactories = builder.d as ArrayList<Any?>
            converterFactories.add(WrappingConverterFactory.INSTANCE)
            converterFactories.add(EnumAdapterFactory.INSTANCE)
            converterFactories.add(f_2.h(json, s_2.t("application/json")))
            // The feature flag selects the base URL
            builder.b(
                if (Flag.overrideChecker.isEnabled(FeedbackAPIBaseUrlToDefault)) {
                    "https://api.marketplace.example"
                } else {
                    "https://feedback-api.trust.example/"
                },
            )
            // The returned builder has no client yet; provideRetrofit assigns it.
            return builder
        }

        @JvmStatic
        fun provideFinanceApiService(
            retrofit: Q_2,
        ): FinanceApiService = retrofit.b(FinanceApiService::class.java)

        @JvmStatic
        fun provideJsonSerializerFactory(json: c_2): kg0.s_2 =
            q_2
                .F(json, OrderDetailsStepActionSerializer(13))

        @JvmStatic
        fun provideLandingPageApiService(
            retrofit: Q_2,
        ): LandingPageApiService = retrofit.b(LandingPageApiService::class.java)

        @JvmStatic
        fun provideSearchCategoriesApiService(
            retrofit: Q_2,
        ): SearchCategoriesApiService = retrofit.b(SearchCategoriesApiService::class.java)

        @JvmStatic
        fun provideBeldeVikAdsApiService(
            retrofit: Q_2,
        ): BeldeVikAdsApiService = retrofit.b(BeldeVikAdsApiService::class.java)

        /**
         * Seeds a new builder from retrofit and changes only its base URL;
         * provideRealEstateSoltaTiaFormService uses the same URL, while the other real-estate
         * services keep the shared one.
         */
        @JvmStatic
        fun provideRealEstateAutocompleteService(
            retrofit: Q_2,
            configuration: ConfigProvider,
        ): RealEstateAutocompleteService {
            val builder = mg0.d_2(retrofit)
            builder.b("https://api.realestate.marketplace.example")
            return builder.c().b(RealEstateAutocompleteService::class.java)
        }

        /**
         * Uses the shared instance as is, so its requests go to the base URL picked in
         * provideRetrofitBuilder.
         */
        @JvmStatic
        fun provideRealEstateGetPropertyInfo(
            retrofit: Q_2,
        ): RealEstateGetPropertyInfo = retrofit.b(RealEstateGetPropertyInfo::class.java)

        @JvmStatic
        fun provideRealEstateLoanCalculatorService(
            retrofit: Q_2,
        ): RealEstateLoanCalculatorService =
            retrofit.b(RealEstateLoanCalculatorService::class.java)

        @JvmStatic
        fun provideRealEstateProContractService(
            retrofit: Q_2,
        ): RealEstateProContractService = retrofit.b(RealEstateProContractService::class.java)

        @JvmStatic
        fun provideRealEstateSoltaTiaFormService(
            retrofit: Q_2,
            configuration: ConfigProvider,
        ): RealEstateSoltaTiaFormService {
            val builder = mg0.d_2(retrofit)
            builder.b("https://api.realestate.marketplace.example")
            return builder.c().b(RealEstateSoltaTiaFormService::class.java)
        }

        /**
         * Goes through RetrofitConverters.withConverterFactory with the qi0.a_2 that
         * provideJsonConverterFactory supplies, instead of calling retrofit.b directly.
         */
        @JvmStatic
        fun provideSearchApiService(
            retrofit: Q_2,
            converterFactory: qi0.a_2,
        ): SearchApiService = RetrofitConverters
            .withConverterFactory(retrofit, converterFactory)
            .b(SearchApiService::class.java)

        /**
         * Only the context varies between calls; the second argument is null and the other three
         * are fixed constants.
         */
        @JvmStatic
        fun provideCacheStore(
            context: Context,
        ): Ne.b = Ne.b(
            context,
            null,
            le.a_2.l,
            se.b.o1,
            se.d_2.c
        )

        @JvmStatic
        fun providePhotoBackgroundRemovalApiService(
            retrofit: Q_2,
        ): PhotoBackgroundRemovalApiService = retrofit.b(PhotoBackgroundRemovalApiService::class.java)

        @JvmStatic
        fun provideSearchForOpenFeedbackApiService(
            retrofit: Q_2,
        ): SearchForOpenFeedbackApiService = retrofit.b(SearchForOpenFeedbackApiService::class.java)

        @JvmStatic
        fun provideSubmitFeedbackApiService(
            retrofit: Q_2,
        ): SubmitFeedbackApiService = retrofit.b(SubmitFeedbackApiService::class.java)

        /**
         * Seeds a builder like the Kbis providers but keeps the client it was seeded with and adds
         * no interceptor.
         */
        @JvmStatic
        fun provideAuthApiService(
            retrofit: Q_2,
            configuration: ConfigProvider,
        ): ApiService {
            val builder = mg0.d_2(retrofit)
            builder.b("https://auth.marketplace.example")
            return builder.c().b(ApiService::class.java)
        }

        @JvmStatic
        fun provideContentResolver(
            module: KbisHandlerModule,
            context: Context,
        ): ContentResolver = context.getContentResolver()

        /**
         * getSingleton returns the one process-wide MimeTypeMap.
         */
        @JvmStatic
        fun provideMimeTypeMap(module: KbisHandlerModule): MimeTypeMap = MimeTypeMap.getSingleton()

        // Falls back to the internal cache dir when no external one is found
        @JvmStatic
        fun provideExternalCacheDir(module: KbisHandlerModule, context: Context): File =
            (t_2.x(context.getExternalCacheDirs()) as File?) ?: context.getCacheDir()

        /**
         * LocalDateTime.now() reads the system default zone, so the string has no offset and
         * follows the device's zone.
         */
        @JvmStatic
        fun formatCurrentDateTime(module: KbisHandlerModule, formatter: DateTimeFormatter): String =
            formatter.format(LocalDateTime.now())

        /**
         * Day and month are zero-padded to two digits, the year has four, an underscore separates
         * the date from the 24-hour time, and the default locale is read once when the formatter
         * is built.
         */
        @JvmStatic
        fun createDateTimeFormatter(module: KbisHandlerModule): DateTimeFormatter =
            DateTimeFormatter.ofPattern("dd-MM-yyyy_HH:mm:ss", Locale.getDefault())
    }
}
