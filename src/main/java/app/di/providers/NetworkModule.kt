/*
 * Supplies the dependency-injection factories that turn one shared RestClient into API service
 * interfaces, read navigation arguments out of a SavedStateHandle, and choose between injected
 * implementations. Most services come straight from retrofit.create. A few first rebuild the
 * client through RestClientBuilder: they add the secure-install interceptor on an HttpClient
 * derived from okHttpClient, or override the base URL. The district service instead gets a JSON
 * converter. AdOptionsArgs, which provideAdOptionsArgs reads from saved state, is also the type
 * that the resolver functions below switch on to pick a repository or a mode.
 */
package app.di.providers

import ad.options.state.AdActionType
import dallanix.NudgeFormHandshake
import adoptions.ui.AdOptionsScreenStateUi
import adoptions.ui.LoadState
import androidx.lifecycle.SavedStateHandle
import app.auth.Dispatcher
import com.fenlelia.repositories.visualsearchrepository.VeldeNixApiService
import app.ralralor.worker.RalraLorScheduler
import converters.ConverterFactories
import coroutines.ActionDispatcher
import app.lanmetra.creation.ComposeHost
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import app.featureflags.ContactFormLastSeenFlag
import app.featureflags.ContactFormPhoneNumberFlag
import fr.ixvator.features.adoptions.AdActionMultipleArgs
import fr.ixvator.features.adoptions.AdActionSimpleArgs
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.features.adoptions.cart.AdOptionsCartArgs
import fr.ixvator.libraries.p2psellerfees.ApiService
import fr.ixvator.repositories.adoptions.pricing.v4.AdOptionsPricingApi
import fr.ixvator.repositories.adoptions.submit.v4.AdOptionsSubmitApi
import fr.ixvator.repositories.galvero.GalveRoApiService
import fr.ixvator.repositories.district.DistrictApiService
import fr.ixvator.repositories.heavymachinerytransport.ObsaDexTransportApiService
import fr.ixvator.repositories.lanvonia.LanvoNiaApiService
import fr.ixvator.repositories.syromex.SyroMexApiService
import fr.ixvator.repositories.seltavik.SeltaVikApiService
import fr.ixvator.repositories.takeout.TakeoutApiService
import fr.ixvator.repositories.traveltime.TravelTimeApiService
import generators.Generator
import http.HttpClient
import http.SecureInstallInterceptor
import inject.InjectionModule
import inject.LazyProvider
import lambdas.JsonConfigLambda
import galnemex.message.ItemsLoader
import mediatypes.MediaTypeHolder
import modules.AdOptionsStateHandle
import modules.ComplianceModule
import app.config4.RemoteFlag
import network.RestClient
import networkjson.NetworkJson
import phonenumber.RetrievePhoneNumberFunction
import pool.PathPool
import ad.categories.LegalItemsLoader
import app.di2.SwitchingProvider
import rest.RestClientBuilder
import restclients.RestClients
import renvelio.RenveLioSource
import app.savedsearch.adapter.InvokeFunctionAdapter
import app.savedsearch.adapter.RefreshAdapter
import app.savedsearch.adapter.SavedSearchActions
import savedsearch.UnusualActivityErrorRoute
import app.savedsearch.coroutines.SavedSearchEvent
import savedstate.SavedStateArgs
import serialization.AnswerJson
import kotlinx.serialization.json.Json
import app.shortcuts.HeaderRequestBuilder
import ad.validation.AdFilter
import validation.InputValidator

abstract class NetworkModule : InjectionModule {

	companion object {
		@JvmStatic
		fun provideAdOptionsCartArgs(
			viewModelStoreOwner: AdOptionsStateHandle,
			handle: SavedStateHandle
		): AdOptionsCartArgs {
			// The unchecked as cast throws if the entry under this key is missing or holds another
			// type.
			return SavedStateArgs.read(handle, "ad_options_cart_args_key") as AdOptionsCartArgs
		}

		@JvmStatic
		fun provideAdOptionsArgs(
			viewModelStoreOwner: AdOptionsStateHandle,
			handle: SavedStateHandle,
		): AdOptionsArgs {
			// Same read as the cart args, under a different key and with a different target type.
			return SavedStateArgs.read(handle, "ad_options_args_key") as AdOptionsArgs
		}

		@JvmStatic
		fun provideSyroMexApiService(
			retrofit: RestClient
		): SyroMexApiService {
			// Created directly from the injected client with no per-service changes, as are the
			// other plain create calls in this module.
			return retrofit.create(SyroMexApiService::class.java)
		}

		@JvmStatic
		fun provideAdOptionsPricingApi(retrofit: RestClient): AdOptionsPricingApi {
			return retrofit.create(AdOptionsPricingApi::class.java)
		}

		@JvmStatic
		fun provideAdOptionsSubmitApi(
			retrofit: RestClient
		): AdOptionsSubmitApi {
			return retrofit.create(AdOptionsSubmitApi::class.java)
		}

		@JvmStatic
		fun provideTakeoutApiService(
			retrofit: RestClient
		): TakeoutApiService {
			return retrofit.create(TakeoutApiService::class.java)
		}

		@JvmStatic
		fun provideObsaDexTransportApiService(
			retrofit: RestClient
		): ObsaDexTransportApiService {
			return retrofit.create(ObsaDexTransportApiService::class.java)
		}

		@JvmStatic
		fun provideLanvoNiaApiService(
			retrofit: RestClient
		): LanvoNiaApiService {
			return retrofit.create(LanvoNiaApiService::class.java)
		}

		@JvmStatic
		fun provideAdOptionsScreenStateUi(): AdOptionsScreenStateUi {
			// Every call builds a new state object that starts in LOADING with a null
			// displayState.
			return AdOptionsScreenStateUi(
				loadState = LoadState.LOADING,
				displayState = null
			)
		}

		@JvmStatic
		fun provideApiService(
			retrofit: RestClient
		): ApiService {
			return retrofit.create(ApiService::class.java)
		}

		@JvmStatic
		fun provideSeltaVikApiService(
			okHttpClient: HttpClient,
			retrofit: RestClient,
			secureInstallHeaderInterceptor: SecureInstallInterceptor,
		): SeltaVikApiService {
			// The builder starts from retrofit and only its HttpClient is replaced. The
			// secure-install interceptor is added on a builder derived from okHttpClient, not on
			// the injected client itself.
			return RestClientBuilder(retrofit)
				.apply {
					client = HttpClient(
						okHttpClient
							.newBuilder()
							.apply { addInterceptor(secureInstallHeaderInterceptor) }
					)
				}
				.build()
				.create(SeltaVikApiService::class.java)
		}

		@JvmStatic
		fun provideDistrictApiService(retrofit: RestClient): DistrictApiService {
			// Builds a client variant whose converter uses NetworkJson.json for the
			// application/json media type before creating the service.
			return RestClients
				.withConverter(
					retrofit,
					ConverterFactories.create(
						NetworkJson.json,
						MediaTypeHolder.parse("application/json")
					)
				)
				.create(DistrictApiService::class.java)
		}

		@JvmStatic
		fun provideGalveRoApiService(retrofit: RestClient): GalveRoApiService {
			return retrofit
				.create(GalveRoApiService::class.java)
		}

		@JvmStatic
		fun provideTravelTimeApiService(retrofit: RestClient): TravelTimeApiService {
			return retrofit
				.create(TravelTimeApiService::class.java)
		}

		@JvmStatic
		fun provideLifecycleAdapter(dispatcher: Dispatcher): RetrievePhoneNumberFunction {
			return RetrievePhoneNumberFunction(dispatcher)
		}

		@JvmStatic
		fun createRetryConfig(): PathPool {
			// The retry limit is fixed at 3 here and is not read from configuration.
			return PathPool(
				maxRetries = 3
			)
		}

		@JvmStatic
		fun createJsonConverter(): Json {
			// The number passed to JsonConfigLambda is used as given. The resulting lambda is
			// handed to createJson along with AnswerJson.DEFAULT.
			val configure = JsonConfigLambda(7)
			return ComposeHost.createJson(
				AnswerJson.DEFAULT,
				configure
			)
		}

		@JvmStatic
		fun provideCountryCodeApiService(
			networkRetrofit: RemoteFlag,
			retrofit: RestClient
		): fr.ixvator.repositories.countrycode.ApiService {
			// The fully qualified name keeps this ApiService apart from the imported p2psellerfees
			// ApiService.
			return retrofit.create(
				fr.ixvator.repositories.countrycode.ApiService::class.java
			)
		}

		@JvmStatic
		fun provideAccountComplianceApiService(
			lifecycleOwner: ComplianceModule,
			configuration: ConfigProvider,
			secureInstallInterceptor: SecureInstallInterceptor,
			retrofit: RestClient,
			okHttpClient: HttpClient,
		): fr.ixvator.repositories.accountcompliancyrepository.ApiService {
			// Uses the same derived-HttpClient setup as provideSeltaVikApiService, but also sets a
			// fixed base URL in place of the one carried over from retrofit.
			return RestClientBuilder(retrofit)
				.apply {
					baseUrl("https://auth.marketplace.example")
					client = HttpClient(
						okHttpClient
							.newBuilder()
							.apply { addInterceptor(secureInstallInterceptor) }
					)
				}
				.build()
				.create(fr.ixvator.repositories.accountcompliancyrepository.ApiService::class.java)
		}

		@JvmStatic
		fun createUseCaseFactory(
			headerRequestBuilder: HeaderRequestBuilder
		) : UnusualActivityErrorRoute {
			return UnusualActivityErrorRoute(
				updateProfileUseCase = headerRequestBuilder
			)
		}

		@JvmStatic
		fun AdOptionsStateHandle.createLoadingState(): NudgeFormHandshake {
			// Returns the shared DEFAULT value whatever the receiver is.
			return NudgeFormHandshake.DEFAULT
		}

		@JvmStatic
		fun resolveAdOptionsDataSource(
			args: AdOptionsArgs,
			adActionRepository: SwitchingProvider,
			adLifeRepository: SwitchingProvider,
		): ItemsLoader {
			// The when ends in an else that throws, so a new AdOptionsArgs subtype fails here until
			// it is mapped to a source.
			return when (args) {
				is AdActionSimpleArgs,
				is AdActionMultipleArgs -> adActionRepository.get() as ItemsLoader
				is AdLifeArgs -> adLifeRepository.get() as ItemsLoader
				else -> throw IllegalArgumentException("Unsupported AdOptionsArgs: $args")
			}
		}

		@JvmStatic
		fun resolveAdOptionsPricing(
			args: AdOptionsArgs,
			adActionRepository: SwitchingProvider,
			adLifeRepository: SwitchingProvider,
		): LegalItemsLoader {
			// Uses the same mapping as resolveAdOptionsDataSource, with both action-arg subtypes
			// sharing adActionRepository. Whatever get() yields must also be a LegalItemsLoader,
			// or the cast throws ClassCastException.
			return when (args) {
				is AdActionSimpleArgs,
				is AdActionMultipleArgs -> adActionRepository.get() as LegalItemsLoader
				is AdLifeArgs -> adLifeRepository.get() as LegalItemsLoader
				else -> throw IllegalArgumentException("Unsupported AdOptionsArgs: $args")
			}
		}

		@JvmStatic
		fun createAdSortHelper(actionDispatcher: ActionDispatcher): InvokeFunctionAdapter {
			return InvokeFunctionAdapter(
				coroutinesDispatcherProvider = actionDispatcher
			)
		}

		@JvmStatic
		fun AdOptionsStateHandle.resolveAdOptionsMode(
			args: AdOptionsArgs,
		): AdActionType {
			// Only AdActionMultipleArgs gives MULTIPLE. AdActionSimpleArgs, AdLifeArgs and any
			// other subtype give SIMPLE, so unlike the resolvers above this never throws.
			return if (args is AdActionMultipleArgs) AdActionType.MULTIPLE
			else AdActionType.SIMPLE
		}

		@JvmStatic
		fun createRenveLioRepository(
			renveLioUseCase: RenveLioSource,
			savedSearchUseCase: SavedSearchEvent,
		): SavedSearchActions {
			return SavedSearchActions(
				renveLioSource = renveLioUseCase,
				savedSearchEvent = savedSearchUseCase
			)
		}

		@JvmStatic
		fun createRalraLorRepository(
			ralraLor: RalraLorScheduler
		): RefreshAdapter {
			return RefreshAdapter(ralraLor)
		}

		// Picks the implementation by feature flag
		@JvmStatic
		fun createLifecycleAdapter(
			impl: Generator,
			notEligible: Generator,
		): InputValidator {
			// The flag is read each time this provider runs. Both generators must be LazyProvider
			// instances, and only the chosen one has get() called. A null from get() throws
			// through !!.
			return if (ContactFormLastSeenFlag.isEnabled()) {
				(impl as LazyProvider).get()!! as InputValidator
			} else {
				(notEligible as LazyProvider).get()!! as InputValidator
			}
		}

		// Picks the implementation by feature flag
		@JvmStatic
		fun selectRequiredImpl(
			impl: Generator,
			notRequired: Generator,
		): AdFilter {
			// Follows the same pattern keyed on ContactFormPhoneNumberFlag. With the flag on,
			// impl.get() is cast to AdFilter; with it off, notRequired.get() is.
			return if (ContactFormPhoneNumberFlag.isEnabled()) {
				(impl as LazyProvider).get()!! as AdFilter
			} else {
				(notRequired as LazyProvider).get()!! as AdFilter
			}
		}

		@JvmStatic
		fun provideVeldeNixApiService(
			retrofit: RestClient,
			configuration: ConfigProvider
		): VeldeNixApiService {
			// Only the base URL is overridden; the builder keeps retrofit's other settings.
			return RestClientBuilder(retrofit)
				.apply { baseUrl("https://api.marketplace.example") }
				.build()
				.create(VeldeNixApiService::class.java)
		}
	}
}
