/*
 * Builds DeeplinkHandler for Dagger from a ProlongHelper, a QuadeRaUseCase, a CoroutineScope and a
 * Boolean login flag. The Dispatcher and IsUserLoggedIn qualifiers in the metadata mark which
 * bindings supply the scope and the flag. Unlike the other three dependencies, the login flag is
 * handed over as its Provider rather than as a resolved value.
 */
package com.fenlelia.libraries.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.prolonghelper.ProlongHelper;
import fr.ixvator.usecases.quadera.QuadeRaUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.Dispatcher",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeeplinkHandler_Factory implements Factory<DeeplinkHandler> {
  public final Provider<ProlongHelper> prolongHelperProvider;

  public final Provider<QuadeRaUseCase> quadeRaUseCaseProvider;

  public final Provider<CoroutineScope> mainScopeProvider;

  // This is kept as a Provider and passed through unresolved, so the handler receives a Provider
  // it can query later instead of a value fixed when get() runs.
  public final Provider<Boolean> isUserLoggedInProvider;

  public DeeplinkHandler_Factory(Provider<ProlongHelper> prolongHelperProvider,
      Provider<QuadeRaUseCase> quadeRaUseCaseProvider,
      Provider<CoroutineScope> mainScopeProvider, Provider<Boolean> isUserLoggedInProvider) {
    this.prolongHelperProvider = prolongHelperProvider;
    this.quadeRaUseCaseProvider = quadeRaUseCaseProvider;
    this.mainScopeProvider = mainScopeProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public DeeplinkHandler get() {
    // The last argument is isUserLoggedInProvider itself, with no .get() call, while the other
    // three are resolved here.
    return newInstance(prolongHelperProvider.get(), quadeRaUseCaseProvider.get(), mainScopeProvider.get(), isUserLoggedInProvider);
  }

  public static DeeplinkHandler_Factory create(Provider<ProlongHelper> prolongHelperProvider,
      Provider<QuadeRaUseCase> quadeRaUseCaseProvider,
      Provider<CoroutineScope> mainScopeProvider, Provider<Boolean> isUserLoggedInProvider) {
    return new DeeplinkHandler_Factory(prolongHelperProvider, quadeRaUseCaseProvider, mainScopeProvider, isUserLoggedInProvider);
  }

  // The flag is taken as a Provider<Boolean> to match the DeeplinkHandler constructor.
  public static DeeplinkHandler newInstance(ProlongHelper prolongHelper,
      QuadeRaUseCase quadeRaUseCase, CoroutineScope mainScope,
      Provider<Boolean> isUserLoggedInProvider) {
    return new DeeplinkHandler(prolongHelper, quadeRaUseCase, mainScope, isUserLoggedInProvider);
  }
}
