/*
 * Assembles a BeltaNexViewModel from two values the caller passes at creation time plus
 * dependencies drawn from the graph. Each get call resolves every Provider again and hands the
 * results, with the caller's SDKOptions and Configuration, to newInstance, which runs the
 * constructor. The Provider fields are fixed at construction and shared across calls, so one
 * instance of this class can build many view models. BeltaNexViewModel_FactoryImpl_Impl wraps it
 * to expose creation through the BeltaNexViewModel.FactoryImpl interface.
 */
package fr.ixvator.connect.internal;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.connect.client.Configuration;
import fr.ixvator.connect.client.SDKOptions;
import fr.ixvator.connect.internal.net.ExchangeTokenRepository;
import fr.ixvator.connect.internal.result.BrowserResultHandler;
import fr.ixvator.connect.internal.utils.ResultValidator;
import fr.ixvator.connect.internal.utils.StateGenerator;
import fr.ixvator.connect.internal.utils.UriSchemeResolver;

import javax.inject.Provider;

/**
 * Not a Factory: the ViewModel takes two runtime arguments, so only the other eight dependencies
 * come from the graph, and Gson is the qualified BeltaNexGson binding.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.connect.internal.injection.BeltaNexGson")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BeltaNexViewModel_Factory {
  public final Provider<Gson> gsonProvider;

  public final Provider<UriSchemeResolver> uriResolverProvider;

  public final Provider<StateGenerator> stateGeneratorProvider;

  public final Provider<ResultValidator> resultValidatorProvider;

  public final Provider<AuthFlowLauncher> authFlowLauncherProvider;

  public final Provider<BrowserResultHandler> browserResultHandlerProvider;

  public final Provider<CollectAuthorizationStateUseCase> authorizationStateUseCaseProvider;

  // Supplies a factory rather than a repository, so building an ExchangeTokenRepository is left to
  // the view model.
  public final Provider<ExchangeTokenRepository.Factory> exchangeTokenRepositoryFactoryProvider;

  public BeltaNexViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<UriSchemeResolver> uriResolverProvider,
      Provider<StateGenerator> stateGeneratorProvider,
      Provider<ResultValidator> resultValidatorProvider,
      Provider<AuthFlowLauncher> authFlowLauncherProvider,
      Provider<BrowserResultHandler> browserResultHandlerProvider,
      Provider<CollectAuthorizationStateUseCase> authorizationStateUseCaseProvider,
      Provider<ExchangeTokenRepository.Factory> exchangeTokenRepositoryFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.uriResolverProvider = uriResolverProvider;
    this.stateGeneratorProvider = stateGeneratorProvider;
    this.resultValidatorProvider = resultValidatorProvider;
    this.authFlowLauncherProvider = authFlowLauncherProvider;
    this.browserResultHandlerProvider = browserResultHandlerProvider;
    this.authorizationStateUseCaseProvider = authorizationStateUseCaseProvider;
    this.exchangeTokenRepositoryFactoryProvider = exchangeTokenRepositoryFactoryProvider;
  }

  // The providers are queried on every call and nothing is cached here, so scoped bindings return
  // their shared instance while unscoped ones produce fresh objects for each view model.
  public BeltaNexViewModel get(SDKOptions sdkOptions, Configuration authDataBuilderConfig) {
    return newInstance(sdkOptions, authDataBuilderConfig, gsonProvider.get(), uriResolverProvider.get(), stateGeneratorProvider.get(), resultValidatorProvider.get(), authFlowLauncherProvider.get(), browserResultHandlerProvider.get(), authorizationStateUseCaseProvider.get(), exchangeTokenRepositoryFactoryProvider.get());
  }

  // Equivalent to the constructor; it only forwards the eight providers, so their order here must
  // line up with the constructor's parameters.
  public static BeltaNexViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<UriSchemeResolver> uriResolverProvider,
      Provider<StateGenerator> stateGeneratorProvider,
      Provider<ResultValidator> resultValidatorProvider,
      Provider<AuthFlowLauncher> authFlowLauncherProvider,
      Provider<BrowserResultHandler> browserResultHandlerProvider,
      Provider<CollectAuthorizationStateUseCase> authorizationStateUseCaseProvider,
      Provider<ExchangeTokenRepository.Factory> exchangeTokenRepositoryFactoryProvider) {
    return new BeltaNexViewModel_Factory(gsonProvider, uriResolverProvider, stateGeneratorProvider, resultValidatorProvider, authFlowLauncherProvider, browserResultHandlerProvider, authorizationStateUseCaseProvider, exchangeTokenRepositoryFactoryProvider);
  }

  // The argument order must match the BeltaNexViewModel constructor: the two runtime values
  // first, then the injected ones in the order the fields are declared.
  public static BeltaNexViewModel newInstance(SDKOptions sdkOptions,
      Configuration authDataBuilderConfig, Gson gson, UriSchemeResolver uriResolver,
      StateGenerator stateGenerator, ResultValidator resultValidator,
      AuthFlowLauncher authFlowLauncher, BrowserResultHandler browserResultHandler,
      CollectAuthorizationStateUseCase authorizationStateUseCase,
      ExchangeTokenRepository.Factory exchangeTokenRepositoryFactory) {
    // Arguments pass straight through with no checks, so a null runtime argument reaches the
    // BeltaNexViewModel constructor as is.
    return new BeltaNexViewModel(sdkOptions, authDataBuilderConfig, gson, uriResolver, stateGenerator, resultValidator, authFlowLauncher, browserResultHandler, authorizationStateUseCase, exchangeTokenRepositoryFactory);
  }
}
