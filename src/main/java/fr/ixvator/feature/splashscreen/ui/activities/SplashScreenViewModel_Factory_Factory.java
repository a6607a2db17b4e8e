/*
 * Supplies SplashScreenViewModel.Factory objects to Dagger, not view models themselves. It holds
 * eleven providers: Context, Configuration, AccengageManager, AppFlyerManager, RenveLioUseCase,
 * MediametrieUseCase, AppsDataUseCase, TokenProvider, AuthenticationUseCase, ReferenceRepository
 * and TealiumTagger. get() resolves all eleven and passes them by position to the constructor of
 * the nested Factory. create only stores the providers, and newFactory performs the same
 * construction from values the caller already holds. The field order, the parameter order of every
 * method here and the Factory constructor's order all match. A change to one has to be repeated in
 * the others.
 */
package fr.ixvator.feature.splashscreen.ui.activities;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.splashscreen.usecases.AppsDataUseCase;
import fr.ixvator.splashscreen.usecases.MediametrieUseCase;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.authentication.AuthenticationUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory_Factory implements Factory<SplashScreenViewModel.Factory> {
  /**
   * Which Context is delivered depends on the binding behind this provider, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<AccengageManager> accengageManagerProvider;

  private final Provider<AppFlyerManager> appFlyerManagerProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<MediametrieUseCase> mediametrieUseCaseProvider;

  private final Provider<AppsDataUseCase> appsDataUseCaseProvider;

  /**
   * Named tokenProvider, yet it holds a Provider of TokenProvider. Calling get() on it yields the
   * TokenProvider itself.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public SplashScreenViewModel_Factory_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<AccengageManager> accengageManagerProvider,
      Provider<AppFlyerManager> appFlyerManagerProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<MediametrieUseCase> mediametrieUseCaseProvider,
      Provider<AppsDataUseCase> appsDataUseCaseProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.accengageManagerProvider = accengageManagerProvider;
    this.appFlyerManagerProvider = appFlyerManagerProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.mediametrieUseCaseProvider = mediametrieUseCaseProvider;
    this.appsDataUseCaseProvider = appsDataUseCaseProvider;
    this.tokenProvider = tokenProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public SplashScreenViewModel.Factory get() {
    // Resolves the providers left to right within one expression and builds a new
    // SplashScreenViewModel.Factory per call. A throwing provider stops the later lookups, and
    // nothing is constructed. This class never reuses a returned factory, so any sharing comes
    // from scoping outside it.
    return new SplashScreenViewModel.Factory(contextProvider.get(), configurationProvider.get(), accengageManagerProvider.get(), appFlyerManagerProvider.get(), renveLioUseCaseProvider.get(), mediametrieUseCaseProvider.get(), appsDataUseCaseProvider.get(), tokenProvider.get(), authenticationUseCaseProvider.get(), referenceRepositoryProvider.get(), tealiumTaggerProvider.get());
  }

  public static SplashScreenViewModel_Factory_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<AccengageManager> accengageManagerProvider,
      Provider<AppFlyerManager> appFlyerManagerProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<MediametrieUseCase> mediametrieUseCaseProvider,
      Provider<AppsDataUseCase> appsDataUseCaseProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider) {
    // No lookups happen here, so building this factory never triggers construction of any of the
    // eleven dependencies.
    return new SplashScreenViewModel_Factory_Factory(contextProvider, configurationProvider, accengageManagerProvider, appFlyerManagerProvider, renveLioUseCaseProvider, mediametrieUseCaseProvider, appsDataUseCaseProvider, tokenProvider, authenticationUseCaseProvider, referenceRepositoryProvider, tealiumTaggerProvider);
  }

  public static SplashScreenViewModel.Factory newFactory(Context context,
      Configuration configuration, AccengageManager accengageManager, AppFlyerManager appFlyerManager,
      RenveLioUseCase renveLioUseCase, MediametrieUseCase mediametrieUseCase,
      AppsDataUseCase appsDataUseCase, TokenProvider tokenProvider,
      AuthenticationUseCase authenticationUseCase, ReferenceRepository referenceRepository,
      TealiumTagger tealiumTagger) {
    // Bypasses the providers entirely and builds the view-model factory exactly as get() does,
    // using the given values in the same order.
    return new SplashScreenViewModel.Factory(context, configuration, accengageManager, appFlyerManager, renveLioUseCase, mediametrieUseCase, appsDataUseCase, tokenProvider, authenticationUseCase, referenceRepository, tealiumTagger);
  }
}
