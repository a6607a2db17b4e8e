/*
 * Creates AdProlongInsertionPresenter instances for Dagger. It holds one Provider for each
 * constructor dependency. get() reads every provider and calls the package-private constructor in
 * its parameter order: insertion repository, options use case, event bus, current user, tagger,
 * reference repository. create only wraps the providers in a new factory.
 * newAdProlongInsertionPresenter takes ready values instead of providers and calls the same
 * constructor.
 */
package fr.ixvator.feature.deposit.ui.fragments.insertion.prolong;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.repositories.insertion.InsertionRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.options.OptionsUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdProlongInsertionPresenter_Factory implements Factory<AdProlongInsertionPresenter> {
  private final Provider<InsertionRepository> insertionRepositoryProvider;

  private final Provider<OptionsUseCase> optionsUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<User> currentUserProvider;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public AdProlongInsertionPresenter_Factory(
      Provider<InsertionRepository> insertionRepositoryProvider,
      Provider<OptionsUseCase> optionsUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<User> currentUserProvider, Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.insertionRepositoryProvider = insertionRepositoryProvider;
    this.optionsUseCaseProvider = optionsUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.currentUserProvider = currentUserProvider;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public AdProlongInsertionPresenter get() {
    // Every provider is read on each call, so a new presenter is built every time, while scoped
    // providers may hand back shared dependencies.
    return new AdProlongInsertionPresenter(insertionRepositoryProvider.get(), optionsUseCaseProvider.get(), eventBusProvider.get(), currentUserProvider.get(), tealiumTaggerProvider.get(), referenceRepositoryProvider.get());
  }

  public static AdProlongInsertionPresenter_Factory create(
      Provider<InsertionRepository> insertionRepositoryProvider,
      Provider<OptionsUseCase> optionsUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<User> currentUserProvider, Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new AdProlongInsertionPresenter_Factory(insertionRepositoryProvider, optionsUseCaseProvider, eventBusProvider, currentUserProvider, tealiumTaggerProvider, referenceRepositoryProvider);
  }

  public static AdProlongInsertionPresenter newAdProlongInsertionPresenter(
      InsertionRepository insertionRepository, OptionsUseCase optionsUseCase, EventBus eventBus,
      User currentUser, TealiumTagger tealiumTagger, ReferenceRepository referenceRepository) {
    // This bypasses the providers entirely. The caller supplies each dependency in the same order
    // the constructor declares them.
    return new AdProlongInsertionPresenter(insertionRepository, optionsUseCase, eventBus, currentUser, tealiumTagger, referenceRepository);
  }
}
