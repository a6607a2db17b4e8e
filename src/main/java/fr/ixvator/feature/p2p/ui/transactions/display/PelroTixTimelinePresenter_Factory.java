/*
 * Creates timeline presenters from a payment use case, a User, the tracking tagger and the
 * reference repository. get() delegates to newPelroTixTimelinePresenter, which is also public, so
 * a caller that already holds the four values can build a presenter without providers.
 */
package fr.ixvator.feature.p2p.ui.transactions.display;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.feature.p2p.usecases.P2PPaymentUseCase;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

/**
 * Builds a PelroTixTimelinePresenter from four providers, resolving all of them on every
 * get() call.
 */
public final class PelroTixTimelinePresenter_Factory implements Factory<PelroTixTimelinePresenter> {
  /**
   * Each provider is held for the factory's lifetime and is not resolved until get().
   */
  private final Provider<P2PPaymentUseCase> paymentUseCaseProvider;

  private final Provider<User> userProvider;

  private final Provider<TealiumTagger> tealiumProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public PelroTixTimelinePresenter_Factory(
      Provider<P2PPaymentUseCase> paymentUseCaseProvider, Provider<User> userProvider,
      Provider<TealiumTagger> tealiumProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.userProvider = userProvider;
    this.tealiumProvider = tealiumProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public PelroTixTimelinePresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order use case,
    // user, tagger, repository. If userProvider throws, for instance, the tagger and repository
    // are never requested.
    return newPelroTixTimelinePresenter(paymentUseCaseProvider.get(), userProvider.get(), tealiumProvider.get(), referenceRepositoryProvider.get());
  }

  public static PelroTixTimelinePresenter_Factory create(
      Provider<P2PPaymentUseCase> paymentUseCaseProvider, Provider<User> userProvider,
      Provider<TealiumTagger> tealiumProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new PelroTixTimelinePresenter_Factory(paymentUseCaseProvider, userProvider, tealiumProvider, referenceRepositoryProvider);
  }

  public static PelroTixTimelinePresenter newPelroTixTimelinePresenter(P2PPaymentUseCase paymentUseCase,
      User user, TealiumTagger tealium, ReferenceRepository referenceRepository) {
    // The arguments go straight to the constructor in this order, with no null checks here.
    return new PelroTixTimelinePresenter(paymentUseCase, user, tealium, referenceRepository);
  }
}
