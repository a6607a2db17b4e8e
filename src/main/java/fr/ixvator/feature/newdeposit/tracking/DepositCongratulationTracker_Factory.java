/*
 * Builds DepositCongratulationTracker objects from a TealiumTagger and a WeboramaUseCase. Both are
 * obtained through stored providers. get resolves the two providers each time and constructs a new
 * tracker. create wires the providers. newDepositCongratulationTracker accepts instances that are
 * already resolved.
 */
package fr.ixvator.feature.newdeposit.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

public final class DepositCongratulationTracker_Factory implements Factory<DepositCongratulationTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  public DepositCongratulationTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
  }

  @Override
  public DepositCongratulationTracker get() {
    // The tagger is resolved before the Weborama use case, matching the tracker constructor's
    // parameter order.
    return new DepositCongratulationTracker(tealiumTaggerProvider.get(), weboramaUseCaseProvider.get());
  }

  public static DepositCongratulationTracker_Factory create(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider) {
    return new DepositCongratulationTracker_Factory(tealiumTaggerProvider, weboramaUseCaseProvider);
  }

  public static DepositCongratulationTracker newDepositCongratulationTracker(
      TealiumTagger tealiumTagger, WeboramaUseCase weboramaUseCase) {
    // Forwards the arguments unchanged, with no provider lookup, for callers that already own both
    // dependencies.
    return new DepositCongratulationTracker(tealiumTagger, weboramaUseCase);
  }
}
