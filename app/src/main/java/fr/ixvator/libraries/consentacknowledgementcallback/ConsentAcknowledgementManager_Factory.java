/*
 * Supplies ConsentAcknowledgementManager instances to Dagger from three providers: a
 * CoroutineScope, the NeedConsentAcknowledgmentUseCase and the ConsentAcknowledgmentWallNavigator.
 * The metadata marks the binding as singleton-scoped and names the MainDispatcher qualifier used
 * by one of the inputs. This class keeps no instance itself, so reuse of a single manager has to
 * come from whatever holds this factory. Each get call reads all three providers in constructor
 * order and passes them to newInstance.
 */
package fr.ixvator.libraries.consentacknowledgementcallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.consentacknowledgmentwall.ConsentAcknowledgmentWallNavigator;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentAcknowledgementManager_Factory implements Factory<ConsentAcknowledgementManager> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<NeedConsentAcknowledgmentUseCase> needConsentAcknowledgmentUseCaseProvider;

  private final Provider<ConsentAcknowledgmentWallNavigator> wallNavigatorProvider;

  public ConsentAcknowledgementManager_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<NeedConsentAcknowledgmentUseCase> needConsentAcknowledgmentUseCaseProvider,
      Provider<ConsentAcknowledgmentWallNavigator> wallNavigatorProvider) {
    this.scopeProvider = scopeProvider;
    this.needConsentAcknowledgmentUseCaseProvider = needConsentAcknowledgmentUseCaseProvider;
    this.wallNavigatorProvider = wallNavigatorProvider;
  }

  @Override
  public ConsentAcknowledgementManager get() {
    // Calling get twice builds two managers, requesting a scope, use case and navigator afresh
    // each time.
    return newInstance(scopeProvider.get(), needConsentAcknowledgmentUseCaseProvider.get(), wallNavigatorProvider.get());
  }

  public static ConsentAcknowledgementManager_Factory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<NeedConsentAcknowledgmentUseCase> needConsentAcknowledgmentUseCaseProvider,
      Provider<ConsentAcknowledgmentWallNavigator> wallNavigatorProvider) {
    return new ConsentAcknowledgementManager_Factory(scopeProvider, needConsentAcknowledgmentUseCaseProvider, wallNavigatorProvider);
  }

  // Lets callers build a manager from values already in hand, skipping the providers.
  public static ConsentAcknowledgementManager newInstance(CoroutineScope scope,
      NeedConsentAcknowledgmentUseCase needConsentAcknowledgmentUseCase,
      ConsentAcknowledgmentWallNavigator wallNavigator) {
    return new ConsentAcknowledgementManager(scope, needConsentAcknowledgmentUseCase, wallNavigator);
  }
}
