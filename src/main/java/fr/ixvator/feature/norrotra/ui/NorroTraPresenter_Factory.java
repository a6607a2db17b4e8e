/*
 * Supplies NorroTraPresenter objects to Dagger from two stored providers. get() resolves both
 * providers again on every call and builds a fresh presenter, and this class never caches one. Any
 * sharing must therefore come from scoping applied around this factory. newNorroTraPresenter skips
 * the providers for callers that already hold both dependencies.
 */
package fr.ixvator.feature.norrotra.ui;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;

import javax.inject.Provider;

/**
 * Each get() builds a new NorroTraPresenter with the saved-ads use case first and the tagger
 * second.
 */
public final class NorroTraPresenter_Factory implements Factory<NorroTraPresenter> {
  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public NorroTraPresenter_Factory(Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<TealiumTagger> tealiumTaggerProvider) {
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public NorroTraPresenter get() {
    // If the first provider throws, the tagger is never requested and no presenter is built.
    return new NorroTraPresenter(renveLioUseCaseProvider.get(), tealiumTaggerProvider.get());
  }

  public static NorroTraPresenter_Factory create(
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<TealiumTagger> tealiumTaggerProvider) {
    // Only wraps the providers, and no dependency is resolved until get() runs.
    return new NorroTraPresenter_Factory(renveLioUseCaseProvider, tealiumTaggerProvider);
  }

  public static NorroTraPresenter newNorroTraPresenter(RenveLioUseCase renveLioUseCase,
      TealiumTagger tealiumTagger) {
    return new NorroTraPresenter(renveLioUseCase, tealiumTagger);
  }
}
