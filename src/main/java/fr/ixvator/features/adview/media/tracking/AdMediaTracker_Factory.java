/*
 * Builds AdMediaTracker objects from three dependencies: a coroutine dispatcher bound under the
 * MainDispatcher qualifier, a DomainTagger and a GetUserUseCase. get resolves all three from the
 * stored providers and passes them to newInstance, the single place that calls the tracker
 * constructor. create only wraps the providers. Because the ScopeMetadata annotation names no
 * scope, nothing here caches the tracker, and every get builds a new one.
 */
package fr.ixvator.features.adview.media.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.MainDispatcher")
@DaggerGenerated
public final class AdMediaTracker_Factory implements Factory<AdMediaTracker> {
  /**
   * Must supply the dispatcher qualified as MainDispatcher, as the class annotation records, not
   * just any unqualified dispatcher.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<DomainTagger> domainTaggerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public AdMediaTracker_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.domainTaggerProvider = domainTaggerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public AdMediaTracker get() {
    // Providers are asked left to right, in the order of the tracker constructor's parameters:
    // dispatcher, tagger, then use case.
    return newInstance(mainDispatcherProvider.get(), domainTaggerProvider.get(), getUserUseCaseProvider.get());
  }

  public static AdMediaTracker_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new AdMediaTracker_Factory(mainDispatcherProvider, domainTaggerProvider, getUserUseCaseProvider);
  }

  public static AdMediaTracker newInstance(CoroutineDispatcher mainDispatcher,
      DomainTagger domainTagger, GetUserUseCase getUserUseCase) {
    return new AdMediaTracker(mainDispatcher, domainTagger, getUserUseCase);
  }
}
